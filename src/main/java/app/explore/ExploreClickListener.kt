/*
 * Handles clicks on the explore screen in one of two ways chosen by mode: modes 0 and 1 open a
 * location dialog while the fragment has no found location, and any other mode adds or removes the
 * current location in the signed-in user's saved list in Firestore. The location values arrive
 * through ObjectRef holders shared with the caller, so each click reads what they hold at click
 * time, not at construction. The save path checks sign-in first, then compares against
 * owner.locationList to choose removal or addition, and hands the batch result to a
 * MarkerCitiesListener.
 */
package app.explore

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.firestore.FieldValue
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import com.welbetec.ui.login.LoginActivity
import com.google.android.gms.tasks.OnCompleteListener
import kotlin.jvm.internal.Ref.ObjectRef
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import explore.DelayedExploreTask
/**
 * The two constructors differ in parameter order; the second one takes no mode and always sets
 * mode 2.
 */
class ExploreClickListener : View.OnClickListener {
    val mode : Int
    val owner : ExploreFragment
    /**
     * All four holders are read through element when clicked; each must hold a String or null, or
     * the casts in onClick throw.
     */
    val country : ObjectRef<Any?>
    val collection : ObjectRef<Any?>
    val subAdminArea : ObjectRef<Any?>
    val lastLocationOn : ObjectRef<Any?>

    constructor(owner : ExploreFragment,
                country : ObjectRef<Any?>,
                collection : ObjectRef<Any?>,
                subAdminArea : ObjectRef<Any?>,
                lastLocationOn : ObjectRef<Any?>,
                mode : Int) {
        this.mode = mode
        this.owner = owner
        this.country = country
        this.collection = collection
        this.subAdminArea = subAdminArea
        this.lastLocationOn = lastLocationOn
    }

