package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.AggregateQuerySnapshot;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.Trends.Trends;
import com.welbetec.lifequality.ui.Trends.TrendsCities;
import com.welbetec.ui.account_other.Profile_Update;
import com.welbetec.ui.login.CreateActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.screens.ReviewDetailsBinding;
import app.explore.ExploreCallbacks;
import app.explore.ExploreTaskRunnable;
import app.trends.TrendsListener;
import app.ui.listeners.AccountCallback;
import kotlin.jvm.internal.Ref;

/** The app's task-completion listeners, one class picked by kind. Raw OnCompleteListener, so it fits a Task of any
 *  result type. */
public final class TaskListener implements OnCompleteListener {
    private final int kind;
    private final Object first;
    private final Object second;

    public TaskListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 8: {
                // users/{uid} was read (ExploreFragment.loadUserDocument): its Save list becomes the saved
                // places, then the current place is matched against them (save icon on or off).
                ExploreFragment fragment = (ExploreFragment) first;
                if (!task.isSuccessful()) return;
                Object saved = ((DocumentSnapshot) task.getResult()).get("Save");
                if (saved instanceof List) {
                    fragment.locationList.clear();
                    for (Object location : (List) saved) fragment.locationList.add(String.valueOf(location));
                }
                fragment.matchLocationName((String) second);
                return;
            }
            case 9: {
                // The comments of a place were counted (ExploreFragment.loadComments): keep and show the count, then
                // load the first page of comments (the next pages come two at a time after lastSnapshot).
                ExploreFragment fragment = (ExploreFragment) first;
                if (!task.isSuccessful()) return;
                fragment.commentCount = (int) ((AggregateQuerySnapshot) task.getResult()).getCount();
                fragment.requireActivity().runOnUiThread(new ExploreTaskRunnable(fragment, task));
                ((Task) ((DocumentReference) second).collection("comments").limit(2L).get())
                        .addOnCompleteListener(new ExploreCallbacks(fragment, 7));
                return;
            }
            case 14: {
                // The display name is updated (ProfileSaveAction): the keyboard of the profile form closes.
                Profile_Update fragment = (Profile_Update) first;
                if (!task.isSuccessful() || fragment.getContext() == null) return;
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((View) second).getWindowToken(), 0);
                return;
            }
            case 15: {
                // The account is created (RatingsTask kind 11): write its users/{uid} document and return 200 to
                // the caller, which restarts the app. Failures are shown by CreateFailureListener.
                CreateActivity activity = (CreateActivity) first;
                if (!task.isSuccessful() || activity.auth.getCurrentUser() == null) return;
                HashMap<String, Object> user = new HashMap<>();
                user.put("Email", String.valueOf(((Ref.ObjectRef) second).element));
                FirebaseFirestore.getInstance().collection("users").document(activity.auth.getCurrentUser().getUid()).set(user);
                activity.setResult(200, activity.getIntent());
                activity.finish();
                return;
            }
            case 10: {
                // mapLocationCache was read (Trends.loadLocationCache): its document ids become the country list of
                // mapLocationData/AllCountry, valid for 12 hours; TrendsListener kind 2 then reads that again and shows it.
                Trends trends = (Trends) second;
                if (!task.isSuccessful()) return;
                ArrayList<String> countries = (ArrayList<String>) ((Ref.ObjectRef) first).element;
                for (DocumentSnapshot doc : ((QuerySnapshot) task.getResult()).getDocuments()) countries.add(doc.getId());
                HashMap<String, Object> allCountry = new HashMap<>();
                allCountry.put("time", System.currentTimeMillis() + 12 * 3600 * 1000L);
                allCountry.put("countries", countries);
                trends.firestore.collection("mapLocationData").document("AllCountry").update(allCountry)
                        .addOnCompleteListener(new TrendsListener(trends, 2));
                return;
            }
            case 12: {
                // mapLocationData/{country} holds the new city list (DispatchCallback kind 9): show its rows.
                TrendsCities cities = (TrendsCities) first;
                if (!task.isSuccessful() || cities.binding == null) return;
                ((View) cities.binding.cityList).setVisibility(View.VISIBLE);
                cities.addCities((ArrayList) ((Ref.ObjectRef) second).element);
                return;
            }
            case 13: {
                // A city's cache document was re-read after its aggregation (CityCacheCompleteListener): show it.
                if (task.isSuccessful()) ((TrendsCities) first).handleResult((ReviewDetailsBinding) second, task);
                return;
            }
            case 6: {
                // The review flow was requested (AccountActionListener kind 7): show it, then the store page
                // (AccountCallback kind 1). Without a review flow (no Play Store) the store page opens at once.
                Account_Open_Manager manager = (Account_Open_Manager) second;
                if (!task.isSuccessful()) {
                    new AccountCallback(manager, 1).onComplete(task);
                    return;
                }
                Activity activity = manager.requireActivity();
                ((ReviewManager) first).launchReviewFlow(activity, (ReviewInfo) task.getResult())
                        .addOnCompleteListener(new AccountCallback(manager, 1));
                return;
            }
            case 7: {
                // The account is deleted (DeleteAccountDialogListener): its document users/{uid} goes too, then
                // AccountCallback reports (signs out on success, or the failure message).
                if (!task.isSuccessful()) return;
                Account_Open_Manager manager = (Account_Open_Manager) first;
                AccountCallback callback = new AccountCallback(manager, 0);
                FirebaseFirestore.getInstance().collection("users").document(String.valueOf(((Ref.ObjectRef) second).element))
                        .delete().addOnCompleteListener(callback).addOnFailureListener(callback);
                return;
            }
            default:
                return;
        }
    }
}
