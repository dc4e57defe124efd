/*
 * Turns a chosen or current location into a place report on a map screen. Coordinates are geocoded
 * into country and administrative-area names, those names lead to Firestore documents, and the
 * documents' per-category answer counts and ratings are pushed into bottom-sheet views. One path
 * runs loadAddressInBackground or reverseGeocode, then onLocationResult or
 * parseCoordinatesAndShow, then cacheLocation; a fetched location document goes through
 * readLocationData and saveStats to the UI. View work is posted to the activity's UI thread as
 * small runnables picked by an integer action code, and Firestore results come back through
 * listener objects that carry this fragment. State shared across calls lives in fields: the view
 * bindings (valid only between onCreateView and onDestroyView), comment state, marker maps,
 * location-list preference sets and the answer-level accumulators.
 */
package com.welbetec.lifequality.ui.MapFragment

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CompleteNoopListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.AggregateQuerySnapshot
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.clustering.ClusterManager
import com.welbetec.lifequality.R
import app.binding.screens.StatsBinding
import app.binding.screens.HeaderBinding
import app.binding.screens.MainScreenBinding
import app.ui.listeners.DialogClickListener
import app.cities.CityAdapter
import app.explore.AdminAreaUpdateCallback
import app.explore.CommentAdapter
import app.explore.ContainerFactory
import app.explore.DefaultIconMarkerRenderer
import app.explore.ExploreCallbacks
import app.explore.ExploreClickListener2
import app.explore.ExploreLocationCallback
import app.explore.ExploreMapLongClickListener
import app.explore.ExploreMapReadyCallback
import app.explore.ExploreRunnable
import app.explore.ExploreStateUpdater
import app.explore.ExploreStatsBinder
import app.explore.ExploreTaskListener
import app.explore.ExploreUpdateRunnable
import app.explore.GeocodeTask
import app.explore.LocationDataCompleteListener
import app.explore.LocationQueryTask
import app.explore.LocationTimeUpdater
import app.explore.MapsSdkInitCallback
import app.explore.MarkerAddTask
import app.explore.PermissionDialogListener
import app.explore.ReverseGeocodeTask
import app.search.AutocompleteAdapter
import app.rating.PredictionResultHandler
import app.search.HistoryAdapter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import app.callbacks.MultiTargetListener
import app.cities.MapMarkerItem
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel
import androidx.viewbinding.ViewBindings
import app.rater.RateDialogListener
import app.rater.AppRater
import explore.DelayedExploreTask
import app.explore.LastLocationCallback
import app.explore.SearchBackPressedCallback
import app.callbacks.TaskListener
import app.dispatch.DelayedScreenAction

/**
 * Lifecycle order matters: onCreate sets up services and preference sets, onCreateView builds the
 * bindings, onViewCreated attaches bottom-sheet behaviors to those bindings, onDestroyView drops
 * the bindings, and onDestroy stops the executor.
 */
