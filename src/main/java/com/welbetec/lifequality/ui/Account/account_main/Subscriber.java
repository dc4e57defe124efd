/*
 * Runs the donation screen. onCreate inflates the view, wires the five donation buttons by index,
 * builds a Play Billing client with this activity as its purchase listener, starts the client's
 * connection through ProductQueryHandler, and reads the shared goal document. Every purchase goes
 * through handlePurchase, whether it is new (onPurchasesUpdated) or restored; handlePurchase
 * records the subscriber flag and consumes the purchase, and PurchaseResultHandler takes the
 * consume result. productDetailsList and pendingAmount are state shared with those listeners. The
 * billing client is built in onCreate, so launchPurchaseFlow, restorePurchases and handlePurchase
 * all depend on onCreate having run.
 */
package com.welbetec.lifequality.ui.Account.account_main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.screens.SubscriberBinding;
import app.ui.listeners.DonationClickListener;
import app.ui.listeners.GoalCompleteListener;
import app.ui.listeners.ProductQueryHandler;
import app.ui.listeners.PurchaseResultHandler;

/** Donations: the shared goal (users/goal), the five donation products and their purchase through Play Billing. */
public final class Subscriber extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int subscriberCode = 0;
    /**
     * Starts empty when the activity is created; the listeners that receive this activity reach it
     * as a public field.
     */
    public final ArrayList productDetailsList = new ArrayList();
    /** The amount of the donation being bought, added to the goal once its purchase is consumed. */
    public long pendingAmount;
    public FirebaseFirestore firestore;
    public SubscriberBinding binding;
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriberBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        firestore = FirebaseFirestore.getInstance();
        View[] buttons = {binding.donateButton1, binding.donateButton2, binding.donateButton3, binding.donateButton4,
                binding.donateButton5};
        // Each DonationClickListener gets its button's index, 0 to 4, and that index is all it has
        // to tell the buttons apart.
        for (int i = 0; i < buttons.length; i++) buttons[i].setOnClickListener(new DonationClickListener(this, i));
        // enablePendingPurchases lets the client accept purchases still awaiting payment;
        // handlePurchase acts only on PURCHASED ones, so a pending purchase is neither credited
        // nor consumed there.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // startConnection returns at once and reports to ProductQueryHandler; the client is usable
        // only once that report says the connection is set up.
        billingClient.startConnection(new ProductQueryHandler(this));
        // The goal is read at once and does not depend on billing, so it can show even if the
        // store connection fails.
        refreshData();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    /** Reads the goal; GoalCompleteListener kind 1 shows it. */
    public void refreshData() {
        firestore.collection("users").document("goal").get().addOnCompleteListener(new GoalCompleteListener(this, 1));
    }

    /** Purchases the store still holds unconsumed go through handlePurchase (ProductQueryHandler.restorePurchases). */
    public void restorePurchases() {
        // Only one-time (INAPP) products are queried, and the answer goes to a new
        // ProductQueryHandler.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build(), new ProductQueryHandler(this));
    }

    public void launchPurchaseFlow(ProductDetails productDetails) {
        // One product per flow. Its outcome comes back later through onPurchasesUpdated, not from
        // this call.
        List<BillingFlowParams.ProductDetailsParams> products = Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(products).build());
    }

    /** A paid purchase marks the user a subscriber and is consumed; PurchaseResultHandler adds it to the goal. */
    public static void handlePurchase(Purchase purchase, Subscriber subscriber) {
        // Pending or unspecified purchases return here, so nothing is recorded or consumed until
        // the purchase is paid.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return;
        // The flag is written before consuming, so it stays set even if the consume fails; apply
        // writes it in the background.
        subscriber.getSharedPreferences("lq_appsettings", 0).edit().putBoolean("isSubscriber", true).apply();
        // Consuming by token frees the product to be bought again, because a one-time product
        // cannot be repurchased while it is still owned.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        subscriber.billingClient.consumeAsync(params, new PurchaseResultHandler(purchase, subscriber));
    }

    /** A purchase that comes back is handled; a failed one (cancelled, already owned, ...) gets its message. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // OK with a null list does nothing. OK with a list handles each purchase in turn, each
        // with its own consume.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) handlePurchase(purchase, this);
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // The failed result goes through the same onConsumeResponse path as a consume result,
            // with no purchase and an empty token.
            new PurchaseResultHandler(null, this).onConsumeResponse(billingResult, "");
        }
    }
}
