package app.account.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welbetec.lifequality.R
import com.welbetec.ui.account_other.Reset_Password_Account

/**
 * Mode 0 handles re-authentication and starts the password update. Any other mode handles the
 * update result. Failures of the update go to ResetPasswordFailureHandler.
 */
class PasswordResetListener<T>(private val resetFragment: Reset_Password_Account, private val view: View, private val mode: Int): OnCompleteListener<T> {

    //Trigger callback
    override fun onComplete(task: Task<T>) {
        // Only a successful update clears the three fields and hides the keyboard. After a failed
        // update the input stays in place.
        when(mode) {
            // Without a signed-in user, nothing is updated.
            0 -> {
                // This prints before the success check, so it also appears when re-authentication
                // failed.
                println("User re-authenticated.")

                //Check if the user re-authenticated successfully and proceed with password change
                if(task.isSuccessful) {

                    //get currently signed in user
                    resetFragment.auth.currentUser?.apply {
                        //Trim the new password
                        val newPassword: CharSequence? = resetFragment.binding!!.newPasswordLayout.editText?.text?.trim()

                        //update password on authentication.
                        updatePassword(newPassword.toString())?.addOnCompleteListener(PasswordResetListener(resetFragment, view, 1))?.addOnFailureListener(ResetPasswordFailureHandler(resetFragment, 1))
                    }
                }
            }
            else -> {
                //Callback was on successful password change
                //Check if the task succeeded
                if (task.isSuccessful) {
                    //Clear old password
                    resetFragment.binding!!.oldPasswordLayout.editText?.text?.clear()

                    //Clear new password
                    resetFragment.binding!!.newPasswordLayout.editText?.text?.clear()

                    //Clear the password confirmation
                    resetFragment.binding!!.confirmPasswordLayout.editText?.text?.clear()

                    //Hide the keyboard
                    (resetFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

                    //Show toast indicating the password was changed successfully
                    Toast.makeText(resetFragment.context, R.string.pass_reset_New_password_passChanged, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
