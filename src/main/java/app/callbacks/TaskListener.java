package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.ui.account_other.Profile_Update;
import com.welbetec.ui.login.CreateActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.listeners.AccountCallback;
import kotlin.jvm.internal.Ref;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The app's task-completion listeners, one class picked by kind. Raw OnCompleteListener, so it fits a Task of any
 *  result type. */
public final class TaskListener implements OnCompleteListener {
    private final int kind;
    private final Object a;
    private final Object b;

    public TaskListener(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 8: {
                // users/{uid} was read (ExploreFragment.loadUserDocument): its Save list becomes the saved
                // places, then the current place is matched against them (save icon on or off).
                com.welbetec.lifequality.ui.MapFragment.ExploreFragment fragment = (com.welbetec.lifequality.ui.MapFragment.ExploreFragment) a;
                if (!task.isSuccessful()) return;
                Object saved = ((com.google.firebase.firestore.DocumentSnapshot) task.getResult()).get("Save");
                if (saved instanceof java.util.List) {
                    fragment.locationList.clear();
                    for (Object location : (java.util.List) saved) fragment.locationList.add(String.valueOf(location));
                }
                fragment.matchLocationName((String) b);
                return;
            }
            case 9: {
                // The comments of a place were counted (ExploreFragment.loadComments): keep and show the count, then
                // load the first page of comments (the next pages come two at a time after lastSnapshot).
                com.welbetec.lifequality.ui.MapFragment.ExploreFragment fragment = (com.welbetec.lifequality.ui.MapFragment.ExploreFragment) a;
                if (!task.isSuccessful()) return;
                fragment.commentCount = (int) ((com.google.firebase.firestore.AggregateQuerySnapshot) task.getResult()).getCount();
                fragment.requireActivity().runOnUiThread(new app.explore.ExploreTaskRunnable(fragment, task));
                ((Task) ((com.google.firebase.firestore.DocumentReference) b).collection("comments").limit(2L).get())
                        .addOnCompleteListener(new app.explore.ExploreCallbacks(fragment, 7));
                return;
            }
            case 14: {
                // The display name is updated (ProfileSaveAction): the keyboard of the profile form closes.
                Profile_Update fragment = (Profile_Update) a;
                if (!task.isSuccessful() || fragment.getContext() == null) return;
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((View) b).getWindowToken(), 0);
                return;
            }
            case 15: {
                // The account is created (RatingsTask kind 11): write its users/{uid} document and return 200 to
                // the caller, which restarts the app. Failures are shown by CreateFailureListener.
                CreateActivity activity = (CreateActivity) a;
                if (!task.isSuccessful() || activity.auth.getCurrentUser() == null) return;
                HashMap<String, Object> user = new HashMap<>();
                user.put("Email", String.valueOf(((Ref.ObjectRef) b).element));
                FirebaseFirestore.getInstance().collection("users").document(activity.auth.getCurrentUser().getUid()).set(user);
                activity.setResult(200, activity.getIntent());
                activity.finish();
                return;
            }
            case 10: {
                // mapLocationCache was read (Trends.loadLocationCache): its document ids become the country list of
                // mapLocationData/AllCountry, valid for 12 hours; TrendsListener kind 2 then reads that again and shows it.
                com.welbetec.lifequality.ui.Trends.Trends trends = (com.welbetec.lifequality.ui.Trends.Trends) b;
                if (!task.isSuccessful()) return;
                ArrayList<String> countries = (ArrayList<String>) ((Ref.ObjectRef) a).element;
                for (DocumentSnapshot doc : ((QuerySnapshot) task.getResult()).getDocuments()) countries.add(doc.getId());
                HashMap<String, Object> allCountry = new HashMap<>();
                allCountry.put("time", System.currentTimeMillis() + 12 * 3600 * 1000L);
                allCountry.put("countries", countries);
                trends.firestore.collection("mapLocationData").document("AllCountry").update(allCountry)
                        .addOnCompleteListener(new app.trends.TrendsListener(trends, 2));
                return;
            }
            case 12: {
                // mapLocationData/{country} holds the new city list (DispatchCallback kind 9): show its rows.
                com.welbetec.lifequality.ui.Trends.TrendsCities cities = (com.welbetec.lifequality.ui.Trends.TrendsCities) a;
                if (!task.isSuccessful() || cities.binding == null) return;
                ((View) cities.binding.cityList).setVisibility(View.VISIBLE);
                cities.addCities((ArrayList) ((Ref.ObjectRef) b).element);
                return;
            }
            case 13: {
                // A city's cache document was re-read after its aggregation (CityCacheCompleteListener): show it.
                if (task.isSuccessful()) ((com.welbetec.lifequality.ui.Trends.TrendsCities) a).handleResult((app.binding.screens.ReviewDetailsBinding) b, task);
                return;
            }
            case 6: {
                // The review flow was requested (AccountActionListener kind 7): show it, then the store page
                // (AccountCallback kind 1). Without a review flow (no Play Store) the store page opens at once.
                Account_Open_Manager manager = (Account_Open_Manager) b;
                if (!task.isSuccessful()) {
                    new AccountCallback(manager, 1).onComplete(task);
                    return;
                }
                Activity activity = manager.requireActivity();
                ((ReviewManager) a).launchReviewFlow(activity, (ReviewInfo) task.getResult())
                        .addOnCompleteListener(new AccountCallback(manager, 1));
                return;
            }
            case 7: {
                // The account is deleted (DeleteAccountDialogListener): its document users/{uid} goes too, then
                // AccountCallback reports (signs out on success, or the failure message).
                if (!task.isSuccessful()) return;
                Account_Open_Manager manager = (Account_Open_Manager) a;
                AccountCallback callback = new AccountCallback(manager, 0);
                FirebaseFirestore.getInstance().collection("users").document(String.valueOf(((Ref.ObjectRef) b).element))
                        .delete().addOnCompleteListener(callback).addOnFailureListener(callback);
                return;
            }
            default:
                return;
        }
    }
}
