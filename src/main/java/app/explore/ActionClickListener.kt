/*
 * Turns one click into one of five behaviours, chosen by the integer action and working on two
 * untyped values, targetData and parent, that each branch casts to the types it expects. Action 0
 * resets a search box on an ExploreFragment, action 1 opens a share chooser, action 2 checks and
 * sends a feedback email, and action 3 saves profile fields to Firestore. Any other value checks a
 * password form and reauthenticates the signed-in user. Callers must pair the action with matching
 * objects, because a mismatch throws a ClassCastException when the view is clicked, not when the
 * listener is built. The results of the Firestore and auth tasks are handed on to separate
 * listener objects.
 */
package app.explore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.account.listeners.PasswordResetListener
import app.account.listeners.ProfileSaveAction
import app.account.listeners.ResetPasswordFailureHandler
import app.callbacks.MultiTargetListener
import com.google.firebase.auth.EmailAuthProvider
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment
import com.welbetec.ui.account_other.Feedback
import com.welbetec.ui.account_other.Profile_Update
import com.welbetec.ui.account_other.Reset_Password_Account
import kotlin.jvm.internal.Ref

/** The value holders are Ref.ObjectRef, the one holder type of the app. */
private typealias ValueHolder = Ref.ObjectRef<Any?>

/**
 * The primary constructor takes the selector and both payloads as Any?, and init copies them into
 * read-only properties, so a listener never changes branch after creation.
 */
class ActionClickListener(action: Int, targetData: Any?, parent: Any?) : View.OnClickListener {
    // Selects the branch in onClick: 0 to 3 have their own cases, and every other value falls into
    // the password branch.
    val action: Int
    // Holds the object the branch reads from: an Editable, a ValueHolder, a Feedback, a
    // Profile_Update or a Reset_Password_Account, depending on action.
    val targetData: Any?
    val parent: Any?

    constructor(fragment: ExploreFragment?, shareData: ValueHolder) : this(1, shareData, fragment)

