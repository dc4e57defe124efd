/*
 * Robolectric tests cover three prompts: the push messaging service, the in-app update listener
 * and the app-rater dialog. The messaging test checks that the manifest registers the service and
 * that only a message with a notification payload posts a notification. The update test feeds
 * FakeAppUpdateManager results to MainActivity's listener and watches IntentSender requests and
 * toasts. The rater test launches MainActivity repeatedly. Its state lives in the lq_appsettings
 * preferences, so launches within the test build on one another and the first-launch date can be
 * moved back.
 */
package com.welbetec.lifequality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.welbetec.lifequality.ui.MapFragment.Common.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Push notifications, the in-app update check and the app-rater prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppPromptsTest {
    @Test
    public void aDeliveredMessageShowsANotificationThatOpensTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // The manifest must register the service for the MESSAGING_EVENT action, or delivered
        // messages would not reach it.
        assertTrue(context.getPackageManager().queryIntentServices(event, 0).stream()
                .anyMatch(r -> r.serviceInfo.name.equals(MyFirebaseMessagingService.class.getName())));
        // The default FirebaseApp must be initialized before FirebaseMessaging.getInstance.
        FirebaseApp.initializeApp(context);
        assertNotNull(FirebaseMessaging.getInstance());

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Bundle data = new Bundle();
        data.putString("news", "data only");
        // A data-only bundle carries no notification payload, so nothing is posted.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        // The gcm.n.e flag with a title and body turns the bundle into a notification message,
        // which posts notification 0 on the default channel.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Life Quality");
        data.putString("gcm.n.body", "New ratings near you");
        service.onMessageReceived(new RemoteMessage(data));
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Life Quality", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.push_notification, notification.getSmallIcon().getResId());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static AppUpdateInfo updateInfo(FakeAppUpdateManager fake) {
        // The fake's task completes only once the main looper is idled.
        Task<AppUpdateInfo> task = fake.getAppUpdateInfo();
        shadowOf(Looper.getMainLooper()).idle();
        return task.getResult();
    }

    @Test
    public void anAvailableUpdateStartsTheImmediateFlow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        MainActivity.UpdateInfoSuccessListener listener = new MainActivity.UpdateInfoSuccessListener(activity);
        // With no update available, the listener requests no IntentSender.
        listener.onSuccess(updateInfo(fake));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());

        // An available immediate update (version code 42) starts the flow with request code 1001.
        fake.setUpdateAvailable(42, AppUpdateType.IMMEDIATE);
        listener.onSuccess(updateInfo(fake));
        assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);

        // When starting the IntentSender throws, the listener shows inAppUpdateError.
        shadowOf(activity).setThrowIntentSenderException(true);
        listener.onSuccess(updateInfo(fake));
        assertEquals(activity.getString(R.string.inAppUpdateError), ShadowToast.getTextOfLatestToast());
        // Resetting makes the next assertion prove a new toast, not the previous one.
        ShadowToast.reset();
        // A cancelled result for request 1001 shows the same error toast.
        shadowOf(activity).callOnActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.inAppUpdateError), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app (Explore tab) and returns the rater prompt if it shows. */
    private static AlertDialog launch() {
        // Dialogs from earlier launches would otherwise still be listed and could be matched.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // The prompt is recognized by its message text, and only while it is showing.
            if (dialog.isShowing() && message != null
                    && message.getText().toString().equals(dialog.getContext().getString(R.string.rateThisAppDesc))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void press(AlertDialog prompt, int button) {
        prompt.getButton(button).performClick();
        // Idling lets the click's handlers and any started activity complete before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRaterPromptsOnTheThirdLaunchAfterItsDays_laterAsksAgain_neverDoesNot() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("lq_appsettings", 0);
        // The first launch records its time and count and shows no prompt.
        assertNull(launch());
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getSystemService(NotificationManager.class) // the Explore tab made the push channel
                .getNotificationChannel(context.getString(R.string.default_notification_channel_id)));
        assertNull(launch());
        assertNull(launch()); // three launches, but not three days yet
        // Moving date_firstlaunch back 4 x 86,400,000 ms makes four days pass, so the fourth
        // launch prompts.
        settings.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();

        AlertDialog prompt = launch();
        // Later dismisses only for now, so the next launch prompts again.
        press(prompt, DialogInterface.BUTTON_NEUTRAL); // later
        prompt = launch();
        press(prompt, DialogInterface.BUTTON_POSITIVE); // rate: the store page
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.welbetec.lifequality", store.getDataString());
        prompt = launch();
        // Never stores dontshowagain = true, after which no launch prompts.
        press(prompt, DialogInterface.BUTTON_NEGATIVE); // never
        assertTrue(settings.getBoolean("dontshowagain", false));
        assertNull(launch());
    }
}
