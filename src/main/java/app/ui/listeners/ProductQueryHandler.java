package app.ui.listeners;

import android.widget.Toast;

import c2.y_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import d.s0_2;

import g7.b0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import q2.a_2;
import q2.d_2;
import q2.h_2;
import q2.i_2;
import q2.o_2;

public final class ProductQueryHandler {
    public final Subscriber subscriber;

    public ProductQueryHandler(Subscriber activity) {
        this.subscriber = activity;
    }

    public void queryDonationProducts(d_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.a;
        Subscriber subscriber = this.subscriber;
        if (i == 0) {
            subscriber.getClass();
            s0_2 paramsBuilder = new s0_2();
            i_2[] productItemArr = new i_2[5];
            l2.e_2 productBuilder = new l2.e_2((Object) null);
            productBuilder.b = "donation";
            productBuilder.c = "inapp";
            productItemArr[0] = productBuilder.a();
            productBuilder = new l2.e_2((Object) null);
            productBuilder.b = "donation6";
            productBuilder.c = "inapp";
            productItemArr[1] = productBuilder.a();
            productBuilder = new l2.e_2((Object) null);
            productBuilder.b = "donation14";
            productBuilder.c = "inapp";
            productItemArr[2] = productBuilder.a();
            productBuilder = new l2.e_2((Object) null);
            productBuilder.b = "donation34";
            productBuilder.c = "inapp";
            productItemArr[3] = productBuilder.a();
            productBuilder = new l2.e_2((Object) null);
            productBuilder.b = "donation65";
            productBuilder.c = "inapp";
            productItemArr[4] = productBuilder.a();
            List list = y_2.s(productItemArr);
            if (list.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            for (i_2 productItem : (List<i_2>) list) {
                if (!"play_pass_subs".equals(productItem.b)) {
                    hashSet.add(productItem.b);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.b = zzaf.zzj(list);
            q2.j_2 productQueryParams = new q2.j_2(paramsBuilder);
            ProductQueryHandler queryDetailsCallback = new ProductQueryHandler(subscriber);
            a_2 billingClient = subscriber.getBillingClient();
            if (!billingClient.a()) {
                billingClient.f.h(b0_2.D(2, 7, o_2.h));
                queryDetailsCallback.addProductDetails(o_2.h, new ArrayList());
            } else if (!billingClient.p) {
                zzb.zzk("BillingClient", "Querying product details is not supported.");
                billingClient.f.h(b0_2.D(20, 7, o_2.m));
                queryDetailsCallback.addProductDetails(o_2.m, new ArrayList());
            } else if (billingClient.g(new q2.l_2(billingClient, productQueryParams, queryDetailsCallback, 2), 30000L, new i.j_2(billingClient, queryDetailsCallback, 14), billingClient.c()) == null) {
                d_2 ri = billingClient.e();
                billingClient.f.h(b0_2.D(25, 7, ri));
                queryDetailsCallback.addProductDetails(ri, new ArrayList());
            }
        } else if (i == 3) {
            Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
        }
    }

    public void addProductDetails(d_2 billingResult, ArrayList productDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (!(billingResult.a != 0 || productDetails.isEmpty())) {
            Iterator it = productDetails.iterator();
            while (it.hasNext()) {
                h_2 details = (h_2) it.next();
                subscriber.productDetailsList.add(details);
            }
        }
    }

    public void restorePurchases(d_2 billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (!(billingResult.a != 0 || purchaseList == null)) {
            Iterator it = purchaseList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Subscriber subscriber = this.subscriber;
                Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.isSubscriberWelcome), 0).show();
                Subscriber.handlePurchase(purchase, subscriber);
            }
        }
    }
}
