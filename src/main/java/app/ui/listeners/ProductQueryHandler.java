/*
 * Loads the donation products and restores past purchases once the billing connection is ready.
 * onBillingSetupFinished first requests details for the five in-app product ids, with a new
 * handler as callback, and on success asks the Subscriber to restore purchases. Detail responses
 * are appended to subscriber.productDetailsList, the list DonationClickListener scans. Each
 * purchase in a purchase response is passed to Subscriber.handlePurchase with a welcome toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQueryHandler implements BillingClientStateListener, ProductDetailsResponseListener, PurchasesResponseListener {
    public final Subscriber subscriber;

    public ProductQueryHandler(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Called for every setup result so that a billing-unavailable code can show its toast;
        // restorePurchases runs only on OK.
        queryDonationProducts(billingResult);
        if (billingResult.getResponseCode() == 0) this.subscriber.restorePurchases();
    }

    /**
     * Nothing happens on disconnect; productDetailsList keeps whatever it already holds.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    public void queryDonationProducts(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        Subscriber subscriber = this.subscriber;
        if (responseCode == 0) {
            subscriber.getClass();
            // The array size must match productIds. Each id is registered as an in-app ("inapp")
            // product, one Product per id.
            QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[5];
            String[] productIds = {"donation", "donation6", "donation14", "donation34", "donation65"};
            for (int k = 0; k < productIds.length; k++) {
                products[k] = QueryProductDetailsParams.Product.newBuilder().setProductId(productIds[k]).setProductType("inapp").build();
            }
            List productList = CollectionsKt.listOf(products);
            QueryProductDetailsParams productQueryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            // A fresh handler is used as callback. It shares the same Subscriber, so the results
            // still land in the same list.
            ProductQueryHandler queryDetailsCallback = new ProductQueryHandler(subscriber);
            BillingClient billingClient = subscriber.getBillingClient();
            billingClient.queryProductDetailsAsync(productQueryParams, queryDetailsCallback);
        } else if (responseCode == 3) {
            Toast.makeText(subscriber, subscriber.getResources().getString(R.string.billingUnavaible), 0).show();
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        addProductDetails(billingResult, new ArrayList(productDetails));
    }

    public void addProductDetails(BillingResult billingResult, ArrayList productDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Adds only when the response is OK and at least one product came back; otherwise the list
        // is left untouched.
        if (!(billingResult.getResponseCode() != 0 || productDetails.isEmpty())) {
            Iterator it = productDetails.iterator();
            while (it.hasNext()) {
                ProductDetails details = (ProductDetails) it.next();
                // Entries are appended and never cleared here, so a second successful setup adds
                // duplicates. DonationClickListener takes the first entry with a matching id.
                subscriber.productDetailsList.add(details);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        restorePurchases(billingResult, purchaseList);
    }

    public void restorePurchases(BillingResult billingResult, List purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null list is treated as having nothing to restore.
        if (!(billingResult.getResponseCode() != 0 || purchaseList == null)) {
            Iterator it = purchaseList.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Subscriber subscriber = this.subscriber;
                // One toast per purchase, so restoring three purchases shows the welcome message
                // three times.
                Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.isSubscriberWelcome), 0).show();
                Subscriber.handlePurchase(purchase, subscriber);
            }
        }
    }
}
