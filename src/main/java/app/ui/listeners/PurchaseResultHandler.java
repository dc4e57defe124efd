package app.ui.listeners;

import android.text.TextUtils;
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

    public PurchaseResultHandler(Purchase purchase, Subscriber activity) {
        this.purchase = purchase;

        this.subscriber = activity;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        handlePurchaseResult(billingResult, purchaseToken);
    }

    public final void handlePurchaseResult(BillingResult billingResult, String str) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "p1");
        Subscriber subscriber = this.subscriber;
        if (billingResult.getResponseCode() == 0 && this.purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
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
            int i2 = billingResult.getResponseCode();
            if (i2 == 8 || i2 == 7) {
                // Query the owned in-app purchases again and handle each of them
                BillingClient billingClient = subscriber.getBillingClient();
                GoalCompleteListener goalCompleteListener = new GoalCompleteListener(subscriber, 2);
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), goalCompleteListener);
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
