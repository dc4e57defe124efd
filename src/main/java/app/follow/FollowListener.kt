/*
 * Handles two asynchronous results for a FollowFragment: a Firestore document read and a launched
 * activity's result. onComplete reads the "Save" field, hides the progress bar and rebuilds
 * fragment.followedPlaces with one entry per saved name. It then pushes that list into the adapter
 * through DiffUtil, or shows the divider card when the list is empty or the field is absent.
 * onActivityResult closes the current activity and opens StartScreen when it gets result code 200
 * with data.
 */
package app.follow

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import com.welbetec.lifequality.ui.onboarding.StartScreen

class FollowListener(
    private val fragment: FollowFragment
) : OnCompleteListener<DocumentSnapshot>, ActivityResultCallback<ActivityResult> {
    /**
     * When the task fails, no view changes, so the progress bar stays visible.
     */
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if(task.isSuccessful) {
            // data is null when the document does not exist, and then saved becomes null.
            val data = task.result.data
            fragment.saved = data?.get("Save")
            fragment.binding.progressBar.visibility = View.GONE

            if (fragment.saved != null) {
                fragment.binding.scrollView.visibility = View.VISIBLE

                fragment.followedPlaces.clear() // the list outlives the view: start again, or the rows come twice
                // The cast expects the "Save" field to be a list of strings; any other type throws
                // here.
                for (name in fragment.saved as ArrayList<String>) {
                    fragment.followedPlaces.addAll(
                        arrayListOf(
                            TrendsModelCountries(name, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                        )
                    )
                }

                if ((fragment.saved as ArrayList<String>).size > 0) {
                    // Replace the adapter's items and dispatch the computed changes
                    val adapter = fragment.adapterHolder.value
                    val newData = fragment.followedPlaces
                    val items = adapter.items
                    // The diff is computed before items is changed, because it needs the old list;
                    // clearing first would compare the new list with itself.
                    val diffResult = DiffUtil.calculateDiff(FollowCityDiffCallback(items, newData, 0))
                    items.clear()
                    items.addAll(newData)
                    // Updates are sent only after items holds the new data, so the adapter's
                    // notifications match its contents.
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    return
                }

                (fragment.binding.dividerView as MaterialCardView).visibility = View.VISIBLE
                return
            }

            (fragment.binding.dividerView as MaterialCardView).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        if (resultCode == 200 && data != null) {
            val intent = Intent(fragment.requireContext(), StartScreen::class.java)
            // finish() only schedules the end of the activity, so the fragment can still start
            // StartScreen on the next line.
            fragment.requireActivity().finish()
            fragment.startActivity(intent)
        }
    }
}
