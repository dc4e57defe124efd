/*
 * Robolectric tests for the Subscriber donation screen built on the billing library's
 * BillingClient. The first test reaches the screen from the Account tab's donate button and builds
 * Subscriber from the captured intent, since Robolectric does not start activities itself. A
 * purchase that does not go through leaves the points at zero. After
 * BillingClient.testHookNextPurchaseSucceeds(), the same click raises points and progress to 7 and
 * sets isSubscriber. The second test calls ProductQueryHandler and onPurchasesUpdated directly
 * with built results to check the message for each response code.
 */
package com.welbetec.lifequality.ui.Account.account_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

import app.ui.listeners.ProductQueryHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriberTest {
    /**
     * A single pass over the main looper, which is enough here because these handlers post nothing
     * from other threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Subscriber screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Only the response code is set, since the handlers under test branch on the code alone.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void donateFromTheAccountTab_unpaidIsReported_paidRaisesTheGoal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.account_Open_Manager);
        idle();
        main.findViewById(R.id.donate_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The donate click only records the intent, so the activity is built from it by hand to
        // get the screen it would open.
        Subscriber screen = Robolectric.buildActivity(Subscriber.class, intent).setup().get();
        idle();
        String points = " " + screen.getString(R.string.donation_point);
        // The percentage is shown with the percent sign first and two decimals, so zero reads
        // "%0.00" followed by the goal text.
        assertEquals("%0.00 " + screen.getString(R.string.donation_goal), text(screen, R.id.goal_percentage));
        assertEquals("0" + points, text(screen, R.id.points_text));

        screen.findViewById(R.id.donate_button2).performClick();
        idle();
        assertEquals(screen.getString(R.string.billingNotPurchase), ShadowToast.getTextOfLatestToast());
        assertEquals("0" + points, text(screen, R.id.points_text));

        BillingClient.testHookNextPurchaseSucceeds();
        screen.findViewById(R.id.donate_button2).performClick();
        idle();
        assertEquals(screen.getString(R.string.isSubscriberWelcome), ShadowToast.getTextOfLatestToast());
        // After the successful purchase, the points label and the progress indicator both read 7.
        assertEquals("7" + points, text(screen, R.id.points_text));
        assertEquals(7, ((LinearProgressIndicator) screen.findViewById(R.id.progress_indicator)).getProgress());
        assertTrue(screen.getSharedPreferences("lq_appsettings", 0).getBoolean("isSubscriber", false));
    }

    @Test
    public void billingErrorsShowTheirMessages() {
        Subscriber screen = Robolectric.buildActivity(Subscriber.class).setup().get();
        idle();
        // The store cannot bill: no products are asked for, and a donate button says donations are unavailable.
        screen.productDetailsList.clear();
        new ProductQueryHandler(screen).onBillingSetupFinished(result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
        idle();
        assertEquals(screen.getString(R.string.billingUnavaible), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.productDetailsList.isEmpty());
        // Resetting toasts makes sure the message checked next comes from the button click, not
        // from the setup failure.
        ShadowToast.reset();
        screen.findViewById(R.id.donate_button1).performClick();
        assertEquals(screen.getString(R.string.billingUnavaible), ShadowToast.getTextOfLatestToast());

        // Purchase results: unsupported / store errors, other failures, and the silent disconnect / network codes.
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        assertEquals(screen.getString(R.string.billingOrNoSupportDevice), ShadowToast.getTextOfLatestToast());
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE), null);
        assertEquals(screen.getString(R.string.billingNotPurchase), ShadowToast.getTextOfLatestToast());
        // Reset so that a count of zero proves neither silent code showed a toast.
        ShadowToast.reset();
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null);
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.NETWORK_ERROR), null);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
