/*
 * Runs the main screen. It applies the language saved in preferences, inflates the layout, links
 * bottom navigation to the nav controller, and closes itself when no network is active. On every
 * resume it makes a new AppUpdateManager, registers a listener that completes a downloaded update,
 * and asks Play for update info. The nested success listener may then start an immediate update,
 * whose result comes back through onActivityResult under UPDATE_REQUEST_CODE. installStateListener
 * holds the registered listener so onDestroy or the next onResume can unregister it.
 */
package com.welbetec.lifequality

import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.welbetec.lifequality.databinding.ActivityMainBinding
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Covers the deprecated platform calls used below, such as onActivityResult, updateConfiguration
 * and activeNetworkInfo.
 */
@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Ignores every install state; it serves only as the starting value of installStateListener
     * until onResume replaces it.
     */
    class NoOpInstallStateListener : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            // Do nothing
        }
    }

    /**
     * Handles the update info from the task created in onResume, using the activity to reach its
     * manager and request code. It starts an immediate flow in two cases: an update is available
     * and allowed as IMMEDIATE, or a developer-triggered update is already running. In the second
     * case the flow is resumed without checking isUpdateTypeAllowed again. If the flow cannot be
     * launched, an error toast is shown.
     */
    class UpdateInfoSuccessListener(private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo> {
        override fun onSuccess(appUpdateInfo: AppUpdateInfo) {

            // Uygun güncellemelerin elde edilmesi uygulanabilir
            // Eğer uygulanabilir ise güncelleme yapılır
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                try {
                    // Opens Play's full-screen update UI; the outcome arrives in onActivityResult
                    // tagged with UPDATE_REQUEST_CODE.
                    activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        activity.UPDATE_REQUEST_CODE
                    )
                } catch (e: SendIntentException) {
                    Toast.makeText(activity, R.string.inAppUpdateError, Toast.LENGTH_LONG).show()
                }
            } else if ((appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                try {
                    activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        activity,
                        activity.UPDATE_REQUEST_CODE
                    )
                } catch (e: SendIntentException) {
                    Toast.makeText(activity, R.string.inAppUpdateError, Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    /**
     * Starts as the no-op listener, so it always has a value to unregister, even before the first
     * resume.
     */
    private var installStateListener: InstallStateUpdatedListener = NoOpInstallStateListener()

    /**
     * Created in onResume, so code that can run before then must check isInitialized.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Tags the update flow so onActivityResult can pick out its result, 1001, from other requests.
     */
    private val UPDATE_REQUEST_CODE = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from any other request code are ignored here.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, R.string.inAppUpdateError, Toast.LENGTH_LONG).show()
            } else {
                finish()
                Toast.makeText(this, R.string.inAppUpdateError, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Private preferences file; the language code under "Language" defaults to "en".
        val sharedPreferences = getSharedPreferences("lq_appsettings", MODE_PRIVATE)

        val language = sharedPreferences.getString("Language", "en").toString()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        // Done before inflating, so the layout and later getString calls resolve in the chosen
        // locale; a stored "tr", for example, becomes Locale("tr").
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val navView = binding.navView

        // The same controller drives the bottom navigation and the menu routing in
        // onOptionsItemSelected.
        val navController = MainNavigation.findNavController(this)


        (findViewById<View>(R.id.nav_view) as BottomNavigationView?)?.setupWithNavController(navController)
        navView.setupWithNavController(navController)

        val currentDate = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"))
        val unixTimeStamp = currentDate.toInstant().toEpochMilli()

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network; the safe call below then counts that as
        // disconnected.
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected == true
        if (!isConnected) {
            // finish() only schedules the close, so the toast after it still shows and onCreate
            // runs on to its end.
            finish()
            Toast.makeText(
                this,
                resources.getString(R.string.noNetworkTryAgain),
                Toast.LENGTH_LONG
            ).show()
        }

        val analytics: FirebaseAnalytics = Firebase.analytics
    }

    override fun onDestroy() {
        super.onDestroy()

        // The activity may finish in onCreate before onResume has created the manager
        if (::appUpdateManager.isInitialized) {
            // Stops the update manager from calling back into a destroyed activity.
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Goes to the destination whose id matches the menu item's id and returns false if no such
        // navigation succeeds.
        return NavigationUI.onNavDestinationSelected(
            item,
            MainNavigation.findNavController(this)
        )
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the update check repeats each time the user returns to the
        // activity. The previous resume's listener is unregistered first.
        if (::appUpdateManager.isInitialized) appUpdateManager.unregisterListener(installStateListener)
        // A new manager is built on each resume; the old one's listener was removed just above.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The lambda reads the appUpdateManager field at callback time, so it uses the current
        // manager. DOWNLOADED leads to completeUpdate, which installs the update.
        installStateListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
        appUpdateManager.registerListener(installStateListener)

        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.getAppUpdateInfo()

        val successListener = UpdateInfoSuccessListener(this)
        // No failure listener is attached, so a failed query leads to no action.
        appUpdateInfoTask.addOnSuccessListener(successListener)
    }
}
