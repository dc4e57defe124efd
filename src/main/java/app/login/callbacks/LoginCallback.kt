/*
 * Routes the login screen's asynchronous results back into LoginActivity, and the constructor's
 * step value picks which branch each callback takes. With step 0, an activity result with code 200
 * and data passes the activity's own intent back as its result and finishes it. With any other
 * step, onActivityResult reads a Google Sign-In account from the returned intent and exchanges its
 * ID token for a Firebase credential. A new step-2 instance observes that sign-in and reports the
 * current user, or null, to onSignInResult. Other steps finish the activity when their task
 * succeeds, and onFailure shows either a network message or the raw error as a toast.
 */
package app.login.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.welbetec.lifequality.R
import com.welbetec.ui.login.LoginActivity
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class LoginCallback(val loginActivity: LoginActivity,val step:Int):ActivityResultCallback<Any>, OnCompleteListener<Any>,OnFailureListener {
    override fun onActivityResult(result: Any) {
        when (step){
            0 -> {
                // The cast throws ClassCastException unless the caller delivers an ActivityResult;
                // after it, result is smart-cast for the checks below.
                result as ActivityResult
                if(result.resultCode == 200 && result.data != null){
                    loginActivity.setResult(200, loginActivity.intent)
                    loginActivity.finish()
                }
            }
            else -> {
                result as ActivityResult
                println("Result data : "+result.data)
                println("Resultcode : "+ result.resultCode)
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    val account = task.getResult(ApiException::class.java)!!
                    println("firebaseAuthWithGoogle:" + account.id)
                    println("Google id token received")
                    // Without an ID token no credential is built, so UI task 0 is posted instead
                    // of a Firebase sign-in.
                    if(account.idToken.isNullOrEmpty()){
                        println("Google id token yok :"+account.idToken)
                        loginActivity.runOnUiThread(LoginUiTask(loginActivity,0))
                    }else{
                        println("Google id token var")
                        val credential = GoogleAuthProvider.getCredential(account.idToken!!, null)
                        // The cast is unchecked because this class implements
                        // OnCompleteListener<Any>. Passing the activity as the first argument ties
                        // the listener to that activity's lifecycle.
                        @Suppress("UNCHECKED_CAST")
                        loginActivity.auth.signInWithCredential(credential)
                            .addOnCompleteListener(loginActivity, LoginCallback(loginActivity,2) as OnCompleteListener<AuthResult>)
                    }
                } catch (e: ApiException) {
                    // Google Sign In failed, update UI appropriately
                    println( "Google sign in failed : $e")
                    // UI task 1 marks the Google Sign-In failure path, which is distinct from the
                    // missing-token path that uses task 0.
                    loginActivity.runOnUiThread(LoginUiTask(loginActivity,1))
                }
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        when (step){
            // Created by the credential sign-in above. It reads auth.currentUser only after
            // success and reports null on failure, so onSignInResult sees both outcomes.
            2 -> {
                if (task.isSuccessful) {
                    println("signInWithCredential:success")
                    val user = loginActivity.auth.currentUser
                    loginActivity.onSignInResult(user)
                } else {
                    println( "signInWithCredential:failure" + task.exception)
                    loginActivity.onSignInResult(null)
                }
            }
            // Step 3 also posts UI task 2 and hides the keyboard before finishing. A failed task
            // causes no action here and is left to onFailure.
            3->{
                if (task.isSuccessful){
                    loginActivity.runOnUiThread(LoginUiTask(loginActivity,2))
                    val inputMethodManager: InputMethodManager =
                        loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        loginActivity.getBinding().container.windowToken,
                        0
                    )
                    loginActivity.setResult(200, loginActivity.intent)
                    loginActivity.finish()
                    Toast.makeText(loginActivity, R.string.loginPage_login, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else ->{
                // Other steps finish with code 200 and a toast only when the task succeeds; an
                // unsuccessful task is silently ignored in this method.
                if (task.isSuccessful) {
                    loginActivity.setResult(200, loginActivity.intent)
                    loginActivity.finish()
                    Toast.makeText(
                        loginActivity,
                        R.string.loginPage_login,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onFailure(error: Exception) {
        when (step){
            // Step 4 and every other step run the same logic: a case-insensitive match on the
            // network-error text shows noNetworkTryAgain, and any other message, including a null
            // one, is shown as is.
            4 -> {
                val turkeyZone: ZoneId = ZoneId.of("Europe/Istanbul")
                val turkeyTimeMillis: Long = ZonedDateTime.ofInstant(Instant.now(), turkeyZone).toInstant().toEpochMilli()
                if (error.localizedMessage?.contains("A network error (such as timeout", true) == true) {
                    Toast.makeText(
                        loginActivity,
                        R.string.noNetworkTryAgain,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        loginActivity,
                        error.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                val turkeyZone: ZoneId = ZoneId.of("Europe/Istanbul")
                val turkeyTimeMillis: Long = ZonedDateTime.ofInstant(Instant.now(), turkeyZone).toInstant().toEpochMilli()
                if (error.localizedMessage?.contains("A network error (such as timeout", true) == true) {
                    Toast.makeText(
                        loginActivity,
                        R.string.noNetworkTryAgain,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        loginActivity,
                        error.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
