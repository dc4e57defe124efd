/*
 * Starts a donation purchase for one of five fixed tiers when a view is clicked. The tier index
 * given at construction picks a product id. The handler scans the Subscriber's productDetailsList
 * for the first entry with that id, stores a tier amount in subscriber.pendingAmount and then
 * calls subscriber.launchPurchaseFlow. ProductQueryHandler.addProductDetails fills that list
 * asynchronously, and PurchaseResultHandler reads pendingAmount back once the purchase is
 * consumed, so a click only works after product details have loaded.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own beyond the two final fields. All mutable state lives in the
 * Subscriber, which also serves as the Context for toasts and string lookups.
 */
public final class DonationClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 3 select donation, donation6, donation14 and donation34. Every other value,
     * including negatives or 4, falls to the default branch and selects donation65.
     */
    public final int tierIndex;
    public final Subscriber subscriber;

    public DonationClickListener(Subscriber subscriber, int tierIndex) {
        this.tierIndex = tierIndex;
        this.subscriber = subscriber;
    }

    @Override
    public final void onClick(View view) {
        int tierIndex = this.tierIndex;
        Subscriber subscriber = this.subscriber;
        // Example: tierIndex 2 looks for product id donation14 and, if it is found, sets
        // pendingAmount to 17 before launching the flow.
        switch (tierIndex) {
            case 0:
                int i2 = Subscriber.subscriberCode;
                // Throws if the subscriber passed to the constructor was null.
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                ArrayList arrayList = subscriber.productDetailsList;
                // A null or empty list means no details have arrived yet or the query failed. The
                // user gets the billingUnavaible message as a short toast (0 is
                // Toast.LENGTH_SHORT) and nothing is launched.
                if (arrayList == null || arrayList.isEmpty()) {
                    Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
                    return;
                }
                Iterator it = arrayList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                ProductDetails productDetails;
                // Linear scan for the first entry whose id equals the tier's id. If the list holds
                // none, the method returns with no message, so a partly loaded list fails silently
                // for the missing tiers.
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    productDetails = (ProductDetails) it.next();
                } while (!Intrinsics.areEqual(productDetails.getProductId(), "donation"));
                PrintStream printStream = System.out;
                // Debug output to standard out only; it does not affect the purchase.
                printStream.println((Object) ("Price 3 productıd: " + productDetails.getProductId()));
                printStream.println((Object) ("Price 3 name  : " + productDetails.getName()));
                printStream.println((Object) ("Price 3 itemlist  : " + productDetails));
                // Set before launching so the amount is already in place when
                // PurchaseResultHandler adds it to the Goal counter. A later click on another tier
                // overwrites it, so the value reflects the last tier clicked.
                subscriber.pendingAmount = 3L;
                subscriber.launchPurchaseFlow(productDetails);
                return;
            case 1:
                int i3 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                ArrayList arrayList2 = subscriber.productDetailsList;
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
                    return;
                }
                Iterator it2 = arrayList2.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                ProductDetails productDetails2;
                do {
                    if (!it2.hasNext()) {
                        return;
                    }
                    productDetails2 = (ProductDetails) it2.next();
                } while (!Intrinsics.areEqual(productDetails2.getProductId(), "donation6"));
                PrintStream printStream2 = System.out;
                printStream2.println((Object) ("Price 6 productıd: " + productDetails2.getProductId()));
                printStream2.println((Object) ("Price 6 name  : " + productDetails2.getName()));
                printStream2.println((Object) ("Price 6 itemlist  : " + productDetails2));
                // Tier 1 pairs donation6 with amount 7.
                subscriber.pendingAmount = 7L;
                subscriber.launchPurchaseFlow(productDetails2);
                return;
            case 2:
                int i4 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                ArrayList arrayList3 = subscriber.productDetailsList;
                if (arrayList3 == null || arrayList3.isEmpty()) {
                    Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
                    return;
                }
                Iterator it3 = arrayList3.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                ProductDetails productDetails3;
                do {
                    if (!it3.hasNext()) {
                        return;
                    }
                    productDetails3 = (ProductDetails) it3.next();
                } while (!Intrinsics.areEqual(productDetails3.getProductId(), "donation14"));
                PrintStream printStream3 = System.out;
                printStream3.println((Object) ("Price 14 productıd: " + productDetails3.getProductId()));
                printStream3.println((Object) ("Price 14 name  : " + productDetails3.getName()));
                printStream3.println((Object) ("Price 14 itemlist  : " + productDetails3));
                subscriber.pendingAmount = 17L;
                subscriber.launchPurchaseFlow(productDetails3);
                return;
            // Tier 3 pairs donation34 with amount 41.
            case 3:
                int i5 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                ArrayList arrayList4 = subscriber.productDetailsList;
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
                    return;
                }
                Iterator it4 = arrayList4.iterator();
                Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                ProductDetails productDetails4;
                do {
                    if (!it4.hasNext()) {
                        return;
                    }
                    productDetails4 = (ProductDetails) it4.next();
                } while (!Intrinsics.areEqual(productDetails4.getProductId(), "donation34"));
                PrintStream printStream4 = System.out;
                printStream4.println((Object) ("Price 34 productıd: " + productDetails4.getProductId()));
                printStream4.println((Object) ("Price 34 name  : " + productDetails4.getName()));
                printStream4.println((Object) ("Price 34 itemlist  : " + productDetails4));
                subscriber.pendingAmount = 41L;
                subscriber.launchPurchaseFlow(productDetails4);
                return;
            // The default branch also catches out-of-range indices and pairs donation65 with
            // amount 78.
            default:
                int i6 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                ArrayList arrayList5 = subscriber.productDetailsList;
                if (arrayList5 == null || arrayList5.isEmpty()) {
                    Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
                    return;
                }
                Iterator it5 = arrayList5.iterator();
                Intrinsics.checkNotNullExpressionValue(it5, "iterator(...)");
                ProductDetails productDetails5;
                do {
                    if (!it5.hasNext()) {
                        return;
                    }
                    productDetails5 = (ProductDetails) it5.next();
                } while (!Intrinsics.areEqual(productDetails5.getProductId(), "donation65"));
                PrintStream printStream5 = System.out;
                printStream5.println((Object) ("Price 65 productıd: " + productDetails5.getProductId()));
                printStream5.println((Object) ("Price 65 name  : " + productDetails5.getName()));
                printStream5.println((Object) ("Price 65 itemlist  : " + productDetails5));
                subscriber.pendingAmount = 78L;
                subscriber.launchPurchaseFlow(productDetails5);
                return;
        }
    }
}
