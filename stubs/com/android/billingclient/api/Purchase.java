// Stand-in for Play Billing's Purchase (billing): a purchase made through the stand-in BillingClient.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String productId, purchaseToken;

    Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() { return purchaseToken; }
    /**
     * Always purchased and unacknowledged in this stub; Play Billing reports each purchase's
     * actual state.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public List<String> getProducts() { return List.of(productId); }
    public boolean isAcknowledged() { return false; }
}
