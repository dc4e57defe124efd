/*
 * Routes the completion of a Firebase task to one of several screen handlers, chosen by the
 * integer kind given at construction; target, extra and payload are cast to whatever that branch
 * expects. Kind 6 shows a confirmation dialog for deleting account data, 7 chooses how a follower
 * row is drawn, 8 shows a trends row and may zero a country's cached statistics, 9 gathers city
 * ids and stores a new expiry time, and any other kind fills the profile form. Branches 7, 8 and 9
 * do nothing unless the task succeeded, and they pass later work to runnables or Firestore
 * listeners.
 */
package app.callbacks

import android.content.SharedPreferences
import android.view.View

import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.Trends.Trends
import com.welbetec.lifequality.ui.Trends.TrendsCities
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import com.welbetec.ui.account_other.Profile_Update

import app.binding.screens.ReviewSummaryBinding
import app.binding.screens.ProfileBinding
import app.binding.screens.TrendsRowBinding

import app.ui.listeners.DeleteAccountDialogListener
import app.ui.listeners.DialogClickListener

import app.rating.RatingUpdater

import app.dispatch.DispatchRunnable

import app.ui.ratings.RatingsTask

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import kotlin.jvm.internal.Ref

// Shared callback; [kind] selects which of the behaviours below runs.
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
    val payload: Any?
) : OnCompleteListener<Any?> {

    /**
     * Runs for kind 6 once the re-authentication task completes; it shows the dialog whatever the
     * task's outcome and never reads its result.
     */
    private fun showDeleteDialog(task: Task<Any?>) {
        // The three casts throw ClassCastException if the callback was built with other types for
        // kind 6; userID is passed on unchanged so the delete listener can read or set its element
        // later.
        val manager: Account_Open_Manager = target as Account_Open_Manager
        val user: FirebaseUser = extra as FirebaseUser
        val userID: Ref.ObjectRef<String> = payload as Ref.ObjectRef<String>

        println("User re-authenticated.")

        // yeniden onay almak icin yeniden pop up
        val builder = MaterialAlertDialogBuilder(manager.requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
        // statement
        builder.setTitle(manager.resources.getString(R.string.userDataDeleteTxt))
        // desc
        builder.setMessage(manager.resources.getString(R.string.userDataDeleteDescTxt))
        // With cancel disabled, back or an outside tap cannot close the dialog, so only the agree
        // or disagree button ends it.
        builder.setCancelable(false)
        // Add the buttons
        builder.setPositiveButton(manager.resources.getString(R.string.agree), DeleteAccountDialogListener(user, manager, userID))
        // The disagree button gets a plain click listener with code 0, and no account data is
        // touched on this path.
        builder.setNegativeButton(manager.resources.getString(R.string.disagree), DialogClickListener(0))
        // The dialog is created and shown right away on the thread that delivered the completion.
        val myDialog = builder.create()
        myDialog.show()
    }

    /**
     * Dispatches on kind: 6, 7, 8 and 9 have their own branches, and every other value, including
     * negatives, falls through to the profile branch.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            // Kind 6 passes the task along only to keep one signature for all handlers.
            6 -> showDeleteDialog(task)
            // Follower row
            7 -> {
                // The fragment is kept as a plain Fragment because only requireActivity is needed;
                // requireActivity throws if the fragment is detached when the task finishes.
                val mFollowFragment: Fragment = target as FollowFragment
                val view: ReviewSummaryBinding = extra as ReviewSummaryBinding
                val mUserModelCountries: TrendsModelCountries = payload as TrendsModelCountries

                // A failed or cancelled lookup leaves the row as it is, since neither runnable is
                // posted.
                if (task.isComplete && task.isSuccessful) {
                    // Data is null when the document does not exist, so a missing document and an
                    // empty one both take the second path.
                    val data: Map<String, Any>? = (task.result as DocumentSnapshot).data
                    if (data != null && data.isNotEmpty()) {
                        // A non-empty document gives the row to DispatchRunnable with code 2, run
                        // on the UI thread because view bindings must be touched there.
                        mFollowFragment.requireActivity().runOnUiThread(
                            DispatchRunnable(view, task, mFollowFragment, mUserModelCountries, 2, 0)
                        )
                    } else {
                        // A missing or empty document hands the row to RatingsTask with code 8
                        // instead.
                        mFollowFragment.requireActivity().runOnUiThread(
                            RatingsTask(view, mFollowFragment, mUserModelCountries, 8)
                        )
                    }
                }
            }
            8 -> {
                // For kind 8 the roles shift: target holds the row binding, extra the Trends
                // fragment and payload the box holding the country path name.
                val view: TrendsRowBinding = target as TrendsRowBinding
                val mTrendsFragment: Trends = extra as Trends
                val docCountryPathName: Ref.ObjectRef<String> = payload as Ref.ObjectRef<String>

                if (task.isComplete && task.isSuccessful) {

                    // On success the three loading indicators and the status text are hidden and
                    // the three value texts are shown, before the expiry check below.
                    view.timeLoading.visibility = View.GONE
                    with(view) {
                        locSumLoading.visibility = View.GONE
                        trendLoading.visibility = View.GONE
                        trendStatusText.visibility = View.GONE
                        timeText.visibility = View.VISIBLE
                        locSumText.visibility = View.VISIBLE
                        trendText.visibility = View.VISIBLE
                    }

                    // timeRoot must exist and be a Long: a missing field gives null, and the cast
                    // then throws.
                    val timeRoot: Long = (task.result as DocumentSnapshot).get("timeRoot") as Long
                    mTrendsFragment.requireContext()
                    // timeRoot works as an expiry stamp in epoch milliseconds. For example, with
                    // timeRoot 1,000 and a current time of 2,000 the stamp has passed and the
                    // counters are reset; if timeRoot is later than now the cached values are
                    // shown through RatingsTask.
                    if (timeRoot < ZonedDateTime.ofInstant(
                            Instant.now(),
                            ZoneId.of("Europe/Istanbul")
                        ).toInstant().toEpochMilli()
                    ) {
                        // Reset all counters and ratings to zero
                        val mapLocationPoints: LinkedHashMap<String, Any> = linkedMapOf(
                            "time" to 0L,
                            "timeParent" to 0L,
                            "timeRoot" to 0L,
                            "ecoNAL" to 0L,
                            "ecoNS" to 0L,
                            "ecoNB" to 0L,
                            "ecoS" to 0L,
                            "ecoVS" to 0L,
                            "lqNAL" to 0L,
                            "lqB" to 0L,
                            "lqNB" to 0L,
                            "lqS" to 0L,
                            "lqE" to 0L,
                            "secNAL" to 0L,
                            "secB" to 0L,
                            "secNB" to 0L,
                            "secS" to 0L,
                            "secE" to 0L,
                            "transNAL" to 0L,
                            "transB" to 0L,
                            "transNB" to 0L,
                            "transS" to 0L,
                            "transE" to 0L,
                            "aqNAL" to 0L,
                            "aqB" to 0L,
                            "aqNB" to 0L,
                            "aqS" to 0L,
                            "aqE" to 0L,
                            "noiseNAL" to 0L,
                            "noiseB" to 0L,
                            "noiseNB" to 0L,
                            "noiseS" to 0L,
                            "noiseE" to 0L,
                            "natureNAL" to 0L,
                            "natureB" to 0L,
                            "natureNB" to 0L,
                            "natureS" to 0L,
                            "natureE" to 0L,
                            "psyNAL" to 0L,
                            "psyB" to 0L,
                            "psyNB" to 0L,
                            "psyS" to 0L,
                            "psyE" to 0L,
                            "healtNAL" to 0L,
                            "healtB" to 0L,
                            "healtNB" to 0L,
                            "healtS" to 0L,
                            "healtE" to 0L,
                            "recomNever" to 0L,
                            "recomNo" to 0L,
                            "recomMayBe" to 0L,
                            "recomYes" to 0L,
                            "recomDefinitely" to 0L,
                            "ecoRating" to 0.0f,
                            "lqRating" to 0.0f,
                            "secRating" to 0.0f,
                            "transRating" to 0.0f,
                            "aqRating" to 0.0f,
                            "noiseRating" to 0.0f,
                            "natureRating" to 0.0f,
                            "psyRating" to 0.0f,
                            "healtRating" to 0.0f,
                            "recomRating" to 0.0f,
                            "totalRating" to 0.0f,
                            "ecoRatingUser" to 0L,
                            "lqRatingUser" to 0L,
                            "secRatingUser" to 0L,
                            "transRatingUser" to 0L,
                            "aqRatingUser" to 0L,
                            "noiseRatingUser" to 0L,
                            "natureRatingUser" to 0L,
                            "psyRatingUser" to 0L,
                            "healtRatingUser" to 0L,
                            "recomRatingUser" to 0L,
                            "totalRatingUser" to 0L,
                            "locSum" to 0L,
                            "dataSetDifference" to 0L,
                            "dataExchangeRate" to 0L
                        )

                        // Reads the whole subcollection mapLocationCache/{name}/{name}, using the
                        // same name for the document and the collection; a null element makes the
                        // String cast throw before any query starts.
                        val citiesTask: Task<*> = mTrendsFragment.firestore.collection("mapLocationCache")
                            .document(docCountryPathName.element as String)
                            .collection(docCountryPathName.element as String).get()
                        // RatingUpdater receives the zeroed map, the original document task, the
                        // fragment, the name box and the row, with mode 1, so it can rebuild
                        // totals from the city documents.
                        val ratingUpdater = RatingUpdater(mapLocationPoints, task, mTrendsFragment, docCountryPathName, view, 1)
                        // The updater runs only through this success listener, so a failed query
                        // leaves the row showing the values read above.
                        citiesTask.addOnSuccessListener(MultiTargetListener(4, ratingUpdater))
                    } else {
                        // A stamp that has not expired shows the stored values through RatingsTask
                        // with code 9, on the UI thread.
                        mTrendsFragment.requireActivity().runOnUiThread(
                            RatingsTask(view, task, mTrendsFragment, 9)
                        )
                    }
                }
            }
            9 -> {
                // The list inside the box is shared with the caller and with the listener below,
                // so ids added here are seen by both.
                val countries: Ref.ObjectRef<ArrayList<String>> = target as Ref.ObjectRef<ArrayList<String>>
                val mTrendsCities: TrendsCities = extra as TrendsCities
                val country: String = payload as String

                if (task.isComplete && task.isSuccessful) {
                    // Each document id in the result is appended as a city name; the list is not
                    // cleared first, so a second run on the same box adds the ids again.
                    val querySnapshot: QuerySnapshot = task.result as QuerySnapshot
                    for (snapshot in querySnapshot.documents) {
                        (countries.element as ArrayList<String>).add(snapshot.id)
                    }

                    // The map starts with time 0 and the shared city list; time is replaced below
                    // before anything is written.
                    val mapLocationPoints: MutableMap<String, Any?> = mutableMapOf(
                        "time" to 0,
                        "cities" to countries.element
                    )

                    // Nothing is left to show once the user has left the screen
                    if (mTrendsCities.context == null) return
                    ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
                    // The new time is now plus 12 hours in epoch milliseconds, e.g. 1,000,000
                    // becomes 1,000,000 + 43,200,000 = 44,200,000; the zone conversion leaves the
                    // millisecond value as it is.
                    mapLocationPoints["time"] = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"))
                        .plusHours(12L).toInstant().toEpochMilli()

                    // update only merges these two fields into mapLocationData/{country} and fails
                    // if that document does not exist; the result goes to TaskListener with code
                    // 12, together with the screen and the city list.
                    mTrendsCities.firestore.collection("mapLocationData").document(
                        country
                    ).update(mapLocationPoints).addOnCompleteListener(
                        TaskListener(12, mTrendsCities, countries) as OnCompleteListener<Void>
                    )
                }
            }
            else -> {
                // Fill the profile form from the cached preferences or, if missing, from the document.
                val update: Profile_Update = target as Profile_Update
                // male and female are boxes owned by the caller, so values set here stay visible
                // to the screen after this callback returns.
                val male: Ref.ObjectRef<String> = extra as Ref.ObjectRef<String>
                val female: Ref.ObjectRef<String> = payload as Ref.ObjectRef<String>
                // A failed task leaves each field to its cached value; an exception from a field is
                // caught below, and every field after it is left unfilled.
                try {
                    // Each field follows the same rule: a non-empty cached preference wins and
                    // only becomes the hint; otherwise a successful task with a non-null document
                    // field sets the trimmed value as the hint and caches it; if neither holds,
                    // the hint is left as it was.
                    val firstname: String? = update.prefs?.getString("Firstname", "")
                    if (!firstname.isNullOrEmpty()) {
                        // binding!! throws if the view is already gone, and that ends the fill for
                        // every remaining field.
                        val binding: ProfileBinding = update.binding!!
                        val firstnameLayout: TextInputLayout = binding.firstNameLayout
                        firstnameLayout.hint = update.prefs?.getString("Firstname", "")
                    } else if (task.isSuccessful
                        && (task.result as DocumentSnapshot).getString("Firstname") != null
                    ) {
                        val binding: ProfileBinding = update.binding!!
                        val firstnameLayout: TextInputLayout = binding.firstNameLayout
                        firstnameLayout.hint = (task.result as DocumentSnapshot).getString("Firstname")?.trim().toString()
                        // When prefs is null, the read above returned null and sent control here,
                        // so the hint is set but editor!! throws and the following fields are
                        // skipped.
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        // apply writes asynchronously, so the next screen to read the preferences
                        // may still see the old value for a short time.
                        editor!!.putString("Firstname", (task.result as DocumentSnapshot).getString("Firstname")?.trim())
                            .apply()
                    }

                    // The email follows the same cache-first rule as the first name.
                    val email: String? = update.prefs?.getString("Email", "")
                    if (!email.isNullOrEmpty()) {
                        val binding: ProfileBinding = update.binding!!
                        val emailLayout: TextInputLayout = binding.emailLayout
                        emailLayout.hint = update.prefs?.getString("Email", "")
                    } else if (task.isSuccessful && (task.result as DocumentSnapshot).getString("Email") != null) {
                        val binding: ProfileBinding = update.binding!!
                        val emailLayout: TextInputLayout = binding.emailLayout
                        emailLayout.hint = (task.result as DocumentSnapshot).getString("Email")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Email", (task.result as DocumentSnapshot).getString("Email")?.trim())
                            .apply()
                    }

                    // Age is read as a String, so a document that stores it as a number fails
                    // getString and throws.
                    val age: String? = update.prefs?.getString("Age", "")
                    if (!age.isNullOrEmpty()) {
                        val binding: ProfileBinding = update.binding!!
                        val ageLayout: TextInputLayout = binding.ageLayout
                        ageLayout.hint = update.prefs?.getString("Age", "")
                    } else if (task.isSuccessful && (task.result as DocumentSnapshot).getString("Age") != null) {
                        val binding: ProfileBinding = update.binding!!
                        val ageLayout: TextInputLayout = binding.ageLayout
                        ageLayout.hint = (task.result as DocumentSnapshot).getString("Age")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Age", (task.result as DocumentSnapshot).getString("Age")?.trim())
                            .apply()
                    }

                    // The country name is cached under the key Country, not under the Firestore
                    // document id used by the trend branches.
                    val countryName: String? = update.prefs?.getString("Country", "")
                    if (!countryName.isNullOrEmpty()) {
                        val binding: ProfileBinding = update.binding!!
                        val countryLayout: TextInputLayout = binding.countryLayout
                        countryLayout.hint = update.prefs?.getString("Country", "")
                    } else if (task.isSuccessful
                        && (task.result as DocumentSnapshot).getString("Country") != null
                    ) {
                        val binding: ProfileBinding = update.binding!!
                        val countryLayout: TextInputLayout = binding.countryLayout
                        countryLayout.hint = (task.result as DocumentSnapshot).getString("Country")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Country", (task.result as DocumentSnapshot).getString("Country")?.trim())
                            .apply()
                    }

                    // State follows the same cache-first rule.
                    val state: String? = update.prefs?.getString("State", "")
                    if (!state.isNullOrEmpty()) {
                        val binding: ProfileBinding = update.binding!!
                        val stateLayout: TextInputLayout = binding.stateLayout
                        stateLayout.hint = update.prefs?.getString("State", "")
                    } else if (task.isSuccessful && (task.result as DocumentSnapshot).getString("State") != null) {
                        val binding: ProfileBinding = update.binding!!
                        val stateLayout: TextInputLayout = binding.stateLayout
                        stateLayout.hint = (task.result as DocumentSnapshot).getString("State")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("State", (task.result as DocumentSnapshot).getString("State")?.trim())
                            .apply()
                    }

                    // The gender flags only fill the caller's boxes and change no hint; the box
                    // takes the document value as it stands, while the cache gets it trimmed.
                    val maleValue: String? = update.prefs?.getString("Male", "")
                    if (!maleValue.isNullOrEmpty()) {
                        male.element = update.prefs?.getString("Male", "").toString()
                    } else if (task.isSuccessful && (task.result as DocumentSnapshot).getString("Male") != null) {
                        male.element = (task.result as DocumentSnapshot).getString("Male").toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString(
                            "Male",
                            (task.result as DocumentSnapshot).getString("Male")?.trim().toString()
                        ).apply()
                    }

                    // Female is filled on its own but is not read by the radio choice below.
                    val femaleValue: String? = update.prefs?.getString("Female", "")
                    if (!femaleValue.isNullOrEmpty()) {
                        female.element = update.prefs?.getString("Female", "").toString()
                    } else if (task.isSuccessful
                        && (task.result as DocumentSnapshot).getString("Female") != null
                    ) {
                        female.element = (task.result as DocumentSnapshot).getString("Female").toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString(
                            "Female",
                            (task.result as DocumentSnapshot).getString("Female")?.trim().toString()
                        ).apply()
                    }

                    // Only the exact string true selects male; empty, false or any other value
                    // checks female, e.g. a cached Male of false gives femaleButton checked and
                    // maleButton unchecked.
                    if (male.element == "true") {
                        update.binding!!.maleButton.isChecked = true
                        update.binding!!.femaleButton.isChecked = false
                    } else {
                        update.binding!!.femaleButton.isChecked = true
                        update.binding!!.maleButton.isChecked = false
                    }

                    // The subscriber flag comes from a separate preferences file opened with mode
                    // 0 and defaults to false, so a missing file or key shows the member label.
                    if (update.requireActivity().getSharedPreferences("lq_appsettings", 0)
                            .getBoolean("isSubscriber", false)
                    ) {
                        update.binding!!.subscriberTypeLayout.hint =
                            update.getString(R.string.profile_subscriber_type_subscriber)
                    } else {
                        update.binding!!.subscriberTypeLayout.hint =
                            update.getString(R.string.profile_subscriber_type_member)
                    }
                } catch (e: Exception) {
                    // A caught exception is only printed; fields filled before it keep their new
                    // hints and cached values.
                    e.printStackTrace()
                }
            }
        }
    }
}