    // Save toggle: here the holders carry the sub-admin area, the admin area and the country, in that order
    constructor(country : ObjectRef<Any?>,
                collection : ObjectRef<Any?>,
                subAdminArea : ObjectRef<Any?>,
                owner : ExploreFragment,
                lastLocationOn : ObjectRef<Any?>) {
        // Mode 2 leads to the save branch, as any value other than 0 or 1 does.
        this.mode = 2
        this.country = country
        this.collection = collection
        this.subAdminArea = subAdminArea
        this.owner = owner
        this.lastLocationOn = lastLocationOn
    }



    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The dialog path runs only while the fragment has no found location; otherwise
                // ExploreUpdateRunnable action 3 runs.
                if (!owner.locationFound) {
                    val isNetworkAvailable: Boolean
                    val timeNow = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"))
                    val mill = timeNow.toInstant().toEpochMilli()


                    val connectivityManager =
                        owner.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // No active network gives null here, which counts as offline, as does a
                    // network that is not connected.
                    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    isNetworkAvailable = networkInfo != null && networkInfo.isConnected

                    if (isNetworkAvailable) {
                        // The four holder values go to the dialog as string arguments, with
                        // lastLocationOn under LocationClick.
                        val locationDialogFragment = LocationDialogFragment()
                        val args = Bundle()
                        args.putString("LocationCountry", country.element as String?)
                        args.putString("LocationAdminarea", collection.element as String?)
                        args.putString("LocationSubAdminarea", subAdminArea.element as String?)
                        args.putString("LocationClick", lastLocationOn.element as String?)
                        locationDialogFragment.arguments = args

                        locationDialogFragment.show(
                            owner.requireActivity().supportFragmentManager, ""
                        )
                    } else {
                        // Offline clicks show a short toast and open no dialog; the user has to
                        // click again.
                        Toast.makeText(owner.requireContext(), owner.resources.getString(R.string.noNetworkTryAgain), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    owner.requireActivity().runOnUiThread(
                        ExploreUpdateRunnable(owner, 3)
                    )
                }
            }
            // Same as mode 0, except that a found location runs DelayedExploreTask action 24 instead of
            // ExploreUpdateRunnable 3.
            1 -> {
                if (!owner.locationFound) {
                    val isNetworkAvailable: Boolean
                    val timeNow =
                        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"))
                    val mill = timeNow.toInstant().toEpochMilli()

                    val connectivityManager =
                        owner.requireContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    isNetworkAvailable = networkInfo != null && networkInfo.isConnected

                    if (isNetworkAvailable) {
                        val locationDialogFragment = LocationDialogFragment()
                        val args = Bundle()
                        args.putString("LocationCountry", country.element as String?)
                        args.putString("LocationAdminarea", collection.element as String?)
                        args.putString("LocationSubAdminarea", subAdminArea.element as String?)
                        args.putString("LocationClick", lastLocationOn.element as String?)
                        locationDialogFragment.arguments = args

                        locationDialogFragment.show(
                            owner.requireActivity().supportFragmentManager, ""
                        )

                    } else {
                        Toast.makeText(owner.requireContext(), owner.resources.getString(R.string.noNetworkTryAgain), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    DelayedExploreTask.post(owner, 24, owner.requireActivity())
                }
            }
            else -> {
                // Any of country, collection or subAdminArea being null or empty makes the click
                // do nothing; lastLocationOn itself is not checked.
                if ((country.element as CharSequence?).isNullOrEmpty() ||
                    (collection.element as CharSequence?).isNullOrEmpty() ||
                    (subAdminArea.element as CharSequence?).isNullOrEmpty()
                ) return

                // Without a signed-in user, action 27 is posted and the login screen is launched;
                // no Firestore write happens on this click.
                if (owner.auth.currentUser?.uid.isNullOrEmpty()) {
                    owner.requireActivity().runOnUiThread(
                        DelayedExploreTask(owner, 27)
                    )

                    val intent = Intent(owner.requireContext(), LoginActivity::class.java)
                    owner.loginLauncher.launch(intent)
                    return
                }

                // The uid is stored on owner before use; the non-null assertion holds because the
                // empty case returned above.
                owner.userId = owner.auth.currentUser!!.uid

                // Toggle the location in the user's saved list
                val saveCollectionReference = owner.firestore.collection("users")
                // The saved list lives in the Save array of the users document named by the uid.
                val saveDocumentReference = saveCollectionReference.document(owner.userId!!)
                val addSaveModelMap = ObjectRef<Any?>()
                val addSaveMap = HashMap<String, Any>()
                addSaveModelMap.element = addSaveMap
                // Both update maps are built up front but only one is used; arrayUnion adds the
                // value only if absent, and arrayRemove removes every copy of it.
                addSaveMap["Save"] = FieldValue.arrayUnion(lastLocationOn.element)

                val removeSaveModelMap = ObjectRef<Any?>()
                val removeSaveMap = HashMap<String, Any>()
                removeSaveModelMap.element = removeSaveMap
                removeSaveMap["Save"] = FieldValue.arrayRemove(lastLocationOn.element)

                // Membership in locationList picks the action: with locationList holding A and B
                // and lastLocationOn holding B, the remove batch (type 0) runs with listener code
                // 2; with C it falls through to the add batch. Each item is cast to String, so a
                // non-string entry throws.
                for (item in owner.locationList) {
                    if ((item as String) == lastLocationOn.element) {

                        owner.firestore.runBatch(
                            BatchUpdateFunction(
                                saveDocumentReference,
                                removeSaveModelMap,
                                0
                            )
                        ).addOnCompleteListener(
                            MarkerCitiesListener(owner, lastLocationOn, 2) as OnCompleteListener<Void>
                        )

                        // Returning after the first match keeps one click to a single batch.
                        return
                    }
                }

                // Reached only when the location is not in locationList, so it is added with batch
                // type 1 and listener code 3.
                owner.firestore.runBatch(
                    BatchUpdateFunction(
                        saveDocumentReference,
                        addSaveModelMap,
                        1
                    )
                ).addOnCompleteListener(
                    MarkerCitiesListener(owner, lastLocationOn, 3) as OnCompleteListener<Void>
                )

            }
        }
    }
}
