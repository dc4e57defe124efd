/*
 * Handles the result of consuming one purchase. A successful, non-pending consume atomically adds
 * subscriber.pendingAmount, set by DonationClickListener, to the Goal field of the users/goal
 * document and refreshes through GoalCompleteListener mode 0. Owned-state errors trigger a new
 * in-app purchases query, and the remaining codes map to toasts or silence.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler implements ConsumeResponseListener {
    public final Purchase purchase;
    public final Subscriber subscriber;

    public PurchaseResultHandler(Purchase purchase, Subscriber subscriber) {
        this.purchase = purchase;

        this.subscriber = subscriber;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        handlePurchaseResult(billingResult, purchaseToken);
    }

    public final void handlePurchaseResult(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Throws if the token passed by the billing library is null.
        Intrinsics.checkNotNullParameter(purchaseToken, "p1");
        Subscriber subscriber = this.subscriber;
        // A pending purchase with code 0 falls to the else branch, where 0 matches none of the
        // listed codes, so the user sees billingNotPurchase.
        if (billingResult.getResponseCode() == 0 && this.purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            // Add the donated amount to the shared goal counter
            final long amount = subscriber.pendingAmount;
            HashMap goalIncrement = new HashMap();
            // FieldValue.increment is applied on the server, so concurrent donors do not overwrite
            // each other. Example: Goal 100 plus amount 17 becomes 117.
            goalIncrement.put("Goal", FieldValue.increment(amount));
            FirebaseFirestore firestore = subscriber.firestore;
            if (firestore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firestore");
                throw null;
            }
            // A Firestore update fails if the document does not exist. That failure reaches
            // GoalCompleteListener mode 0, which ignores it.
            DocumentReference document = firestore.collection("users").document("goal");
            Task update = document.update(goalIncrement);
            update.addOnCompleteListener(new GoalCompleteListener(subscriber, 0));
            // The welcome toast is shown right away, without waiting for the write to finish.
            Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.isSubscriberWelcome), 0).show();
        } else {
            int responseCode = billingResult.getResponseCode();
            // 8 is ITEM_NOT_OWNED and 7 is ITEM_ALREADY_OWNED.
            if (responseCode == 8 || responseCode == 7) {
                // Query the owned in-app purchases again and handle each of them
                BillingClient billingClient = subscriber.getBillingClient();
                // Mode 2 does not matter here, since the purchases callback goes to
                // handlePurchases.
                GoalCompleteListener goalCompleteListener = new GoalCompleteListener(subscriber, 2);
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), goalCompleteListener);
            } else if (responseCode != -1 && responseCode != 12) {
                // 6 (ERROR), 3 (BILLING_UNAVAILABLE), 5 (DEVELOPER_ERROR) and -2
                // (FEATURE_NOT_SUPPORTED) show billingOrNoSupportDevice. Any other code shows
                // billingNotPurchase as a long toast.
                if (responseCode != 6 && responseCode != 3 && responseCode != 5 && responseCode != -2) {
                    Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.billingNotPurchase), 1).show();
                    return;
                }
                Toast.makeText(subscriber.getApplicationContext(), subscriber.getResources().getString(R.string.billingOrNoSupportDevice), 0).show();
            }
        }
    }
}
