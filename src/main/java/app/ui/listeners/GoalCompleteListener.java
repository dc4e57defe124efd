/*
 * Shared callback for two asynchronous sources that the Subscriber screen waits on. As a
 * purchases-query listener, it hands every purchase of a successful query to
 * Subscriber.handlePurchase. As a Firestore task listener, its mode picks the work. Mode 0 reacts
 * to the Goal increment written by PurchaseResultHandler by calling refreshData. Any other mode
 * reads Goal from a fetched document and shows it as a percentage text, a progress value and a
 * points text.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Subscriber;

import app.binding.screens.SubscriberBinding;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;


public final class GoalCompleteListener implements OnCompleteListener, PurchasesResponseListener {
    /**
     * 0 selects the write-completion branch of onComplete; any other value selects the display
     * branch. handlePurchases ignores it.
     */
    public final int mode;
    public final Subscriber subscriber;

    public GoalCompleteListener(Subscriber subscriber, int mode) {
        this.mode = mode;

        this.subscriber = subscriber;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        handlePurchases(billingResult, purchaseList);
    }

    public final void handlePurchases(BillingResult billingResult, List purchaseList) {
        Subscriber subscriber = this.subscriber;
        Intrinsics.checkNotNullParameter(subscriber, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // 0 is BillingResponseCode.OK. Any other code drops the whole list without feedback, and a
        // null list throws at the check above.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = purchaseList.iterator();

            while (it.hasNext()) {
                Subscriber.handlePurchase((Purchase) it.next(), subscriber);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Subscriber subscriber = this.subscriber;
        switch (mode) {
            case 0:
                int i2 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // A failed write is ignored, so the screen is not refreshed and no message is
                // shown.
                if (task.isSuccessful()) {
                    System.out.println((Object) "Veri set edildi");
                    subscriber.refreshData();
                    return;
                }
                return;
            default:
                int i3 = Subscriber.subscriberCode;
                Intrinsics.checkNotNullParameter(subscriber, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    PrintStream printStream = System.out;
                    printStream.println((Object) ("Veri alındı Gösteriliyor : " + ((DocumentSnapshot) task.getResult()).get("Goal")));

                    // String.valueOf turns a missing Goal field into the text null, which makes
                    // parseDouble throw NumberFormatException.
                    String goal = String.valueOf(((DocumentSnapshot) task.getResult()).get("Goal"));
                    // Percentage of the 500000 donation goal
                    double goalPercent = (Double.parseDouble(goal) / 500000.0) * 100;
                    // Example: Goal 125000 gives 125000 / 500000 * 100 = 25.0, shown as %25.00
                    // followed by the donation_goal string. Locale.ENGLISH keeps the dot as
                    // decimal separator.
                    printStream.println((Object) ("Result : " + goalPercent));
                    SubscriberBinding subscriberBinding = subscriber.binding;
                    // binding is set elsewhere. If it has not been set yet, this throws
                    // UninitializedPropertyAccessException instead of updating the view.
                    if (subscriberBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialTextView) subscriberBinding.goalPercentage).setText('%' + String.format(Locale.ENGLISH, "%.2f", goalPercent) + ' ' + subscriber.getResources().getString(R.string.donation_goal));
                    SubscriberBinding subscriberBinding2 = subscriber.binding;
                    if (subscriberBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearProgressIndicator) subscriberBinding2.progressIndicator).setProgress(Integer.parseInt(String.valueOf(((DocumentSnapshot) task.getResult()).get("Goal"))));
                    SubscriberBinding subscriberBinding3 = subscriber.binding;
                    if (subscriberBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialTextView) subscriberBinding3.pointsText).setText(((DocumentSnapshot) task.getResult()).get("Goal") + " " + subscriber.getResources().getString(R.string.donation_point));
                }
                return;
        }
    }
}