class ExploreFragment : Fragment() {
    /**
     * Four-thread pool used by loadAddressInBackground, which submits a GeocodeTask and then waits
     * for it, so at most four geocodes run at once. After onDestroy has shut the pool down, any
     * further submit throws RejectedExecutionException.
     */
    @JvmField
    val executor: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Names that matchLocationName tests against a place name by substring. onCreate empties this
     * list when no user is signed in.
     */
    @JvmField
    val locationList: ArrayList<String> = ArrayList()
    /**
     * Starts true. onLocationResult sets it to false just before it animates the camera to a place
     * it has found.
     */
    @JvmField
    var firstCameraMove = true
    /**
     * Gate that saveStats checks before it loads comments. When it is false the statistics still
     * bind, but no comment load or comment count starts.
     */
    @JvmField
    var shouldLoadComments: Boolean = true
    /**
     * Search history in order of use. onLocationResult removes a query and appends it again, so
     * each query appears at most once and the latest is last. The list object itself becomes
     * infoAdapter's items.
     */
    @JvmField
    val recentSearches: ArrayList<String> = ArrayList()
    @JvmField val mapCache: HashMap<String, String> = HashMap()
    /**
     * Holds the last coordinates passed to cacheLocation, stored as Double values under "Latitude"
     * and "Longitude". onSaveInstanceState casts them back to Double.
     */
    val savedCoordinates: HashMap<String, Any> = HashMap()
    /**
     * Each adapter is built by ContainerFactory on first access. If a factory returns some other
     * type, the cast throws ClassCastException at that first access, not when the fragment is
     * created.
     */
    val searchAdapter: AutocompleteAdapter by lazy { ContainerFactory.typeTwo.invoke() as AutocompleteAdapter }
    val infoAdapter: HistoryAdapter by lazy { ContainerFactory.typeZero.invoke() as HistoryAdapter }
    val markerAdapter: CityAdapter by lazy { ContainerFactory.typeOne.invoke() as CityAdapter }
    /**
     * showMarkers checks only whether this list is empty, together with markerDataMap, to choose
     * the flag it posts.
     */
    @JvmField val markerList: ArrayList<MarkerModel> = ArrayList()
    val pendingMarkers: ArrayList<Any> = ArrayList()
    /**
     * showMarkers reads each value as a HashMap with the keys "latLng" (a GeoPoint), "city" and
     * "totalRating", whose text must parse as a Float.
     */
    @JvmField
    val markerDataMap: HashMap<String, Any> = HashMap()
    var currentQuery: String = ""
    /**
     * Comments reach the screen through this adapter's differ, which always receives a fresh list
     * copy or an empty list.
     */
    val commentAdapter: CommentAdapter by lazy { CommentAdapter() }
    /**
     * When this list is empty, loadComments asks the server for a comment count. When it holds
     * entries, they are shown again without a query. onLocationResult empties it for each new
     * place.
     */
    @JvmField val commentList: ArrayList<CommentModel> = ArrayList()
    /**
     * onPause removes this callback from fusedLocationClient.
     */
    val locationCallback = ExploreLocationCallback(this)
    /**
     * registerForActivityResult has to run before the fragment is created. Initializing the
     * launchers as properties meets that rule, because they are registered while the fragment
     * object is constructed.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CompleteNoopListener(27) as ActivityResultCallback<Boolean>
    )
    /**
     * The per-permission results map is handled by ExploreCallbacks in mode 0.
     */
    @JvmField
    val multiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ExploreCallbacks(this, 0) as ActivityResultCallback<Map<String, Boolean>>
    )
    /**
     * Results of the launched activity go to ExploreCallbacks in mode 1.
     */
    val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ExploreCallbacks(this, 1) as ActivityResultCallback<ActivityResult>
    )
    /**
     * onResume removes this callback and adds it again to the activity's back dispatcher each
     * time.
     */
    @JvmField
    val backPressedCallback = SearchBackPressedCallback(this)
    /**
     * onViewCreated passes this to the map fragment's getMapAsync, so it runs once the GoogleMap
     * is ready.
     */
    val mapReadyCallback = ExploreMapReadyCallback(this)
    val bottomSheetCallback = ExploreMapLongClickListener(this)

    lateinit var firestore: FirebaseFirestore
    lateinit var auth: FirebaseAuth
    /**
     * Read by onLocationResult, cacheLocation and showMarkers. Together with clusterManager, it
     * must be assigned before any of those run, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    /**
     * onCreate assigns free-standing placeholder behaviors. onViewCreated replaces them with the
     * behaviors attached to the two sheet views.
     */
    lateinit var bottomSheetBehaviorViewInfo: BottomSheetBehavior<*>
    lateinit var bottomSheetBehaviorMarker: BottomSheetBehavior<*>
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var clusterManager: ClusterManager<MapMarkerItem>
    lateinit var searchHistoryPrefs: SharedPreferences
    lateinit var settingsPrefs: SharedPreferences
    /**
     * Non-null only between onCreateView and onDestroyView. Any !! access outside that span throws
     * NullPointerException.
     */
    @JvmField
    var layoutBinding: MainScreenBinding? = null
    @JvmField
    var statsBinding: StatsBinding? = null
    @JvmField
    var markerBinding: HeaderBinding? = null
    /**
     * onCreate points this at a new auto-ID document in mapLocationData. document() only builds
     * the reference locally and writes nothing to the server.
     */
    @JvmField
    var mapLocationDoc: DocumentReference? = null
    /**
     * Set from the signed-in user's uid in onCreate, loadUserDocument and checkLastLocation. It is
     * null when onCreate finds no user.
     */
    var userId: String? = null
    /**
     * Preference file named after the uid. It is opened only when a user is signed in at onCreate,
     * and it holds that profile's "LocationList" set.
     */
    var userPrefs: SharedPreferences? = null
    /**
     * The "UserSharedData" preference file, opened whether or not a user is signed in, with its
     * own "LocationList" set.
     */
    var userSharedPrefs: SharedPreferences? = null
    var sharedDataLocations: MutableSet<String>? = null
    @JvmField
    var profileLocations: MutableSet<String>? = null
    var citiesLastDocumentSnapshot: DocumentSnapshot? = null
    var pageCount = 0
    /**
     * onLocationResult sets this to 0 for each new place, together with emptying commentList.
     */
    @JvmField
    var commentCount = 0
    @JvmField var lastSnapshot: DocumentSnapshot? = null
    @JvmField var pageIndex = 0
    /**
     * Written by checkLastLocation: true when lastLocationOn equals one of the stored location
     * entries, false otherwise.
     */
    @JvmField
    var locationFound: Boolean = false

    // Weighted sums per answer level (level n counts n times)
    var weightedLevel1: Long = 0
    var weightedLevel2: Long = 0
    var weightedLevel3: Long = 0
    var weightedLevel4: Long = 0
    var weightedLevel5: Long = 0

    // Plain answer counts per level
    var countLevel1: Long = 0
    var countLevel2: Long = 0
    var countLevel3: Long = 0
    var countLevel4: Long = 0
    var countLevel5: Long = 0
    // Getters for Java callers next to the fields that Java also reads
    fun getStatsBinding() = statsBinding
    fun getLocationList() = locationList
    fun getMapLocationDoc() = mapLocationDoc
    fun setMapLocationDoc(doc: DocumentReference?) { mapLocationDoc = doc }

    /**
     * Reads one location document's statistics and passes them on. locSum goes to
     * updateLocationCount first. Then each category's five answer counts, its average rating and
     * its user count go to saveStats, together with the ids and the reference. Every category uses
     * five count fields plus a Rating double and a RatingUser long; the recommendation category
     * names its five counts Never, No, MayBe, Yes and Definitely.
     */
    fun readLocationData(
        task: Task<DocumentSnapshot>,
        reference: DocumentReference?,
        locationId: String?,
        placeId: String?
    ) {
        // Every field is read with !!. A snapshot that lacks any of these keys throws here, before
        // saveStats runs, and nothing is shown. task.result itself throws when the task failed, so
        // callers must pass a completed, successful task.
        val ecoNAL = task.result.getLong("ecoNAL")!!
        val ecoNS = task.result.getLong("ecoNS")!!
        val ecoNB = task.result.getLong("ecoNB")!!
        val ecoS = task.result.getLong("ecoS")!!
        val ecoVS = task.result.getLong("ecoVS")!!
        val lqNAL = task.result.getLong("lqNAL")!!
        val lqB = task.result.getLong("lqB")!!
        val lqNB = task.result.getLong("lqNB")!!
        val lqS = task.result.getLong("lqS")!!
        val lqE = task.result.getLong("lqE")!!
        val secNAL = task.result.getLong("secNAL")!!
        val secB = task.result.getLong("secB")!!
        val secNB = task.result.getLong("secNB")!!
        val secS = task.result.getLong("secS")!!
        val secE = task.result.getLong("secE")!!
        val transNAL = task.result.getLong("transNAL")!!
        val transB = task.result.getLong("transB")!!
        val transNB = task.result.getLong("transNB")!!
        val transS = task.result.getLong("transS")!!
        val transE = task.result.getLong("transE")!!
        val aqNAL = task.result.getLong("aqNAL")!!
        val aqB = task.result.getLong("aqB")!!
        val aqNB = task.result.getLong("aqNB")!!
        val aqS = task.result.getLong("aqS")!!
        val aqE = task.result.getLong("aqE")!!
        val noiseNAL = task.result.getLong("noiseNAL")!!
        val noiseB = task.result.getLong("noiseB")!!
        val noiseNB = task.result.getLong("noiseNB")!!
        val noiseS = task.result.getLong("noiseS")!!
        val noiseE = task.result.getLong("noiseE")!!
        val natureNAL = task.result.getLong("natureNAL")!!
        val natureB = task.result.getLong("natureB")!!
        val natureNB = task.result.getLong("natureNB")!!
        val natureS = task.result.getLong("natureS")!!
        val natureE = task.result.getLong("natureE")!!
        val psyNAL = task.result.getLong("psyNAL")!!
        val psyB = task.result.getLong("psyB")!!
        val psyNB = task.result.getLong("psyNB")!!
        val psyS = task.result.getLong("psyS")!!
        val psyE = task.result.getLong("psyE")!!
        val healtNAL = task.result.getLong("healtNAL")!!
        val healtB = task.result.getLong("healtB")!!
        val healtNB = task.result.getLong("healtNB")!!
        val healtS = task.result.getLong("healtS")!!
        val healtE = task.result.getLong("healtE")!!
        val recomNever = task.result.getLong("recomNever")!!
        val recomNo = task.result.getLong("recomNo")!!
        val recomMayBe = task.result.getLong("recomMayBe")!!
        val recomYes = task.result.getLong("recomYes")!!
        val recomDefinitely = task.result.getLong("recomDefinitely")!!
        val ecoRating = task.result.getDouble("ecoRating")!! + 0.0
        val lqRating = task.result.getDouble("lqRating")!! + 0.0
        val secRating = task.result.getDouble("secRating")!! + 0.0
        val transRating = task.result.getDouble("transRating")!! + 0.0
        val aqRating = task.result.getDouble("aqRating")!! + 0.0
        val noiseRating = task.result.getDouble("noiseRating")!! + 0.0
        val natureRating = task.result.getDouble("natureRating")!! + 0.0
        val psyRating = task.result.getDouble("psyRating")!! + 0.0
        val healtRating = task.result.getDouble("healtRating")!! + 0.0
        val recomRating = task.result.getDouble("recomRating")!! + 0.0
        // totalRating and totalRatingUser are read only so that a missing field throws; their
        // values are discarded and never reach the UI.
        task.result.getDouble("totalRating")!!
        val ecoRatingUser = task.result.getLong("ecoRatingUser")!!
        val lqRatingUser = task.result.getLong("lqRatingUser")!!
        val secRatingUser = task.result.getLong("secRatingUser")!!
        val transRatingUser = task.result.getLong("transRatingUser")!!
        val aqRatingUser = task.result.getLong("aqRatingUser")!!
        val noiseRatingUser = task.result.getLong("noiseRatingUser")!!
        val natureRatingUser = task.result.getLong("natureRatingUser")!!
        val psyRatingUser = task.result.getLong("psyRatingUser")!!
        val healtRatingUser = task.result.getLong("healtRatingUser")!!
        val recomRatingUser = task.result.getLong("recomRatingUser")!!
        task.result.getLong("totalRatingUser")!!
        // All reads finish before anything is shown, so a missing key anywhere leaves the count
        // display and the stats untouched. updateLocationCount treats values below 1 as no data.
        val locSum = task.result.getLong("locSum")!!
        updateLocationCount(locSum)
        // Arguments are grouped by kind: all counts first, then all ratings, then all user counts.
        // Every count has type Long, so swapping two positions still compiles and puts a number in
        // the wrong row.
        saveStats(
            ecoNAL, ecoNS, ecoNB, ecoS, ecoVS,
            lqNAL, lqB, lqNB, lqS, lqE,
            secNAL, secB, secNB, secS, secE,
            transNAL, transB, transNB, transS, transE,
            aqNAL, aqB, aqNB, aqS, aqE,
            noiseNAL, noiseB, noiseNB, noiseS, noiseE,
            natureNAL, natureB, natureNB, natureS, natureE,
            psyNAL, psyB, psyNB, psyS, psyE,
            healtNAL, healtB, healtNB, healtS, healtE,
            recomNever, recomNo, recomMayBe, recomYes, recomDefinitely,
            ecoRating, lqRating, secRating, transRating, aqRating,
            noiseRating, natureRating, psyRating, healtRating, recomRating,
            ecoRatingUser, lqRatingUser, secRatingUser, transRatingUser, aqRatingUser,
            noiseRatingUser, natureRatingUser, psyRatingUser, healtRatingUser, recomRatingUser,
            locationId, placeId, reference
        )
    }

    /**
     * Regroups the values per category and posts one ExploreStatsBinder to the UI thread. It then
     * reports step 2 through updateStatus and may start a comment load. Any exception in the try,
     * such as the IllegalStateException that requireActivity throws once the fragment is detached,
     * is caught and dropped, and the steps after it do not run.
     */
    fun saveStats(
        ecoNAL: Long, ecoNS: Long, ecoNB: Long, ecoS: Long, ecoVS: Long,
        lqNAL: Long, lqB: Long, lqNB: Long, lqS: Long, lqE: Long,
        secNAL: Long, secB: Long, secNB: Long, secS: Long, secE: Long,
        transNAL: Long, transB: Long, transNB: Long, transS: Long, transE: Long,
        aqNAL: Long, aqB: Long, aqNB: Long, aqS: Long, aqE: Long,
        noiseNAL: Long, noiseB: Long, noiseNB: Long, noiseS: Long, noiseE: Long,
        natureNAL: Long, natureB: Long, natureNB: Long, natureS: Long, natureE: Long,
        psyNAL: Long, psyB: Long, psyNB: Long, psyS: Long, psyE: Long,
        healtNAL: Long, healtB: Long, healtNB: Long, healtS: Long, healtE: Long,
        recomNever: Long, recomNo: Long, recomMayBe: Long, recomYes: Long, recomDefinitely: Long,
        ecoRating: Double, lqRating: Double, secRating: Double, transRating: Double, aqRating: Double,
        noiseRating: Double, natureRating: Double, psyRating: Double, healtRating: Double, recomRating: Double,
        ecoRatingUser: Long, lqRatingUser: Long, secRatingUser: Long, transRatingUser: Long, aqRatingUser: Long,
        noiseRatingUser: Long, natureRatingUser: Long, psyRatingUser: Long, healtRatingUser: Long, recomRatingUser: Long,
        locationId: String?, placeId: String?, currentLocationRef: DocumentReference?) {
        try {
            // ExploreStatsBinder takes each category as its five counts followed by its rating and
            // its user count. That order differs from saveStats' grouping by kind, so the two
            // lists have to be changed together.
            requireActivity().runOnUiThread(
                ExploreStatsBinder(
                    this,
                    ecoNAL, ecoNS, ecoNB, ecoS, ecoVS, ecoRating, ecoRatingUser,
                    lqNAL, lqB, lqNB, lqS, lqE, lqRating, lqRatingUser,
                    secNAL, secB, secNB, secS, secE, secRating, secRatingUser,
                    transNAL, transB, transNB, transS, transE, transRating, transRatingUser,
                    aqNAL, aqB, aqNB, aqS, aqE, aqRating, aqRatingUser,
                    noiseNAL, noiseB, noiseNB, noiseS, noiseE, noiseRating, noiseRatingUser,
                    natureNAL, natureB, natureNB, natureS, natureE, natureRating, natureRatingUser,
                    psyNAL, psyB, psyNB, psyS, psyE, psyRating, psyRatingUser,
                    healtNAL, healtB, healtNB, healtS, healtE, healtRating, healtRatingUser,
                    recomNever, recomNo, recomMayBe, recomYes, recomDefinitely, recomRating, recomRatingUser
                )
            )
            // Step 2 posts an ExploreRunnable with isReset false, locationId as the message and
            // placeId as the result code. cacheLocation has already sent step 1 with isReset true
            // for the same place.
            updateStatus(locationId, 2, placeId, false)
            // Comments load only while shouldLoadComments is true. onLocationResult sets it back to
            // true before each new place.
            if (shouldLoadComments){
                loadComments(currentLocationRef, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts DelayedExploreTask action 3 to show and action 4 to hide. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            DelayedExploreTask.post(this, 3, requireActivity())
        } else {
            DelayedExploreTask.post(this, 4, requireActivity())
        }

    }

    /**
     * Fetches the users document for the signed-in uid and passes the snapshot task, with
     * cachedPlaceId, to TaskListener in mode 8. With no user or an empty uid, nothing is requested
     * and no callback fires.
     */
    fun loadUserDocument(cachedPlaceId: String?) {
        // Get the current logged-in user
        if (!auth.currentUser?.uid.isNullOrEmpty()) {
            val user = auth.currentUser
            userId = user!!.uid
            // Reference to the 'users' collection
            val usersCollection: CollectionReference =
                firestore.collection("users")
            // Reference to the user's document
            val userDocument = usersCollection.document(userId!!)

            userDocument.get().addOnCompleteListener(
                TaskListener(
                    8,
                    this,
                    cachedPlaceId
                ) as OnCompleteListener<DocumentSnapshot>
            )
        }
    }

    /**
     * Parses the two coordinate strings and hands the numbers to cacheLocation; for example "12.5"
     * and "-3.25" become 12.5 and -3.25. A null string throws NullPointerException and non-numeric
     * text throws NumberFormatException, both before anything is cached.
     */
    fun parseCoordinatesAndShow(
        cachedLatitude: String?,
        cachedLongitude: String?,
        setAddressHashMap: HashMap<String, String?>,
        ) {
        val lat = cachedLatitude!!.toDouble()
        val lng = cachedLongitude!!.toDouble()
        cacheLocation(lat, lng, setAddressHashMap)
    }

    /**
     * Acts only when status equals "Success", the value that loadAddressInBackground's future
     * returns when GeocodeTask completes normally. Any other status, null included, does nothing.
     * With permission, it resets comment state, caches the place, hides the keyboard, moves the
     * camera and may record the query. Without permission, only the dialog appears and no state
     * changes.
     */
    fun onLocationResult(
        shouldSearch: Boolean,
        status: String?,
        query: String?,
        cachedLatitude: String?,
        cachedLongitude: String?,
        cachedAddress: HashMap<String, String?>?,
        ) {
        val isDataPresent = "Success" == status
        if (isDataPresent){
            if (hasLocationPermission()){
                setProgressVisible(false)
                // The comment state is reset before cacheLocation runs: the adapter list and
                // commentList are emptied, commentCount goes to 0 and shouldLoadComments to true. With
                // commentList empty, loadComments asks the server for a fresh count instead of
                // showing the previous place's comments.
                val adapter = commentAdapter
                val callback = adapter.differ
                callback.submitList(ArrayList(), null)
                commentList.clear()
                commentCount = 0
                shouldLoadComments = true
                // Both coordinates must be non-null numeric strings. They are parsed here for
                // cacheLocation and parsed again below for the camera target, so both uses get the
                // same values.
                val lat = cachedLatitude!!.toDouble()
                val lng = cachedLongitude!!.toDouble()
                cacheLocation(lat, lng, cachedAddress)
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
                // Action 7 is posted after cacheLocation has queued its tasks and before the
                // camera starts moving.
                requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 7))
                firstCameraMove = false
                // Zoom level 10 frames the place at about city scale. The animation starts at once
                // and runs on the map's own schedule.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(cachedLatitude.toDouble(), cachedLongitude.toDouble()), 10f
                )
                )
                // A query is recorded only when it is non-empty and shouldSearch is false.
                if (!query.isNullOrEmpty() && !recentSearches.equals(query) && !shouldSearch){
                    // Removing and then adding moves a repeated query to the end: [a, b, c]
                    // searched with b becomes [a, c, b]. items is set to this same list object,
                    // and the whole adapter is redrawn.
                    recentSearches.apply {
                        remove(query)
                        add(query)
                        val historyAdapter = infoAdapter
                        historyAdapter.items = this
                        infoAdapter.notifyDataSetChanged()
                    }
                }
            }
            else{
                showLocationPermissionDialog()
            }
        }
    }

    /**
     * Follows the same pattern as setProgressVisible, using actions 8 and 9. onViewCreated picks
     * one by whether a location permission is held.
     */
    fun setSecondaryProgress(isVisible: Boolean) {
        if (isVisible) {
            DelayedExploreTask.post(this, 8, requireActivity())
        } else {
            DelayedExploreTask.post(this, 9, requireActivity())
        }
    }

    /**
     * Reads docRefSubAdminArea once. The task, with docRefAdminArea, the area names and the
     * coordinates, goes to LocationDataCompleteListener in mode 0. The complete listener and the
     * failure listener are attached to the same task, so on failure both run: the complete
     * listener with a failed task, and ExploreTaskListener in mode 0.
     */
    fun fetchAdminAreaDocument(
        currentLocationRef: DocumentReference?,
        docRefSubAdminArea: DocumentReference,
        docRefAdminArea: DocumentReference,
        docAdminPathName: String,
        administrativeAreaLevel1: String?,
        administrativeAreaLevel2: String?,
        country: String?,
        latitude: Double,
        longitude: Double
    ){
        docRefSubAdminArea
            .get()
            .addOnCompleteListener(
                LocationDataCompleteListener(
                    this,
                    currentLocationRef,
                    docRefSubAdminArea,
                    docRefAdminArea,
                    docAdminPathName,
                    administrativeAreaLevel1,
                    administrativeAreaLevel2,
                    country,
                    latitude,
                    longitude,
                    0
                )
            )
            .addOnFailureListener(ExploreTaskListener(0))
    }

    /**
     * Decides what the comment area shows. With setComments true and a reference: an empty
     * commentList starts a server count handled by TaskListener in mode 9; otherwise the held
     * comments are shown again through actions 13 and 14. With setComments false, the list on
     * screen is cleared and action 15 is posted. Action 16 is posted last in every case, and with
     * a null reference it is the only thing that happens.
     */
    fun loadComments(
        locationRef: DocumentReference?,
        setComments: Boolean
    ) {
        if (setComments) {
            if (locationRef != null) {
                if (commentList.size <= 0) {
                    // count() is an aggregation query, so the server returns only the number of
                    // comment documents and not the documents. AggregateSource.SERVER sends it to
                    // the network every time.
                    val queryCommentCount = locationRef.collection("comments").count()
                    queryCommentCount.get(AggregateSource.SERVER).addOnCompleteListener(
                        TaskListener(9, this, locationRef) as OnCompleteListener<AggregateQuerySnapshot>)
                } else {
                    requireActivity().runOnUiThread(DelayedExploreTask(this, 13))
                    if (commentList.size >= 1) {
                        requireActivity().runOnUiThread(DelayedExploreTask(this, 14))
                        // The differ gets a copy: it ignores a list it already holds, and commentList grows in place
                        commentAdapter.differ.submitList(ArrayList(commentList), null)
                    }
                }
            }
        } else {
            commentAdapter.differ.submitList(ArrayList(), null)
            DelayedExploreTask.post(
                this,
                15,
                requireActivity()
            )
        }
        DelayedExploreTask.post(this, 16, requireActivity())
    }

    /**
     * Builds a dialog that cannot be cancelled, so neither back press nor a tap outside dismisses
     * it. The user has to pick agree, handled by PermissionDialogListener in mode 1, or disagree,
     * handled in mode 2. onLocationResult, loadAddressInBackground and fetchLastLocation show it
     * when no location permission is granted.
     */
    fun showLocationPermissionDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
        builder.setTitle(resources.getString(R.string.needLocationService))
        val message = resources.getString(R.string.permissionNeed)
        builder.setMessage(message)
        builder.setCancelable(false)
        val positive = resources.getString(R.string.agree)
        val onAgree = PermissionDialogListener(this, 1)
        builder.setPositiveButton(positive, onAgree)
        val negative = resources.getString(R.string.disagree)
        val onDisagree = PermissionDialogListener(this, 2)
        builder.setNegativeButton(negative, onDisagree)
        builder.create().show()
    }

    /**
     * Tests the place name against locationList by substring: an entry matches when placeName
     * contains it, so entry "bc" matches place "abcd". A null placeName makes matchFound null, and
     * the !! on the first entry throws; the catch drops that, so no task is posted. runOnUiThread
     * runs each task at once when called on the main thread, so the tasks then run in loop order.
     */
    fun matchLocationName(placeName: String?) {
        val locations = locationList
        try {
            if (!locations.isEmpty() && locations.size != 0) {
                val iterator = locations.iterator()
                // DelayedExploreTask with 22 is posted once for each entry that does not match
                // before the first match. The first match posts 21 and stops. An empty list posts
                // nothing.
                while (iterator.hasNext()) {
                    val locationName = iterator.next()
                    val matchFound: Boolean? =
                        if (placeName != null) placeName.contains(locationName) else null
                    if (matchFound!!) {
                        requireActivity().runOnUiThread(DelayedExploreTask(this, 21))
                        return
                    }
                    requireActivity().runOnUiThread(DelayedExploreTask(this, 22))
                }
                return
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the lookup for one coordinate pair. It records the coordinates for state saving,
     * clears the clustered markers, reports step 1, rebinds the search-location button, prepares
     * shared holders, and posts LocationQueryTask and then MarkerAddTask to the UI thread.
     */
    fun cacheLocation(cacheLatitude: Double, cacheLongitude: Double, mapCacheData: HashMap<String, String?>?) {
        requireActivity().runOnUiThread(DelayedExploreTask(this, 23))
        // These two entries are what onSaveInstanceState writes out. They always hold Double
        // values here, because both parameters are Double.
        savedCoordinates["Latitude"] = cacheLatitude
        savedCoordinates["Longitude"] = cacheLongitude
        // Clear existing markers
        clusterManager.clearItems()
        updateStatus("", 1, "", true)
        // layoutBinding!! throws once the view has been destroyed. By then the coordinates, the
        // cleared clusters and the step-1 report have already taken effect.
        layoutBinding!!.locationButtonSearch.setOnClickListener(ExploreClickListener2(this, 0))

        // Ref.ObjectRef is a plain mutable box from the Kotlin runtime. Each box is handed to
        // LocationQueryTask, so that task and this method share the same slot. Both document
        // references start as new auto-ID references in mapLocationCache, built locally with no
        // write.
        val currentLocationRef = Ref.ObjectRef<DocumentReference>()
        currentLocationRef.element = firestore.collection("mapLocationCache").document()
        val cacheLocationRef = Ref.ObjectRef<DocumentReference>()
        cacheLocationRef.element = firestore.collection("mapLocationCache").document()
        val locationData = Ref.ObjectRef<Any?>()
        val country = Ref.ObjectRef<String?>()
        val administrativeAreaLevel1 = Ref.ObjectRef<String?>()
        val administrativeAreaLevel2 = Ref.ObjectRef<String?>()
        val postalCode = Ref.ObjectRef<String?>()
        // The three document-name holders start as empty strings rather than null, because their
        // element type is a non-null String.
        val countryDocName = Ref.ObjectRef<String>()
        countryDocName.element = ""
        val adminDocName = Ref.ObjectRef<String>()
        adminDocName.element = ""
        val subAdminDocName = Ref.ObjectRef<String>()
        subAdminDocName.element = ""
        val lastLocationOn = Ref.ObjectRef<String>()
        lastLocationOn.element = ""
        // Address parts are copied only when country and both administrative levels are non-empty.
        // Otherwise those holders stay null and lastLocationOn stays empty. A null mapCacheData
        // also skips this block, because each ?.get gives null.
        if (!mapCacheData?.get("country").isNullOrEmpty()
            && !mapCacheData?.get("administrative_area_level_1").isNullOrEmpty()
            && !mapCacheData?.get("administrative_area_level_2").isNullOrEmpty()) {
            country.element = mapCacheData?.get("country")
            administrativeAreaLevel1.element = mapCacheData?.get("administrative_area_level_1")
            administrativeAreaLevel2.element = mapCacheData?.get("administrative_area_level_2")
            if (!mapCacheData?.get("postal_code").isNullOrEmpty()) {
                postalCode.element = mapCacheData?.get("postal_code")
            }
            // Produces "country,level1/level2"; for example X, Y and Z give "X,Y/Z". The postal
            // code is never part of this key, and reverseGeocode builds its own "lastLocationOn"
            // entry in the same shape.
            lastLocationOn.element = lastLocationOn.element + country.element + "," +
                    administrativeAreaLevel1.element + "/" + administrativeAreaLevel2.element
        }
        // Both tasks receive the same coordinates and run on the UI thread in the order posted:
        // LocationQueryTask first, then MarkerAddTask.
        requireActivity().runOnUiThread(
            LocationQueryTask(
                cacheLatitude, cacheLongitude, this, country, countryDocName, adminDocName,
                administrativeAreaLevel1, subAdminDocName, administrativeAreaLevel2,
                currentLocationRef, cacheLocationRef, postalCode, locationData, lastLocationOn
            )
        )
        requireActivity().runOnUiThread(MarkerAddTask(cacheLatitude, cacheLongitude, this))
    }

    /**
     * Rebuilds the map clusters from markerDataMap. ExploreStateUpdater gets false when markerList
     * and markerDataMap both have entries, and true when either is empty; it is posted before the
     * loop. Items are added to whatever clusterManager already holds, because this method does not
     * clear it; cacheLocation does that.
     */
    fun showMarkers() {
        val size = markerList.size
        val markers = markerDataMap
        if (size > 0 && markers.size > 0) {
            requireActivity().runOnUiThread(ExploreStateUpdater(false, this, true))
        } else {
            requireActivity().runOnUiThread(ExploreStateUpdater(true, this, true))
        }
        for (entry in markers.entries) {
            // These casts throw ClassCastException when a value is not a HashMap or "latLng" is
            // not a GeoPoint. Nothing here catches it, so later entries are not added.
            val point = (markers[entry.key] as HashMap<String, Any>)["latLng"] as GeoPoint
            val latLng = LatLng(point.latitude, point.longitude)
            val city = (markers[entry.key] as HashMap<String, Any>)["city"].toString()
            // totalRating goes through toString and then toFloat. A missing key becomes "null" and
            // throws NumberFormatException, which is also not caught here.
            val rating = (markers[entry.key] as HashMap<String, Any>)["totalRating"].toString().toFloat()
            // Locale.ENGLISH keeps a period as the decimal separator on every device. A rating of
            // 3.96 appears as 4.0 after the rating label.
            val snippet = resources.getString(R.string.on_map_rating) +
                    String.format(Locale.ENGLISH, "%.1f", rating)
            val item = MapMarkerItem(latLng.latitude, latLng.longitude, city, snippet)
            clusterManager.addItem(item)
        }
        // cluster() regroups the items that were just added. A new DefaultIconMarkerRenderer then
        // replaces the current one on every call.
        clusterManager.cluster()
        val renderer = DefaultIconMarkerRenderer(requireContext(), map, clusterManager)
        clusterManager.renderer = renderer
        requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 4))
    }

    /**
     * Decides whether lastLocationOn is already known and, for a signed-in user, copies shared
     * location entries into the profile. Matching uses exact string equality, against
     * profileLocations as read at the start when signed in or against the shared set when not. The
     * result sets locationFound and posts ExploreUpdateRunnable action 6 for a match or action 5
     * for none.
     */
    fun checkLastLocation(lastLocationOn: String) {
        // The stored set may be the one-element placeholder set that onCreate writes when the file
        // has no entries yet.
        profileLocations = userPrefs?.getStringSet("LocationList", LinkedHashSet())
        var isEqual = false
        if (!auth.currentUser?.uid.isNullOrEmpty()) {
            for (location in profileLocations!!) {
                if (location == lastLocationOn) {
                    locationFound = true
                    isEqual = true
                    break
                }
            }
            println("Eksik olan veriler tespit ediliyor..")
            val updates = HashMap<String, Any>()
            if (!auth.currentUser?.uid.isNullOrEmpty()) {
                userId = auth.currentUser!!.uid
                // mergedLocations collects the profile entries and then the shared entries. After
                // each add, the set so far is written: profile entries go to userPrefs and shared
                // entries to userSharedPrefs. Both sets are then read back into the fields.
                val mergedLocations = LinkedHashSet<String>()
                for (location in profileLocations!!) {
                    mergedLocations.add(location)
                    userPrefs?.edit()!!.putStringSet("LocationList", mergedLocations).apply()
                }
                for (location in sharedDataLocations!!) {
                    mergedLocations.add(location)
                    userSharedPrefs?.edit()!!.putStringSet("LocationList", mergedLocations).apply()
                }
                profileLocations = userPrefs?.getStringSet("LocationList", LinkedHashSet())
                sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", LinkedHashSet())
                println("Profilde olan veri  : $profileLocations .")
                println("DataSharedda olan veri  : $sharedDataLocations .")
                val locations: MutableSet<String> = LinkedHashSet(profileLocations ?: LinkedHashSet())
                for (location in sharedDataLocations!!) {
                    println("locationListNotLogin Dizideki item : $location")
                    // Each shared entry missing from the profile is sent to the users document as
                    // an arrayUnion on SetLocation. arrayUnion adds a value only when the array
                    // lacks it, so a repeat does not duplicate. updates is reused and its key
                    // overwritten, so every request carries just the current entry, one write per
                    // missing entry.
                    if (!profileLocations!!.contains(location)) {
                        locations.add(location)
                        println("Eksik olan veri : $location eklendi.")
                        updates["SetLocation"] = FieldValue.arrayUnion(location)
                        firestore.collection("users").document(userId!!).update(updates)
                            .addOnCompleteListener(CompleteNoopListener(29) as OnCompleteListener<Void>)
                        continue
                    }
                    locations.add(location)
                    println("Else data item : $location")
                }
            }
        } else {
            // When signed out and the file has no set, the default set holding "location" is
            // returned, so the loop still has an entry to compare.
            sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", mutableSetOf("location"))
            for (location in sharedDataLocations!!) {
                if (location == lastLocationOn) {
                    locationFound = true
                    isEqual = true
                    break
                }
            }
        }
        println("\u0130sequal location : $isEqual")
        if (!isEqual) {
            locationFound = false
            requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 5))
        } else {
            locationFound = true
            requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 6))
        }
    }

    /**
     * Posts action 8 first in every case. It then posts LocationTimeUpdater with the count when
     * the count is 1 or more, and action 9 for 0 or less. For example, locSum 12 gives action 8
     * then LocationTimeUpdater with 12, while 0 gives actions 8 and 9. Exceptions such as a
     * detached fragment are caught and dropped.
     */
    fun updateLocationCount(count: Long) {
        try {
            requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 8))
            if (count >= 1) {
                requireActivity().runOnUiThread(LocationTimeUpdater(this, count))
            } else {
                requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 9))
            }
        } catch (e2: Exception) {
        }
    }

    /**
     * Divides the sum of the five arguments by the total answer count that accumulateCounts has
     * gathered, then zeroes all ten accumulator fields so the next group starts from nothing. Call
     * it once after the accumulateCounts calls for one group; a second call in a row sees zero
     * counts. Example: counts 2, 0, 1, 0, 3 accumulated and arguments summing to 20 return [6.0,
     * 3.333…]. When both sums are zero, the average is 0.0 instead of NaN.
     */
    fun calculateAndReset(
        level4Elements: Long,
        level3Elements: Long,
        level2Elements: Long,
        level1Elements: Long,
        level0Elements: Long
    ): ArrayList<Double> {
        val allComments = countLevel1 + countLevel2 + countLevel3 + countLevel4 + countLevel5
        val elementsSum = level4Elements + level3Elements + level2Elements + level1Elements + level0Elements
        val average = if (elementsSum == 0L && allComments == 0L) 0.0 else elementsSum.toDouble() / allComments

        // Reset values
        weightedLevel1 = 0
        weightedLevel2 = 0
        weightedLevel3 = 0
        weightedLevel4 = 0
        weightedLevel5 = 0
        countLevel1 = 0
        countLevel2 = 0
        countLevel3 = 0
        countLevel4 = 0
        countLevel5 = 0

        return arrayListOf(allComments.toDouble(), average)
    }

    /**
     * Only steps 1 and 2 do anything. Step 1 ignores the other three arguments and posts action
     * 11. Step 2 passes them all to an ExploreRunnable. Any other step value is silently ignored.
     */
    fun updateStatus(message: String?, step: Int, resCode: String?, isReset: Boolean) {
        when (step) {
            1 -> requireActivity().runOnUiThread(ExploreUpdateRunnable(this, 11))
            2 -> requireActivity().runOnUiThread(ExploreRunnable(this, isReset, message, resCode))
        }
    }

    /**
     * Adds one set of five answer counts to the running fields, weighting level n by n. It returns
     * the total and the weighted average of this call's counts only, not of the running totals.
     * Example: counts 2, 0, 1, 0, 3 give a total of 6 and a weighted sum of 2 + 3 + 15 = 20, so it
     * returns [6.0, 3.333…] and adds 2, 0, 3, 0 and 15 to the weighted fields.
     */
    fun accumulateCounts(
        count1: Long,
        count2: Long,
        count3: Long,
        count4: Long,
        count5: Long
    ): ArrayList<Double> {
        // Accumulate counts
        countLevel1 += count1
        weightedLevel1 += count1
        countLevel2 += count2
        weightedLevel2 += (2 * count2)
        countLevel3 += count3
        weightedLevel3 += (3 * count3)
        countLevel4 += count4
        weightedLevel4 += (4 * count4)
        countLevel5 += count5
        weightedLevel5 += (5 * count5)

        // Calculate allComments
        val allComments = count1 + count2 + count3 + count4 + count5
        val weightedSum = 2 * count2 + count1 + 3 * count3 + 4 * count4 + 5 * count5

        // Calculate average
        val average = if (weightedSum == 0L && allComments == 0L) 0.0 else weightedSum.toDouble() / allComments

        return arrayListOf(allComments.toDouble(), average)
    }

    /**
     * Reads every document in stateRef's shards subcollection. The result, with the earlier
     * firestoreDBData task and the location context, goes to AdminAreaUpdateCallback. Only a
     * complete listener is attached, and it also receives failed tasks.
     */
    fun loadShards(
         stateRef: DocumentReference,
         cityRef: DocumentReference?,
         currentLocationRef: DocumentReference?,
         country: String?,
         administrativeAreaLevel1: String?,
         firestoreDBData: Task<*>,
         administrativeAreaLevel2: String?,
         postalCode: String?,
         latitude: Double,
         longitude: Double
    ) {
        stateRef
            .collection("shards")
            .get()
            .addOnCompleteListener(
                AdminAreaUpdateCallback(
                    latitude,
                    longitude,
                    firestoreDBData,
                    stateRef,
                    cityRef,
                    currentLocationRef,
                    this,
                    country,
                    administrativeAreaLevel1,
                    administrativeAreaLevel2,
                    postalCode
                )
            )
    }

    /**
     * True when either fine or coarse location is granted, so coarse permission alone is enough
     * for every caller.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks Play services whether the device settings can serve a balanced-power request that also
     * needs Bluetooth Low Energy. On success the request goes to PredictionResultHandler in mode 5
     * through MultiTargetListener in mode 2. On failure ExploreCallbacks in mode 5 handles it.
     */
    fun requestLocationSettings() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        //set new location request every 9000 milisecond
        locationRequest.interval = 9000
        //set the accurateness of the new location request in milisecond
        locationRequest.fastestInterval = 1200
        // fastestInterval caps the delivery rate when other apps ask for location more often, here
        // no faster than one update every 1.2 s. interval is the preferred 9 s spacing.
        val builder = LocationSettingsRequest.Builder()
        builder.setNeedBle(true)
        builder.addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val result = client.checkLocationSettings(builder.build())
        val settingsHandler = PredictionResultHandler(5, this, locationRequest)
        result.addOnSuccessListener(MultiTargetListener(2, settingsHandler))
        result.addOnFailureListener(ExploreCallbacks(this, 5))
    }

    /**
     * Turns coordinates into an address map and passes it, through parseCoordinatesAndShow, to
     * cacheLocation. On API 33 and later the work goes to ReverseGeocodeTask on the UI thread.
     * Earlier versions call the blocking getFromLocation here, asking for at most one address.
     */
    fun reverseGeocode(latitude: Double, longitude: Double) {
        val cacheAddress = HashMap<String, String?>()
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        val addresses = Ref.ObjectRef<List<Address>>()
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().runOnUiThread(
                ReverseGeocodeTask(latitude, longitude, geocoder, this, cacheAddress, addresses)
            )
        } else {
            try {
                // Fetch address for the given latitude and longitude
                val fromLocation: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                addresses.element = fromLocation!!
                // These keys are the ones cacheLocation reads. adminArea or subAdminArea may be
                // null, and cacheLocation then skips its address block.
                cacheAddress["country"] = fromLocation[0].countryName
                cacheAddress["administrative_area_level_1"] = addresses.element[0].adminArea
                cacheAddress["administrative_area_level_2"] = addresses.element[0].subAdminArea
                if (!addresses.element[0].postalCode.isNullOrEmpty()) {
                    cacheAddress["postal_code"] = addresses.element[0].postalCode
                }
                cacheAddress["lastLocationOn"] = addresses.element[0].countryName + "," + addresses.element[0].adminArea + "/" + addresses.element[0].subAdminArea
                // The coordinates are turned into text here and parsed back into the same Double
                // values by parseCoordinatesAndShow.
                parseCoordinatesAndShow(latitude.toString(), longitude.toString(), cacheAddress)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets up everything that does not need the view: Firebase, the rate prompt, the notification
     * channel, the location client, auth, Firestore, preference files, Places and the Maps
     * renderer. The location sets are prepared here so that checkLastLocation has them to read
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext works here because onCreate runs after the fragment has been attached.
        FirebaseApp.initializeApp(requireContext())
        //check about app usage by launchcount and show to give a rate
        val context = requireContext()
        val appRater = AppRater()
        appRater.context = context
        appRater.packageName = "com.welbetec.lifequality"
        appRater.daysUntilPrompt = 3
        appRater.launchesUntilPrompt = 3
        // launch_count grows by one on every onCreate until dontshowagain is true, and
        // date_firstlaunch is written only once. The prompt appears when the count is at least 3
        // and three days have passed since the first launch, for example on the fifth creation
        // four days after the first.
        val preferences = context.getSharedPreferences("lq_appsettings", Context.MODE_PRIVATE)
        val dontShowAgain = preferences.getBoolean("dontshowagain", false)
        if(!dontShowAgain) {
            val editor = preferences.edit()
            val launchCount = preferences.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", launchCount)
            // Get date of first launch
            var dateFirstLaunch = preferences.getLong("date_firstlaunch", 0)
            if (dateFirstLaunch == 0L) {
                dateFirstLaunch = System.currentTimeMillis()
                // This apply also writes the new launch_count, because both changes sit in the
                // same editor. The apply after the prompt check writes it once more.
                editor.putLong("date_firstlaunch", dateFirstLaunch).apply()
            }
            if (launchCount >= appRater.launchesUntilPrompt &&
                System.currentTimeMillis() >= dateFirstLaunch + appRater.daysUntilPrompt * 86400000) {
                val rateDialog = MaterialAlertDialogBuilder(appRater.context as Context, 0)
                rateDialog.setTitle(R.string.rateThisApp)
                rateDialog.setMessage(R.string.rateThisAppDesc)
                rateDialog.setPositiveButton(R.string.rateUsYesSure, RateDialogListener(appRater, 0))
                rateDialog.setNeutralButton(R.string.rateUsRemindMeLater, DialogClickListener(1))
                rateDialog.setNegativeButton(R.string.rateUsDontAskAgain, RateDialogListener(editor, 1))
                rateDialog.create().show()
            }
            editor.apply()
        }
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        // Creating a channel with an id that already exists does not make a second channel, so
        // repeating this on every onCreate keeps a single channel.
        val manager = requireContext().getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        )
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Placeholder behaviors give the lateinit fields a value before onViewCreated replaces
        // them with the real ones.
        bottomSheetBehaviorViewInfo = BottomSheetBehavior<View>()
        bottomSheetBehaviorMarker = BottomSheetBehavior<View>()
        auth = FirebaseAuth.getInstance()
        ///firebase config
        firestore = FirebaseFirestore.getInstance()
        FirebaseFirestore.getInstance()
        mapLocationDoc = firestore.collection("mapLocationData").document()
        searchHistoryPrefs = requireActivity().getSharedPreferences("SearchHistory", Context.MODE_PRIVATE)
        settingsPrefs = requireActivity().getSharedPreferences("lq_appsettings", Context.MODE_PRIVATE)
        requireActivity().getSharedPreferences("lq_appsettings", Context.MODE_PRIVATE)
        // Places is set up once per process. The key is read from the manifest meta-data entry
        // com.google.android.geo.API_KEY.
        if (!Places.isInitialized()) {
            val appInfo = requireContext().packageManager
                .getApplicationInfo(requireContext().packageName, PackageManager.GET_META_DATA)
            val apiKey = appInfo.metaData?.get("com.google.android.geo.API_KEY").toString()
            Places.initialize(requireContext(), apiKey)
        }
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()

        // With a user present, the uid-named file and the shared file each get a one-element set
        // holding "location" when their LocationList is empty or missing. isWrite is set to "true"
        // only together with that first profile write.
        if (auth.currentUser?.uid != null) {
            val user = auth.currentUser
            userId = user!!.uid
            println("USer uid : $userId")
            userPrefs = requireActivity().getSharedPreferences(userId, Context.MODE_PRIVATE)
            userSharedPrefs = requireActivity().getSharedPreferences("UserSharedData", Context.MODE_PRIVATE)
            val profileSet = userPrefs!!.getStringSet("LocationList", LinkedHashSet())
            if (!profileSet.isNullOrEmpty()) {
                profileLocations = userPrefs?.getStringSet("LocationList", LinkedHashSet())
            } else {
                userPrefs!!.edit().putStringSet("LocationList", mutableSetOf("location")).apply()
                profileLocations = userPrefs?.getStringSet("LocationList", LinkedHashSet())
                val isWrite = userPrefs?.getString("isWrite", String())
                if (isWrite.isNullOrEmpty()) {
                    userPrefs!!.edit().putString("isWrite", "true").apply()
                }
            }
            val sharedSet = userSharedPrefs!!.getStringSet("LocationList", LinkedHashSet())
            if (!sharedSet.isNullOrEmpty()) {
                sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", LinkedHashSet())
            } else {
                userSharedPrefs!!.edit().putStringSet("LocationList", mutableSetOf("location")).apply()
                sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", LinkedHashSet())
            }
        } else {
            // Signed out: userPrefs and profileLocations stay unset, locationList is emptied, and
            // only the shared file is prepared.
            userId = null
            locationList.clear()
            userSharedPrefs = requireActivity().getSharedPreferences("UserSharedData", Context.MODE_PRIVATE)
            val sharedSet = userSharedPrefs!!.getStringSet("LocationList", LinkedHashSet())
            if (!sharedSet.isNullOrEmpty()) {
                sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", LinkedHashSet())
            } else {
                userSharedPrefs!!.edit().putStringSet("LocationList", mutableSetOf("location")).apply()
                sharedDataLocations = userSharedPrefs?.getStringSet("LocationList", LinkedHashSet())
            }
        }
        // Asks for the latest map renderer. MapsSdkInitCallback is told which renderer was
        // actually chosen.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, MapsSdkInitCallback())
    }

    // Looks up a required child view and fails on a missing one, as generated view bindings do
    private inline fun <reified T : View> requireChildView(parent: View, id: Int): T {
        // findChildViewById searches the parent's children and their descendants, not the parent
        // itself. The thrown message names the missing resource, so a layout mismatch shows up on
        // the first inflate.
        return ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )
    }

    /**
     * Inflates the layout without attaching it and builds the three bindings by hand: StatsBinding
     * for the statistics sheet, HeaderBinding for the marker sheet and MainScreenBinding for the
     * root. Lookups whose result is not kept only check that the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and bind every required view
        val layout = inflater.inflate(R.layout.fragment_welbetec_explore, container, false)
        // The root must be a ConstraintLayout, and the statistics sheet must be a
        // NestedScrollView, or these casts throw ClassCastException.
        val rootLayout = layout as ConstraintLayout

        val exploreSheet = requireChildView<View>(layout, R.id.bottomSheetExploreBarWindowSearchFragment)
        val airCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.air_cardview)
        val bottomExploreAirSoundExpand = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_explore_air_sound_expand)
        val bottomExploreAirSoundExpandLl = requireChildView<LinearLayout>(exploreSheet, R.id.bottom_explore_air_sound_expand_ll)
        val bottomExploreEconomicCityExpand = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_explore_economic_city_expand)
        val bottomExploreEconomicCityExpandLl = requireChildView<LinearLayout>(exploreSheet, R.id.bottom_explore_economic_city_expand_ll)
        val bottomExploreNaturePsychologicExpand = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_explore_nature_psychologic_expand)
        val bottomExploreNaturePsychologicExpandLl = requireChildView<LinearLayout>(exploreSheet, R.id.bottom_explore_nature_psychologic_expand_ll)
        val bottomExploreRecommendationExpand = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_explore_recommendation_expand)
        val bottomExploreRecommendationExpandLl = requireChildView<LinearLayout>(exploreSheet, R.id.bottom_explore_recommendation_expand_ll)
        val bottomExploreSecurityTransportExpand = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_explore_security_transport_expand)
        val bottomExploreSecurityTransportExpandLl = requireChildView<LinearLayout>(exploreSheet, R.id.bottom_explore_security_transport_expand_ll)
        val bottomSearchThoroughfareId = requireChildView<MaterialTextView>(exploreSheet, R.id.bottom_search_thoroughfare_id)
        val exploreSheetScroll = exploreSheet as NestedScrollView
        val commentNotcomments = requireChildView<MaterialCardView>(exploreSheet, R.id.comment_notcomments)
        val commentNotcommentsBtn = requireChildView<MaterialButton>(exploreSheet, R.id.comment_notcomments_btn)
        val commentRecyclerview = requireChildView<RecyclerView>(exploreSheet, R.id.comment_recyclerview)
        val commentRecyclerviewContainer = requireChildView<MaterialCardView>(exploreSheet, R.id.comment_recyclerview_container)
        requireChildView<MaterialTextView>(exploreSheet, R.id.comments)
        val commentsCount = requireChildView<MaterialTextView>(exploreSheet, R.id.comments_count)
        val commentsLoadingPrg = requireChildView<ProgressBar>(exploreSheet, R.id.comments_loading_prg)
        requireChildView<MaterialTextView>(exploreSheet, R.id.comments_notcomments_text)
        requireChildView<MaterialTextView>(exploreSheet, R.id.comments_notcomments_text_desc)
        val economicCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.economic_cardview)
        val exploreAirSoundLl = requireChildView<LinearLayout>(exploreSheet, R.id.explore_air_sound_LL)
        val exploreAirTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_air_txt)
        val exploreAirqBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_airq_bad_seekbar)
        val exploreAirqExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_airq_excellent_seekbar)
        val exploreAirqNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_airq_not_at_all_seekbar)
        val exploreAirqNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_airq_notbad_seekbar)
        val exploreAirqRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_airq_ratingbar)
        val exploreAirqRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_airq_ratingbar_txt)
        val exploreAirqRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_airq_ratingbar_usersum)
        val exploreAirqVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_airq_very_satisfied_seekbar)
        val exploreCommentUploadCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.explore_comment_upload_cardview)
        val exploreCommentsUploadBtn = requireChildView<MaterialButton>(exploreSheet, R.id.explore_comments_upload_btn)
        val exploreEconomicCityLl = requireChildView<LinearLayout>(exploreSheet, R.id.explore_economic_city_LL)
        val exploreEconomicCitySubscriberExpandOff = requireChildView<LinearLayout>(exploreSheet, R.id.explore_economic_city_subscriber_expand_off)
        val exploreEconomicCitySubscriberExpandOn = requireChildView<LinearLayout>(exploreSheet, R.id.explore_economic_city_subscriber_expand_on)
        val exploreEconomicHighSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_economic_high_seekbar)
        val exploreEconomicNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_economic_notbad_seekbar)
        val exploreEconomicRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_economic_ratingbar)
        val exploreEconomicRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_economic_ratingbar_txt)
        val exploreEconomicRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_economic_ratingbar_usersum)
        val exploreEconomicSuitableSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_economic_suitable_seekbar)
        val exploreEconomicTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_economic_txt)
        val exploreEconomicVeryHighSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_economic_very_high_seekbar)
        val exploreEconomicVerySuitableSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_economic_very_suitable_seekbar)
        requireChildView<MaterialButton>(exploreSheet, R.id.explore_get_started_all)
        requireChildView<MaterialButton>(exploreSheet, R.id.explore_get_started_economic)
        requireChildView<MaterialButton>(exploreSheet, R.id.explore_get_started_healt)
        requireChildView<MaterialButton>(exploreSheet, R.id.explore_get_started_nature)
        requireChildView<MaterialButton>(exploreSheet, R.id.explore_get_started_security)
        val exploreHealtRecomSubscriberExpandOff = requireChildView<LinearLayout>(exploreSheet, R.id.explore_healt_recom_subscriber_expand_off)
        val exploreHealtRecomSubscriberExpandOn = requireChildView<LinearLayout>(exploreSheet, R.id.explore_healt_recom_subscriber_expand_on)
        val exploreHealtTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_healt_txt)
        val exploreHealttBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_healtt_bad_seekbar)
        val exploreHealttExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_healtt_excellent_seekbar)
        val exploreHealttNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_healtt_not_at_all_seekbar)
        val exploreHealttNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_healtt_notbad_seekbar)
        val exploreHealttRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_healtt_ratingbar)
        val exploreHealttRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_healtt_ratingbar_txt)
        val exploreHealttRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_healtt_ratingbar_usersum)
        val exploreHealttVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_healtt_very_satisfied_seekbar)
        val exploreLifeQualityBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_life_quality_bad_seekbar)
        val exploreLifeQualityExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_life_quality_excellent_seekbar)
        val exploreLifeQualityNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_life_quality_not_at_all_seekbar)
        val exploreLifeQualityNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_life_quality_notbad_seekbar)
        val exploreLifeQualityRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_life_quality_ratingbar)
        val exploreLifeQualityRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_life_quality_ratingbar_txt)
        val exploreLifeQualityRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_life_quality_ratingbar_usersum)
        val exploreLifeQualityVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_life_quality_very_satisfied_seekbar)
        val exploreLifeTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_life_txt)
        val exploreLocationInfoCount = requireChildView<MaterialTextView>(exploreSheet, R.id.exploreLocationInfoCount)
        val exploreNaturePsySubcsriberExpandOff = requireChildView<LinearLayout>(exploreSheet, R.id.explore_nature_psy_subcsriber_expand_off)
        val exploreNaturePsySubscriberExpandOn = requireChildView<LinearLayout>(exploreSheet, R.id.explore_nature_psy_subscriber_expand_on)
        val exploreNaturePsychologicLl = requireChildView<LinearLayout>(exploreSheet, R.id.explore_nature_psychologic_LL)
        val exploreNatureTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_nature_txt)
        val exploreNatureeBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_naturee_bad_seekbar)
        val exploreNatureeExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_naturee_excellent_seekbar)
        val exploreNatureeNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_naturee_not_at_all_seekbar)
        val exploreNatureeNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_naturee_notbad_seekbar)
        val exploreNatureeRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_naturee_ratingbar)
        val exploreNatureeRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_naturee_ratingbar_txt)
        val exploreNatureeRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_naturee_ratingbar_usersum)
        val exploreNatureeVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_naturee_very_satisfied_seekbar)
        val exploreNoiseBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_noise_bad_seekbar)
        val exploreNoiseExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_noise_excellent_seekbar)
        val exploreNoiseNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_noise_not_at_all_seekbar)
        val exploreNoiseNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_noise_notbad_seekbar)
        val exploreNoiseRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_noise_ratingbar)
        val exploreNoiseRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_noise_ratingbar_txt)
        val exploreNoiseRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_noise_ratingbar_usersum)
        val exploreNoiseTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_noise_txt)
        val exploreNoiseVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_noise_very_satisfied_seekbar)
        val explorePsyBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_psy_bad_seekbar)
        val explorePsyExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_psy_excellent_seekbar)
        val explorePsyNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_psy_not_at_all_seekbar)
        val explorePsyNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_psy_notbad_seekbar)
        val explorePsyRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_psy_ratingbar)
        val explorePsyRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_psy_ratingbar_txt)
        val explorePsyRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_psy_ratingbar_usersum)
        val explorePsyVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_psy_very_satisfied_seekbar)
        val explorePsychologicTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_psychologic_txt)
        val exploreRecomLifeDefinitelySeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_recom_life_definitely_seekbar)
        val exploreRecomLifeMaybeSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_recom_life_maybe_seekbar)
        val exploreRecomLifeNeverSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_recom_life_never_seekbar)
        val exploreRecomLifeNoSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_recom_life_no_seekbar)
        val exploreRecomLifeRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_recom_life_ratingbar)
        val exploreRecomLifeRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_recom_life_ratingbar_txt)
        val exploreRecomLifeRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_recom_life_ratingbar_usersum)
        val exploreRecomLifeYesSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_recom_life_yes_seekbar)
        val exploreRecommendationCityLl = requireChildView<LinearLayout>(exploreSheet, R.id.explore_recommendation_city_LL)
        val exploreRecommendationTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_recommendation_txt)
        val exploreSecBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_sec_bad_seekbar)
        val exploreSecExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_sec_excellent_seekbar)
        val exploreSecNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_sec_not_at_all_seekbar)
        val exploreSecNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_sec_notbad_seekbar)
        val exploreSecRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_sec_ratingbar)
        val exploreSecRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_sec_ratingbar_txt)
        val exploreSecRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_sec_ratingbar_usersum)
        val exploreSecVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_sec_very_satisfied_seekbar)
        val exploreSecurityTransportLl = requireChildView<LinearLayout>(exploreSheet, R.id.explore_security_transport_LL)
        val exploreSecurityTransportSubscriberExpandOff = requireChildView<LinearLayout>(exploreSheet, R.id.explore_security_transport_subscriber_expand_off)
        val exploreSecurityTransportSubscriberExpandOn = requireChildView<LinearLayout>(exploreSheet, R.id.explore_security_transport_subscriber_expand_on)
        val exploreSecurityTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_security_txt)
        val exploreSubscriberCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.explore_subscriber_cardview)
        val exploreTransBadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_trans_bad_seekbar)
        val exploreTransExcellentSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_trans_excellent_seekbar)
        val exploreTransNotAtAllSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_trans_not_at_all_seekbar)
        val exploreTransNotbadSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_trans_notbad_seekbar)
        val exploreTransRatingbar = requireChildView<RatingBar>(exploreSheet, R.id.explore_trans_ratingbar)
        val exploreTransRatingbarTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_trans_ratingbar_txt)
        val exploreTransRatingbarUsersum = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_trans_ratingbar_usersum)
        val exploreTransVerySatisfiedSeekbar = requireChildView<ProgressBar>(exploreSheet, R.id.explore_trans_very_satisfied_seekbar)
        val exploreTransportTxt = requireChildView<MaterialTextView>(exploreSheet, R.id.explore_transport_txt)
        val healtCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.healt_cardview)
        val learnCountryReview = requireChildView<MaterialCardView>(exploreSheet, R.id.learn_country_review)
        val learnCountryReviewBtn = requireChildView<MaterialButton>(exploreSheet, R.id.learn_country_review_btn)
        requireChildView<MaterialTextView>(exploreSheet, R.id.learn_country_review_text)
        requireChildView<MaterialTextView>(exploreSheet, R.id.learn_country_review_text_desc)
        val locationCommentsLoadingPrg = requireChildView<ProgressBar>(exploreSheet, R.id.location_comments_loading_prg)
        val locationLoadingPrg = requireChildView<ProgressBar>(exploreSheet, R.id.location_loading_prg)
        val locationTopAboutLoadingPrg = requireChildView<ProgressBar>(exploreSheet, R.id.location_top_about_loading_prg)
        val locationaboutLoadingPrg = requireChildView<ProgressBar>(exploreSheet, R.id.locationabout_loading_prg)
        val natureCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.nature_cardview)
        val pathDirectionsBtn = requireChildView<MaterialButton>(exploreSheet, R.id.pathDirectionsBtn)
        val permissionRequireBtn = requireChildView<MaterialButton>(exploreSheet, R.id.permissionRequireBtn)
        val permissionSubTitle = requireChildView<MaterialTextView>(exploreSheet, R.id.permissionSubTitle)
        val permissionTopTitle = requireChildView<MaterialTextView>(exploreSheet, R.id.permissionTopTitle)
        val permissionsDenied = requireChildView<LinearLayout>(exploreSheet, R.id.permissionsDenied)
        val permissionsOkay = requireChildView<LinearLayout>(exploreSheet, R.id.permissionsOkay)
        val saveBtn = requireChildView<MaterialButton>(exploreSheet, R.id.saveBtn)
        val searchCountryCity = requireChildView<MaterialTextView>(exploreSheet, R.id.search_country_city)
        val securityCardview = requireChildView<MaterialCardView>(exploreSheet, R.id.security_cardview)
        val seeCommentBtn = requireChildView<MaterialButton>(exploreSheet, R.id.see_comment_btn)
        val shareBtn = requireChildView<MaterialButton>(exploreSheet, R.id.shareBtn)
        val sharePeopleReviewsBtn = requireChildView<MaterialButton>(exploreSheet, R.id.share_people_reviews_btn)
        val subscriberOther = requireChildView<LinearLayout>(exploreSheet, R.id.subscriberOther)
        val townOnAllCitiesVisibleBtn = requireChildView<MaterialButton>(exploreSheet, R.id.townOnAllCitiesVisibleBtn)
        requireChildView<MaterialTextView>(exploreSheet, R.id.trends_city_details_toptitle_desc)
        requireChildView<MaterialTextView>(exploreSheet, R.id.trends_city_details_toptitle_text)
        // Arguments are positional, and many share a view type, so their order must match the
        // StatsBinding constructor exactly. Swapping two MaterialTextViews still compiles but
        // binds the wrong view.
        val headerBinding = StatsBinding(
            airCardview, bottomExploreAirSoundExpand, bottomExploreAirSoundExpandLl,
            bottomExploreEconomicCityExpand, bottomExploreEconomicCityExpandLl,
            bottomExploreNaturePsychologicExpand, bottomExploreNaturePsychologicExpandLl,
            bottomExploreRecommendationExpand, bottomExploreRecommendationExpandLl,
            bottomExploreSecurityTransportExpand, bottomExploreSecurityTransportExpandLl,
            bottomSearchThoroughfareId, exploreSheetScroll, commentNotcomments,
            commentNotcommentsBtn, commentRecyclerview, commentRecyclerviewContainer, commentsCount,
            commentsLoadingPrg, economicCardview, exploreAirSoundLl, exploreAirTxt,
            exploreAirqBadSeekbar, exploreAirqExcellentSeekbar, exploreAirqNotAtAllSeekbar,
            exploreAirqNotbadSeekbar, exploreAirqRatingbar, exploreAirqRatingbarTxt,
            exploreAirqRatingbarUsersum, exploreAirqVerySatisfiedSeekbar,
            exploreCommentUploadCardview, exploreCommentsUploadBtn, exploreEconomicCityLl,
            exploreEconomicCitySubscriberExpandOff, exploreEconomicCitySubscriberExpandOn,
            exploreEconomicHighSeekbar, exploreEconomicNotbadSeekbar, exploreEconomicRatingbar,
            exploreEconomicRatingbarTxt, exploreEconomicRatingbarUsersum,
            exploreEconomicSuitableSeekbar, exploreEconomicTxt, exploreEconomicVeryHighSeekbar,
            exploreEconomicVerySuitableSeekbar, exploreHealtRecomSubscriberExpandOff,
            exploreHealtRecomSubscriberExpandOn, exploreHealtTxt, exploreHealttBadSeekbar,
            exploreHealttExcellentSeekbar, exploreHealttNotAtAllSeekbar, exploreHealttNotbadSeekbar,
            exploreHealttRatingbar, exploreHealttRatingbarTxt, exploreHealttRatingbarUsersum,
            exploreHealttVerySatisfiedSeekbar, exploreLifeQualityBadSeekbar,
            exploreLifeQualityExcellentSeekbar, exploreLifeQualityNotAtAllSeekbar,
            exploreLifeQualityNotbadSeekbar, exploreLifeQualityRatingbar,
            exploreLifeQualityRatingbarTxt, exploreLifeQualityRatingbarUsersum,
            exploreLifeQualityVerySatisfiedSeekbar, exploreLifeTxt, exploreLocationInfoCount,
            exploreNaturePsySubcsriberExpandOff, exploreNaturePsySubscriberExpandOn,
            exploreNaturePsychologicLl, exploreNatureTxt, exploreNatureeBadSeekbar,
            exploreNatureeExcellentSeekbar, exploreNatureeNotAtAllSeekbar, exploreNatureeNotbadSeekbar,
            exploreNatureeRatingbar, exploreNatureeRatingbarTxt, exploreNatureeRatingbarUsersum,
            exploreNatureeVerySatisfiedSeekbar, exploreNoiseBadSeekbar, exploreNoiseExcellentSeekbar,
            exploreNoiseNotAtAllSeekbar, exploreNoiseNotbadSeekbar, exploreNoiseRatingbar,
            exploreNoiseRatingbarTxt, exploreNoiseRatingbarUsersum, exploreNoiseTxt,
            exploreNoiseVerySatisfiedSeekbar, explorePsyBadSeekbar, explorePsyExcellentSeekbar,
            explorePsyNotAtAllSeekbar, explorePsyNotbadSeekbar, explorePsyRatingbar,
            explorePsyRatingbarTxt, explorePsyRatingbarUsersum, explorePsyVerySatisfiedSeekbar,
            explorePsychologicTxt, exploreRecomLifeDefinitelySeekbar, exploreRecomLifeMaybeSeekbar,
            exploreRecomLifeNeverSeekbar, exploreRecomLifeNoSeekbar, exploreRecomLifeRatingbar,
            exploreRecomLifeRatingbarTxt, exploreRecomLifeRatingbarUsersum, exploreRecomLifeYesSeekbar,
            exploreRecommendationCityLl, exploreRecommendationTxt, exploreSecBadSeekbar,
            exploreSecExcellentSeekbar, exploreSecNotAtAllSeekbar, exploreSecNotbadSeekbar,
            exploreSecRatingbar, exploreSecRatingbarTxt, exploreSecRatingbarUsersum,
            exploreSecVerySatisfiedSeekbar, exploreSecurityTransportLl,
            exploreSecurityTransportSubscriberExpandOff, exploreSecurityTransportSubscriberExpandOn,
            exploreSecurityTxt, exploreSubscriberCardview, exploreTransBadSeekbar,
            exploreTransExcellentSeekbar, exploreTransNotAtAllSeekbar, exploreTransNotbadSeekbar,
            exploreTransRatingbar, exploreTransRatingbarTxt, exploreTransRatingbarUsersum,
            exploreTransVerySatisfiedSeekbar, exploreTransportTxt, healtCardview, learnCountryReview,
            learnCountryReviewBtn, locationCommentsLoadingPrg, locationLoadingPrg,
            locationTopAboutLoadingPrg, locationaboutLoadingPrg, natureCardview, pathDirectionsBtn,
            permissionRequireBtn, permissionSubTitle, permissionTopTitle, permissionsDenied,
            permissionsOkay, saveBtn, searchCountryCity, securityCardview, seeCommentBtn, shareBtn,
            sharePeopleReviewsBtn, subscriberOther, townOnAllCitiesVisibleBtn
        )

        val markerSheet = requireChildView<View>(layout, R.id.bottomSheetMarkerFragment)
        val allCitiesCity = requireChildView<MaterialTextView>(markerSheet, R.id.allCities_city)
        val allCitiesGetStartedNotifyBtn = requireChildView<MaterialButton>(markerSheet, R.id.allCitiesGetStartedNotifyBtn)
        val allCitiesNoData = requireChildView<MaterialCardView>(markerSheet, R.id.allCitiesNoData)
        val allCitiesView = requireChildView<MaterialCardView>(markerSheet, R.id.allCities_view)
        // The marker sheet's root must be a NestedScrollView. It is passed to HeaderBinding
        // twice, in the first and sixth positions.
        val markerSheetScroll = markerSheet as NestedScrollView
        val clickOnMarkerTxt = requireChildView<MaterialTextView>(markerSheet, R.id.clickOnMarkerTxt)
        val dataRefresInfo = requireChildView<MaterialTextView>(markerSheet, R.id.dataRefresInfo)
        val markerCount = requireChildView<MaterialTextView>(markerSheet, R.id.marker_count)
        val markerCountLoadingPrg = requireChildView<ProgressBar>(markerSheet, R.id.markerCount_loading_prg)
        val markerRecyclerview = requireChildView<RecyclerView>(markerSheet, R.id.marker_recyclerview)
        val startHere2 = requireChildView<LinearLayout>(markerSheet, R.id.startHere2)
        requireChildView<LinearLayout>(markerSheet, R.id.trends_ll)
        val mainScreenBinding = HeaderBinding(
            markerSheetScroll, allCitiesCity, allCitiesGetStartedNotifyBtn, allCitiesNoData,
            allCitiesView, markerSheetScroll, clickOnMarkerTxt, dataRefresInfo, markerCount,
            markerCountLoadingPrg, markerRecyclerview, startHere2
        )

        val build3DChangeBtn = requireChildView<ImageButton>(layout, R.id.build3DChangeBtn)
        val cancelTxtBtn = requireChildView<ImageView>(layout, R.id.cancelTxtBtn)
        val cardviewId = requireChildView<NestedScrollView>(layout, R.id.cardview_id)
        val cardviewLl = requireChildView<LinearLayout>(layout, R.id.cardview_ll)
        // comment_notcomments is looked up again under the root. The root binding gets the first
        // match in child order.
        val rootCommentNotcomments = requireChildView<MaterialCardView>(layout, R.id.comment_notcomments)
        requireChildView<CoordinatorLayout>(layout, R.id.coordinatorLayoutBottom4)
        requireChildView<CoordinatorLayout>(layout, R.id.coordinatorLayoutBottomMarker)
        val lastSearchMtx = requireChildView<MaterialTextView>(layout, R.id.last_search_mtx)
        val locationButtonSearch = requireChildView<ImageButton>(layout, R.id.locationButton_Search)
        requireChildView<FragmentContainerView>(layout, R.id.map)
        val mapTypeBtn = requireChildView<ImageButton>(layout, R.id.mapTypeBtn)
        val noSearchDataExpand = requireChildView<MaterialCardView>(layout, R.id.noSearchDataExpand)
        val searchAutoCompleteEditTxt = requireChildView<TextInputEditText>(layout, R.id.searchAutoCompleteEditTxt)
        val searchGoogleLogo = requireChildView<ImageView>(layout, R.id.search_google_logo)
        val searchHistoryRecylerview = requireChildView<RecyclerView>(layout, R.id.search_history_recylerview)
        val searchRecyclerview = requireChildView<RecyclerView>(layout, R.id.search_recyclerview)
        requireChildView<MaterialTextView>(layout, R.id.trends_city_details_toptitle_desc)
        requireChildView<MaterialTextView>(layout, R.id.trends_city_details_toptitle_text)

        layoutBinding = MainScreenBinding(
            rootLayout, headerBinding, mainScreenBinding, build3DChangeBtn, cancelTxtBtn,
            cardviewId, cardviewLl, rootCommentNotcomments, lastSearchMtx, locationButtonSearch,
            mapTypeBtn, noSearchDataExpand, searchAutoCompleteEditTxt, searchGoogleLogo,
            searchHistoryRecylerview, searchRecyclerview
        )
        // statsBinding and markerBinding point into layoutBinding and are cleared with it in
        // onDestroyView.
        statsBinding = layoutBinding!!.statsBinding
        markerBinding = layoutBinding!!.cityListBinding
        return layoutBinding!!.root
    }

    /**
     * Stops the geocoding pool. shutdown refuses new tasks, then running tasks get up to 5 s to
     * finish before shutdownNow interrupts them. The wait happens on the thread that calls
     * onDestroy, which is the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        val executor: ExecutorService = this.executor
        executor.shutdown() // Disable new tasks from being submitted
        try {
            if (!executor.awaitTermination(5000L, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow() // Cancel currently executing tasks
            }
        } catch (ex: InterruptedException) {
            executor.shutdownNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layoutBinding = null
        statsBinding= null
        markerBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Location updates to locationCallback stop while the fragment is not in the foreground.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        val requireActivity = requireActivity()
        val lifecycleOwner: LifecycleOwner = this
        // Registering with this fragment as owner means the callback is active only while the
        // fragment is at least STARTED, and it is removed when the fragment is destroyed. The
        // previous resume's registration is removed first.
        backPressedCallback.remove()
        requireActivity.onBackPressedDispatcher.addCallback(lifecycleOwner, backPressedCallback)
        }

    /**
     * Saves the geographical coordinates (latitude and longitude) to the provided Bundle.
     * This method is typically used to preserve the state when the fragment or activity is
     * being destroyed and recreated, such as during configuration changes (e.g., screen rotation).
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved until cacheLocation has run at least once. The casts hold because
        // cacheLocation only ever stores Double values under these keys.
        if (savedCoordinates["Latitude"] != null && savedCoordinates["Longitude"] != null) {
            val latTemp = savedCoordinates["Latitude"] as Double
            // Save coordinates
            outState.putDouble("Latitude", latTemp)
            val longTemp = savedCoordinates["Longitude"] as Double
            outState.putDouble("Longitude", longTemp)
        }
    }

    /**
     * This method is called immediately after the layout of the Fragment's view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //get map and bottomsheetbehavior
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
        // This handler runs DelayedScreenAction 23 on the current looper about 20,000 ms after the
        // view is created.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(DelayedScreenAction(this, 23), 20000L)
        //bottomsheet behaviour class
        bottomSheetBehaviorViewInfo = BottomSheetBehavior.from(statsBinding!!.exploreSheetScroll)
        bottomSheetBehaviorMarker =
          BottomSheetBehavior.from(markerBinding!!.bottomSheetMarkerFragment)
        // Only the marker sheet is forced hidden at start. The statistics sheet keeps the state
        // defined in the layout.
        bottomSheetBehaviorMarker.state = BottomSheetBehavior.STATE_HIDDEN
        if (hasLocationPermission()) {
            setSecondaryProgress(true)
        } else {
            setSecondaryProgress(false)
        }
    }

    /**
     * Writes the fields to stateRef and routes the outcome. LocationDataCompleteListener in mode 1
     * sees every outcome, and AdminAreaUpdateCallback also runs on failure, receiving the same
     * fields through finalFields. A Firestore update fails with NOT_FOUND when the document does
     * not exist yet, so that failure reaches the second listener.
     */
    fun updateLocationDocument(
        currentLocationRef: DocumentReference?,
        stateRef: DocumentReference,
        cityRef: DocumentReference?,
        country: String?,
        administrativeAreaLevel1: String?,
        finalFieldsUpdate: LinkedHashMap<String, Any>,
        administrativeAreaLevel2: String?,
        postalCode: String?,
        latitude: Double,
        longitude: Double,
    ) {
        val finalFields = Ref.ObjectRef<Map<String, Any>>()
        //copy of finalFieldsUpdate and Tranfer the data stored in the finalFieldsUpdate variable.
        val fields = LinkedHashMap<String, Any>() + finalFieldsUpdate
        finalFields.element = fields
        stateRef.update(fields)
            .addOnCompleteListener(
                LocationDataCompleteListener(
                    this,
                    currentLocationRef,
                    stateRef,
                    cityRef,
                    country,
                    administrativeAreaLevel1,
                    administrativeAreaLevel2,
                    postalCode,
                    latitude,
                    longitude,
                    1
                )
            )
            .addOnFailureListener(
                AdminAreaUpdateCallback(stateRef, finalFields, this, currentLocationRef, cityRef, country, administrativeAreaLevel1, administrativeAreaLevel2, postalCode, latitude, longitude)
            )
    }

    /**
     * Runs GeocodeTask on the pool and blocks the calling thread on Future.get until the task
     * finishes, then feeds the outcome to onLocationResult. submit with the result "Success" makes
     * get return that string on normal completion. An exception inside the task becomes an
     * ExecutionException caught here, so onLocationResult is not called. Without permission, only
     * the dialog is shown.
     */
    fun loadAddressInBackground(placeLatitudeLongitude: String?,
                                query : String?,
                                shouldSearch: Boolean
    ) {
        if (hasLocationPermission()) {
            // GeocodeTask fills these holders. Future.get makes its writes visible to this thread
            // before onLocationResult reads them.
            val cachedLatitude = Ref.ObjectRef<String?>()
            val cachedLongitude = Ref.ObjectRef<String?>()
            val processAddress = Ref.ObjectRef<String?>()
            val cachedAddress = HashMap<String, String?>()
            try {
                val queryTask = GeocodeTask(
                    this,
                    placeLatitudeLongitude,
                    processAddress,
                    cachedLatitude,
                    cachedLongitude,
                    cachedAddress
                )

                // Once onDestroy has shut the pool down, submit throws RejectedExecutionException,
                // which the catch prints.
                val execQueryAddTask: Future<String>? = executor.submit(queryTask, "Success")
                val statusCheckResults = execQueryAddTask?.get().toString()
                onLocationResult(
                    shouldSearch,
                    statusCheckResults,
                    query,
                    cachedLatitude.element,
                    cachedLongitude.element,
                    cachedAddress
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            showLocationPermissionDialog()
        }
    }

    /**
     * Asks for the last known device location when some location permission is held and a network
     * is connected. A success result goes to LastLocationCallback in mode 5 through
     * MultiTargetListener in mode 1. The permission test is the negation of hasLocationPermission,
     * and no failure listener is attached.
     */
    fun fetchLastLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showLocationPermissionDialog()
        } else {
            val context = requireContext()
            val zoneId = ZoneId.of("Europe/Istanbul")
            val instant = Instant.now()
            val zonedDateTime = ZonedDateTime.ofInstant(instant, zoneId)
            zonedDateTime.toInstant().toEpochMilli()
            val connectivityManager : ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, and isConnected also rules out
            // a network that is still connecting.
            val netInfo : NetworkInfo? = connectivityManager.activeNetworkInfo
            // The last known location is requested only with an active connection; offline,
            // DelayedExploreTask action 7 is posted. lastLocation can succeed with a null Location when
            // the device has no recent fix.
            if(netInfo != null && netInfo.isConnected)  {
                val task = fusedLocationClient.lastLocation
                val onLastLocation = LastLocationCallback(this, 5)
                task.addOnSuccessListener(
                    MultiTargetListener(1, onLastLocation)
                )
            }else{
                DelayedExploreTask.post(this, 7, requireActivity())
            }
        }
    }

    companion object {
        // Largest of the five values plus a 10% margin
        @JvmStatic
        fun scaledMax(first: Long, second: Long, third: Long, fourth: Long, fifth: Long): Int {
            val values = arrayListOf(first, second, third, fourth, fifth)
            val size = values.size
            var max = 0.0
            for (index in 0 until size) {
                if (values[index] > max) {
                    max = values[index].toDouble()
                }
            }
            // Math.round rounds half up. For 3, 15, 7, 0, 9 the result is 15 + 1.5 = 16.5,
            // returned as 17; a largest value of 20 gives exactly 22. max starts at 0.0, so
            // all-negative input returns 0.
            return Math.round(10 * max / 100 + max).toInt()
        }
    }

}
