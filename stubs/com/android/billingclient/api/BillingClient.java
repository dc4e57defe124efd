// Stand-in for Play Billing's BillingClient (billing, a Google Play billing service): connects at once, serves the five
// donation products of a small catalog, and answers every purchase "user cancelled" unless a test has called
// testHookNextPurchaseSucceeds(). Owned (bought, not yet consumed) purchases live for the process. Listeners are called on
// the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    private static final List<ProductDetails> CATALOG = List.of(
            new ProductDetails("donation", "Donation", "$2.99"),
            new ProductDetails("donation6", "Donation 6", "$5.99"),
            new ProductDetails("donation14", "Donation 14", "$13.99"),
            new ProductDetails("donation34", "Donation 34", "$33.99"),
            new ProductDetails("donation65", "Donation 65", "$64.99"));
    /**
     * Shared by every client in this stub for the life of the process; Play Billing gets owned
     * purchases from the user's Play Store account.
     */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean nextPurchaseSucceeds;
    private static int tokens;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Test hook only (never called by the app or the start command): the next launchBillingFlow ends paid. */
    public static void testHookNextPurchaseSucceeds() { nextPurchaseSucceeds = true; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    private static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }

    public boolean isReady() { return ready; }

    /**
     * Ready at once and always OK in this stub, with nothing to bind; Play Billing connects
     * asynchronously and can fail or disconnect.
     */
    public void startConnection(BillingClientStateListener l) {
        ready = true;
        main.post(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products)
            for (ProductDetails d : CATALOG) if (d.getProductId().equals(p.productId)) found.add(d);
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * The activity is ignored and no purchase screen is shown: the outcome is the one-shot test
     * flag, cancelled by default, while Play Billing reports the user's actual choice.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = nextPurchaseSucceeds;
        nextPurchaseSucceeds = false;
        String productId = params.products.get(0).productDetails.getProductId();
        main.post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            Purchase purchase = new Purchase(productId, "token-" + productId + "-" + (++tokens));
            owned.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), List.of(purchase));
        });
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        boolean removed = owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        main.post(() -> l.onConsumeResponse(result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> copy = new ArrayList<>(owned);
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), copy));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener l) {
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), l);
    }
}
