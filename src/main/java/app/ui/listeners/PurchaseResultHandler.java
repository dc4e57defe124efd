package app.ui.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import g7.b0_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import q2.a_2;
import q2.d_2;
import q2.o_2;

public final class PurchaseResultHandler {
    public final Purchase purchase;
    public final Subscriber subscriber;

    public PurchaseResultHandler(Purchase purchase, Subscriber activity) {
        this.purchase = purchase;

        this.subscriber = activity;
    }

    public final void handlePurchaseResult(d_2 billingResult, String str) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "p1");
        Subscriber subscriber = this.subscriber;
        if (billingResult.a == 0 && this.purchase.c.optInt("purchaseState", 1) != 4) {
            // Add the donated amount to the shared goal counter
            final long j = subscriber.pendingAmount;
            HashMap hashMap = new HashMap();
            hashMap.put("Goal", FieldValue.increment(j));
            FirebaseFirestore firestore = subscriber.firestore;
            if (firestore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firestore");
                throw null;
            }
            DocumentReference document = firestore.collection("users").document("goal");
            Task update = document.update(hashMap);
            update.addOnCompleteListener(new GoalCompleteListener(subscriber, 0));
            Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.isSubscriberWelcome), 0).show();
        } else {
            int i2 = billingResult.a;
            if (i2 == 8 || i2 == 7) {
                // Query the owned in-app purchases again and handle each of them
                a_2 billingClient = subscriber.getBillingClient();
                GoalCompleteListener goalCompleteListener = new GoalCompleteListener(subscriber, 2);
                if (!billingClient.a()) {
                    billingClient.f.h(b0_2.D(2, 9, o_2.h));
                    goalCompleteListener.handlePurchases(o_2.h, zzaf.zzk());
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.");
                    billingClient.f.h(b0_2.D(50, 9, o_2.d));
                    goalCompleteListener.handlePurchases(o_2.d, zzaf.zzk());
                } else if (billingClient.g(new q2.l_2(billingClient, "inapp", goalCompleteListener, 1), 30000L, new i.j_2(billingClient, goalCompleteListener, 13), billingClient.c()) == null) {
                    d_2 result = billingClient.e();
                    billingClient.f.h(b0_2.D(25, 9, result));
                    goalCompleteListener.handlePurchases(result, zzaf.zzk());
                }
            } else if (i2 != -1 && i2 != 12) {
                if (i2 != 6 && i2 != 3 && i2 != 5 && i2 != -2) {
                    Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.billingNotPurchase), 1).show();
                    return;
                }
                Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.billingOrNoSupportDevice), 0).show();
            }
        }
    }
}