    override fun onClick(v: View) {
        // action selects which screen's click handling runs
        when (action) {
            // Clearing the text and then showing the history views returns the screen to its idle
            // search state; the last-search label appears only when recentSearches holds at least
            // one entry, so with 0 entries it stays hidden.
            0 -> {
                val searchText = targetData as Editable
                val fragment = parent as ExploreFragment
                searchText.clear()
                fragment.layoutBinding!!.noSearchDataExpand.visibility = View.GONE
                if (fragment.recentSearches.size >= 1) {
                    fragment.layoutBinding!!.lastSearchMtx.visibility = View.VISIBLE
                } else {
                    fragment.layoutBinding!!.lastSearchMtx.visibility = View.GONE
                }
                fragment.layoutBinding!!.searchHistoryRecylerview.visibility = View.VISIBLE
                fragment.layoutBinding!!.commentNotcomments.visibility = View.VISIBLE
            }
            // This is the branch the secondary constructor builds, with the fragment as parent and
            // a ValueHolder as targetData.
            1 -> {
                val fragment = parent as ExploreFragment
                // The element is read at click time, not at construction, so whoever shares the
                // holder can change the text up to the moment of the click.
                val data = targetData as ValueHolder
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The shared text is the held string, then a newline and the store link, so
                // data.element must be a String.
                shareIntent.putExtra(Intent.EXTRA_TEXT, (data.element as String) + "\nhttps://play.google.com/store/apps/details?id=com.welbetec.lifequality")
                shareIntent.type = "text/plain"
                // A null title lets the system chooser use its default heading; the chooser is
                // started from the fragment, so the fragment must be attached.
                fragment.startActivity(Intent.createChooser(shareIntent, null))
            }
            // parent is used only for its window token when the keyboard is hidden after a send.
            2 -> {
                val activity = targetData as Feedback
                val rootView = parent as View
                // The outer catch swallows any exception from the lookups below, including a null
                // binding hit by the !! operators, and only logs its stack trace, so the click
                // then does nothing visible.
                try {
                    // Both fields are trimmed, so an entry of only spaces counts as empty and is
                    // rejected like a blank one.
                    val subject = ((activity as Feedback?)!!.binding!!.firstInput.editText!!.text)!!.trim().toString()
                    val content = ((activity as Feedback?)!!.binding!!.lastInput.editText!!.text)!!.trim().toString()
                    // The subject is checked before the content, so with both blank only the
                    // subject shows an error and takes focus; the content error appears on a later
                    // click.
                    if (subject.isEmpty()) {
                        activity.binding!!.firstInput.error = activity.getString(R.string.feedbackSubjectError)
                        activity.binding!!.firstInput.requestFocus()
                    } else {
                        activity.binding!!.firstInput.error = null
                        if (content.isEmpty()) {
                            activity.binding!!.lastInput.error = activity.getString(R.string.Feedback_ideas)
                            activity.binding!!.lastInput.requestFocus()
                        } else {
                            activity.binding!!.lastInput.error = null
                            // Subject and body go as extras, and the recipient list goes into
                            // EXTRA_EMAIL as a one-element array.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.data = Uri.parse("mailto:")
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                            intent.putExtra(Intent.EXTRA_TEXT, content)
                            try {
                                activity.startActivity(Intent.createChooser(intent, "Choose Email Client..."))
                                // The fields are cleared only after startActivity returns; if it
                                // throws ActivityNotFoundException, the typed text is kept and the
                                // toast below is shown instead.
                                activity.binding!!.firstInput.editText?.text?.clear()
                                activity.binding!!.lastInput.editText?.text?.clear()
                                // requireContext throws if Feedback is detached; the keyboard is
                                // hidden with the clicked view's window token and flags 0.
                                val imm = activity.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                            } catch (_: ActivityNotFoundException) {
                                Toast.makeText(activity.context, R.string.emailNotFound, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each text field goes into the map, trimmed, only when it is non-empty, and an empty
            // field adds no key, so the Firestore update leaves that stored field as it was; with
            // only the first name filled, the update writes Firstname, Male, Female and Email.
            3 -> {
                val profileUpdate = targetData as Profile_Update
                val rootView = parent as View
                // The map sits inside a ValueHolder because the same holder is passed to
                // ProfileSaveAction when the update succeeds.
                val map: ValueHolder = ValueHolder()
                map.element = HashMap<String, String>()
                if (!(profileUpdate as Profile_Update?)!!.binding!!.firstNameLayout.editText?.text.isNullOrEmpty()) (map.element as HashMap<String, String>)["Firstname"] = profileUpdate.binding!!.firstNameLayout.editText?.text?.trim().toString()
                else (profileUpdate as Profile_Update?)!!.binding!!.firstNameLayout.hint.toString()
                if (!(profileUpdate as Profile_Update?)!!.binding!!.ageLayout.editText?.text.isNullOrEmpty()) (map.element as HashMap<String, String>)["Age"] = profileUpdate.binding!!.ageLayout.editText?.text?.trim().toString()
                else (profileUpdate as Profile_Update?)!!.binding!!.ageLayout.hint.toString()
                if (!(profileUpdate as Profile_Update?)!!.binding!!.countryLayout.editText?.text.isNullOrEmpty()) (map.element as HashMap<String, String>)["Country"] = profileUpdate.binding!!.countryLayout.editText?.text?.trim().toString()
                else (profileUpdate as Profile_Update?)!!.binding!!.countryLayout.hint.toString()
                if (!(profileUpdate as Profile_Update?)!!.binding!!.stateLayout.editText?.text.isNullOrEmpty()) (map.element as HashMap<String, String>)["State"] = profileUpdate.binding!!.stateLayout.editText?.text?.trim().toString()
                else (profileUpdate as Profile_Update?)!!.binding!!.stateLayout.hint.toString()
                // Gender is stored as two string flags that are always opposite: a checked male
                // button gives Male "true" and Female "false", and anything else, including no
                // selection, gives the reverse.
                if ((profileUpdate as Profile_Update?)!!.binding!!.maleButton.isChecked) {
                    (map.element as HashMap<String, String>)["Male"] = "true"
                    (map.element as HashMap<String, String>)["Female"] = "false"
                } else {
                    (map.element as HashMap<String, String>)["Female"] = "true"
                    (map.element as HashMap<String, String>)["Male"] = "false"
                }
                (map.element as HashMap<String, String>)["Email"] = profileUpdate.auth.currentUser?.email.toString()
                // With no signed-in user the email entry holds the text "null", but nothing is
                // written, because the update runs only when a uid exists; it targets the document
                // named by that uid under "users" and fails if that document does not exist.
                if (profileUpdate.auth.currentUser?.uid != null) profileUpdate.fireStore.collection("users").document(profileUpdate.auth.currentUser!!.uid).update((map.element as HashMap<String, String>) as MutableMap<String, Any>).addOnSuccessListener(MultiTargetListener(6, ProfileSaveAction(profileUpdate, map, rootView))).addOnFailureListener(ExploreTaskListener(3))
            }
            else -> {
                // Reached for every action outside 0 to 3. The checks run in order: old, new and
                // confirm present, then length, then match. Each failure sets one error, focuses
                // that field and stops, and each passing check clears its field's error so stale
                // messages vanish.
                val resetPassword = targetData as Reset_Password_Account
                val rootView = parent as View
                val oldPass: String
                if (resetPassword!!.binding!!.oldPasswordLayout.editText?.text.isNullOrEmpty()) {
                    resetPassword.binding!!.oldPasswordLayout.error = resetPassword.getString(R.string.pass_reset_old_password)
                    resetPassword.binding!!.oldPasswordLayout.requestFocus()
                } else {
                    resetPassword.binding!!.oldPasswordLayout.error = null
                    // The old password is trimmed before use, while the new and confirm fields are
                    // measured and compared untrimmed.
                    oldPass = resetPassword.binding!!.oldPasswordLayout.editText?.text?.trim().toString()
                    if (resetPassword.binding!!.newPasswordLayout.editText?.text.isNullOrEmpty()) {
                        resetPassword.binding!!.newPasswordLayout.error = resetPassword.getString(R.string.pass_reset_New_password)
                        resetPassword.binding!!.newPasswordLayout.requestFocus()
                    } else {
                        resetPassword.binding!!.newPasswordLayout.error = null
                        if (resetPassword.binding!!.confirmPasswordLayout.editText?.text.isNullOrEmpty()) {
                            resetPassword.binding!!.confirmPasswordLayout.error = resetPassword.getString(R.string.pass_reset_NewConfirm_password)
                            resetPassword.binding!!.confirmPasswordLayout.requestFocus()
                        } else {
                            resetPassword.binding!!.confirmPasswordLayout.error = null
                            // The minimum of 6 counts raw characters, spaces included, so "abc   "
                            // passes.
                            if (resetPassword.binding!!.newPasswordLayout.editText!!.text!!.length < 6) {
                                resetPassword.binding!!.newPasswordLayout.error = resetPassword.getString(R.string.pass_reset_New_password_MinCharacters)
                                resetPassword.binding!!.newPasswordLayout.requestFocus()
                            } else {
                                resetPassword.binding!!.newPasswordLayout.error = null
                                // The comparison is exact and case-sensitive on untrimmed text; on
                                // a mismatch both fields get the same error, and confirm ends up
                                // focused because it is asked last.
                                if (resetPassword.binding!!.newPasswordLayout.editText?.text.toString() != resetPassword.binding!!.confirmPasswordLayout.editText?.text.toString()) {
                                    resetPassword.binding!!.newPasswordLayout.error = resetPassword.getString(R.string.pass_reset_NewConfirm_password_notMatch)
                                    resetPassword.binding!!.confirmPasswordLayout.error = resetPassword.getString(R.string.pass_reset_NewConfirm_password_notMatch)
                                    resetPassword.binding!!.newPasswordLayout.requestFocus()
                                    resetPassword.binding!!.confirmPasswordLayout.requestFocus()
                                } else {
                                    resetPassword.binding!!.newPasswordLayout.error = null
                                    resetPassword.binding!!.confirmPasswordLayout.error = null
                                    try {
                                        // The credential pairs the current user's email with the
                                        // typed old password; if currentUser is null, the
                                        // safe-call chain stops and no reauthentication is sent.
                                        val credential = EmailAuthProvider.getCredential(resetPassword.auth.currentUser?.email.toString(), oldPass)
                                        resetPassword.auth.currentUser?.reauthenticate(credential)?.addOnCompleteListener(PasswordResetListener(resetPassword, rootView, 0))?.addOnFailureListener(ResetPasswordFailureHandler(resetPassword, 0))
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Runs for both constructors, since the secondary one delegates through this(1, shareData,
    // fragment).
    init {
        this.action = action
        this.targetData = targetData
        this.parent = parent
    }
}
