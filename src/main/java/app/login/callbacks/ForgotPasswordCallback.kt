/*
 * Handles the outcome of a password-reset request started from ForgotPassword, with one instance
 * acting as both the completion and the failure listener on a Play services Task. On successful
 * completion it clears the input field and its error, hides the soft keyboard and shows a toast.
 * An unsuccessful task does nothing in onComplete and is left to onFailure, which shows either a
 * localized no-network message or the exception's own message.
 */
package app.login.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.welbetec.lifequality.R
import com.welbetec.ui.login.ForgotPassword
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class ForgotPasswordCallback(val activity: ForgotPassword):OnCompleteListener<Any>, OnFailureListener {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            activity.getBinding().inputLayout.error = null
            // The !! requires inputLayout to wrap an EditText; if editText is null, the safe call
            // yields null and this line throws.
            activity.getBinding().inputLayout.editText?.text!!.clear()
            val inputMethodManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                activity.getBinding().container.windowToken,
                0
            )
            Toast.makeText(
                activity,
                R.string.forgot_error2,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onFailure(error: Exception) {
        val turkeyZone: ZoneId = ZoneId.of("Europe/Istanbul")
        val turkeyTimeMillis: Long =
            ZonedDateTime.ofInstant(Instant.now(), turkeyZone).toInstant().toEpochMilli()
        // The true argument makes the match ignore case; a null localizedMessage makes the
        // comparison false and sends control to the else branch.
        if (error.localizedMessage?.contains("A network error (such as timeout", true) == true) {
            Toast.makeText(
                activity,
                R.string.noNetworkTryAgain,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                activity,
                error.localizedMessage,
                Toast.LENGTH_SHORT
            ).show()

        }
    }

}
