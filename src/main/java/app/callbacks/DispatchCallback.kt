package app.callbacks

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.f_2

import clock.TimeSource

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.util.Function
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.Trends.Trends
import com.welbetec.lifequality.ui.Trends.TrendsCities
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import com.welbetec.ui.account_other.Profile_Update

import cursors.CursorReader

import databinding.FollowItemBinding
import databinding.ProfileUpdateBinding
import databinding.TrendsItemBinding

import dialogs.DeleteAccountListener
import dialogs.DismissListener

import encoding.PayloadEncoding

import events.EventBuilder

import jobscheduling.DropRecorder
import jobscheduling.UploadScheduler

import listeners.TaskSuccessListener

import logging.LogUtil

import metrics.ClientReport
import metrics.DropReason
import metrics.DroppedEvents
import metrics.GlobalUsage
import metrics.SourceMetrics
import metrics.StorageUsage
import metrics.UploadWindow

import persistence.EventStore
import persistence.StoreConfig
import persistence.StoreCursorFunction
import persistence.StoreFunction
import persistence.StoredEvent

import priority.Priorities

import app.rating.RatingUpdater

import reports.ClientReportBuilder

import runtime.DeliveryContext
import runtime.Event
import runtime.Payload

import synchronization.GuardedSection

import uitasks.FollowUiTask

import viewtasks.ViewUiTask

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

// Shared callback; [kind] selects which of the behaviours below runs.
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
    val payload: Any?
) : GuardedSection<Any?>, StoreFunction<Any?, Any?>, Function<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Argument order differs from the primary constructor: kind comes last here, and payload comes
     * before extra. Swapping the two middle arguments compiles but breaks the casts in apply.
     */
    constructor(target: EventStore, payload: Any?, extra: DeliveryContext, kind: Int) : this(target, kind, extra, payload)

    private fun showDeleteDialog(task: Task<Any?>) {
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
        // Not cancelable, so the dialog can only close through one of the two buttons.
        builder.setCancelable(false)
        // Add the buttons
        builder.setPositiveButton(manager.resources.getString(R.string.agree), DeleteAccountListener(user, manager, userID))
        builder.setNegativeButton(manager.resources.getString(R.string.disagree), DismissListener(0))
        val myDialog = builder.create()
        myDialog.show()
    }

    override fun execute(): Any? {
        // Store the event.
        val scheduler: EventScheduler = this.target as EventScheduler
        val context: DeliveryContext = this.extra as DeliveryContext
        val event: Event = this.payload as Event
        val store = scheduler.eventStore as EventStore
        // Logs only when the tag is enabled at level 3 (Log.DEBUG), so the format string is not
        // built otherwise.
        val tag = "TRuntime." + "SQLiteEventStore"
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Storing event with priority=%s, name=%s for destination %s",
                    context.priority,
                    event.transportName,
                    context.backendName
                )
            )
        }
        // The insert runs inside the store's transaction, so event, chunk and metadata rows are
        // written together. Scheduling happens only after it returns.
        store.inTransaction(DispatchCallback(store, event, context, 1)) as Long
        (scheduler.uploadScheduler as UploadScheduler).schedule(context, 1, false)
        return null
    }

    override fun apply(obj: Any?): Any? {
        when (this.kind) {
            1 -> {
                // Persist the event, its payload chunks and its metadata.
                val store: EventStore = this.target as EventStore
                val event: Event = this.payload as Event
                val context: DeliveryContext = this.extra as DeliveryContext
                val database: SQLiteDatabase = obj as SQLiteDatabase
                val pageCount: Long = store.database().compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()
                // Database size is page_size times page_count. For example, 4096 × 250 = 1,024,000
                // bytes. At or above the limit, nothing is inserted.
                val usedBytes: Long = store.database().compileStatement("PRAGMA page_size")
                    .simpleQueryForLong() * pageCount
                val config: StoreConfig = store.config
                if (usedBytes >= config.maxStorageBytes) {
                    store.inTransaction(DropRecorder(event.transportName, 1L, DropReason.CACHE_FULL))
                    // -1 stands in for an event id when the store is full. The drop is recorded
                    // with CACHE_FULL, and the caller still schedules an upload.
                    return -1L
                }
                // An existing transport context row is reused. Otherwise a new row is inserted,
                // and SQLiteDatabase.insert returns -1 if that insert fails.
                val existingId: Long? = EventStore.findContextId(database, context)
                val contextId: Long = existingId ?: run {
                    val contentValues = ContentValues()
                    contentValues.put("backend_name", context.backendName)
                    contentValues.put("priority", Priorities.toInt(context.priority))
                    contentValues.put("next_request_ms", 0)
                    val extras: ByteArray? = context.extras
                    if (extras != null) {
                        // Extras are stored as Base64 text with flag 0 (Base64.DEFAULT). When
                        // there are no extras, the column is left out.
                        contentValues.put(
                            "extras",
                            Base64.encodeToString(
                                extras,
                                0
                            )
                        )
                    }
                    database.insert("transport_contexts", null, contentValues)
                }
                val bytes: ByteArray = event.payload.bytes
                val maxBlobBytes: Int = config.maxBlobBytesPerRow
                // Small payloads are stored inline, larger ones in event_payloads chunks.
                val inline: Boolean = bytes.size <= maxBlobBytes
                val contentValues2 = ContentValues()
                contentValues2.put("context_id", contextId)
                contentValues2.put("transport_name", event.transportName)
                contentValues2.put("timestamp_ms", event.eventMillis)
                contentValues2.put("uptime_ms", event.uptimeMillis)
                contentValues2.put(
                    "payload_encoding",
                    event.payload.encoding.name
                )
                contentValues2.put("code", event.code)
                // Attempts start at 0. Rows whose count reaches 16 are deleted by the kind 2 path.
                contentValues2.put("num_attempts", 0)
                contentValues2.put(
                    "inline",
                    inline
                )
                // Chunked events keep an empty blob in the row, so readers must check the inline
                // flag rather than the payload length.
                contentValues2.put(
                    "payload",
                    if (inline) bytes else ByteArray(0)
                )
                val eventId: Long = database.insert("events", null, contentValues2)

                if (!inline) {
                    // Rounds up so the tail is kept. With maxBlobBytes 1000 and a 2500-byte
                    // payload, there are 3 chunks covering [0,1000), [1000,2000) and [2000,2500),
                    // stored with sequence_num 1, 2 and 3.
                    val chunkCount: Int = ceil(bytes.size.toDouble() / maxBlobBytes).toInt()
                    for (i in 1..chunkCount) {
                        val chunk: ByteArray = Arrays.copyOfRange(
                            bytes,
                            (i - 1) * maxBlobBytes,
                            min(i * maxBlobBytes, bytes.size)
                        )
                        val contentValues3 = ContentValues()
                        contentValues3.put("event_id", eventId)
                        contentValues3.put("sequence_num", i)
                        contentValues3.put("bytes", chunk)
                        database.insert("event_payloads", null, contentValues3)
                    }
                }
                // One event_metadata row per entry. Keys and values must be Strings or the casts
                // throw.
                for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                    val contentValues4 = ContentValues()
                    contentValues4.put("event_id", eventId)
                    contentValues4.put("name", entry.key as String)
                    contentValues4.put("value", entry.value as String)
                    database.insert("event_metadata", null, contentValues4)
                }
                return eventId
            }
            2 -> {
                val store: EventStore = this.target as EventStore
                val statement: String = this.extra as String
                val query: String = this.payload as String
                val database: SQLiteDatabase = obj as SQLiteDatabase

                database.compileStatement(statement).execute()
                EventStore.withCursor(database.rawQuery(query, null), StoreCursorFunction(store, 2))

                // Runs after the query has been read, so events reaching 16 or more attempts are
                // still seen by the cursor function before their rows are deleted.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                    .execute()
                return null
            }
            3 -> {
                // Read the stored events of a transport context into the list.
                val store: EventStore = this.target as EventStore
                val list: MutableList<Any?> = payload as MutableList<Any?>
                val context: DeliveryContext = this.extra as DeliveryContext
                val cursor: Cursor = obj as Cursor
                while (cursor.moveToNext()) {
                    val id: Long = cursor.getLong(0)
                    // Columns are read by position: 0 id, 1 transport_name, 2 timestamp_ms, 3
                    // uptime_ms, 4 payload_encoding, 5 payload, 6 code, 7 inline. The query must
                    // select them in this order.
                    val isInline: Boolean = cursor.getInt(7) != 0
                    val builder = EventBuilder(2)
                    builder.metadata = HashMap<String, String>()
                    val transportName: String = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    val encodingName: String? = cursor.getString(4)
                    // Rows without a stored encoding fall back to the store's default encoding
                    // instead of failing.
                    val encoding = if (encodingName == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(encodingName)
                    if (isInline) {
                        builder.setPayload(Payload(encoding, cursor.getBlob(5)))
                    } else {
                        builder.setPayload(
                            Payload(
                                encoding,
                                EventStore.withCursor(
                                    store.database().query(
                                        "event_payloads",
                                        arrayOf("bytes"),
                                        "event_id = ?",
                                        arrayOf(id.toString()),
                                        null,
                                        null,
                                        "sequence_num"
                                    ), CursorReader(11)
                                ) as ByteArray?
                            )
                        )
                    }
                    // A NULL code column leaves the builder's code unset rather than storing 0.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val storedEvent: Event = builder.build()
                    list.add(StoredEvent(id, context, storedEvent))
                }
                return null
            }
            4 -> {
                // Build the client metrics report from the dropped-event counts.
                val store: EventStore = this.target as EventStore
                val map: MutableMap<String, MutableList<DroppedEvents>> = extra as MutableMap<String, MutableList<DroppedEvents>>
                val reportBuilder: ClientReportBuilder = this.payload as ClientReportBuilder
                val dropEvent: Cursor = obj as Cursor
                while (dropEvent.moveToNext()) {
                    val string: String = dropEvent.getString(0)
                    val num: Int = dropEvent.getInt(1)
                    var reason: DropReason = DropReason.REASON_UNKNOWN
                    // 0 and any unmatched value both map to REASON_UNKNOWN. Only 1 through 6 have
                    // their own reason, and unmatched values are also logged.
                    if (num != 0) {
                        if (num == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD
                        } else if (num == 2) {
                            reason = DropReason.CACHE_FULL
                        } else if (num == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG
                        } else if (num == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED
                        } else if (num == 5) {
                            reason = DropReason.INVALID_PAYLOD
                        } else if (num == 6) {
                            reason = DropReason.SERVER_ERROR
                        } else {
                            LogUtil.debug(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                num
                            )
                        }
                    }
                    val count: Long = dropEvent.getLong(2)
                    // Rows with the same source name are grouped into one list, so each name
                    // yields one SourceMetrics entry.
                    if (!map.containsKey(string)) {
                        map[string] = ArrayList()
                    }
                    map[string]!!.add(DroppedEvents(count, reason))
                }
                for (entry in map.entries) {
                    val sourceMetrics = SourceMetrics(entry.key, Collections.unmodifiableList(entry.value))
                    (reportBuilder.sourceMetrics as MutableList<Any?>).add(sourceMetrics)
                }
                val now: Long = (store.clock as TimeSource).now()
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val window: UploadWindow = try {
                    val lastUploadCursor: Cursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    // The cursor is closed before the transaction ends. If getLong throws, the
                    // transaction ends without being marked successful.
                    val result: UploadWindow = try {
                        lastUploadCursor.moveToNext()
                        // The window runs from the stored last upload time to now.
                        UploadWindow(lastUploadCursor.getLong(0), now)
                    } finally {
                        lastUploadCursor.close()
                    }
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                reportBuilder.window = window
                val simpleQueryForLong: Long = store.database().compileStatement("PRAGMA page_count")
                    .simpleQueryForLong()
                val usedBytes: Long = store.database().compileStatement("PRAGMA page_size")
                    .simpleQueryForLong() * simpleQueryForLong
                reportBuilder.globalMetrics = GlobalUsage(StorageUsage(usedBytes, StoreConfig.DEFAULT.maxStorageBytes))
                reportBuilder.appNamespace = store.packageName.get() as String
                return ClientReport(
                    reportBuilder.window as UploadWindow,
                    Collections.unmodifiableList(reportBuilder.sourceMetrics as List<Any?>),
                    reportBuilder.globalMetrics as GlobalUsage,
                    reportBuilder.appNamespace as String
                )
            }
            else -> return FirebaseFirestore.c(
                target as FirebaseFirestore,
                extra as Executor,
                payload as Transaction.Function<Any?>,
                obj as com.google.firebase.firestore.core.Transaction
            )
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            // Shows the confirmation dialog whatever the task outcome. The task itself is not
            // inspected.
            6 -> showDeleteDialog(task)
            // Follower row
            7 -> {
                val mFollowFragment: Fragment = target as FollowFragment
                val view: FollowItemBinding = extra as FollowItemBinding
                val mUserModelCountries: TrendsModelCountries = payload as TrendsModelCountries

                // A failed or incomplete task does nothing, and the row keeps its current state.
                if (task.isComplete && task.isSuccessful) {
                    val data: Map<String, Any>? = (task.result as DocumentSnapshot).data
                    // A missing or empty document shows the fallback view instead of the follower
                    // details.
                    if (data != null && data.isNotEmpty()) {
                        mFollowFragment.requireActivity().runOnUiThread(
                            FollowUiTask(view, task, mFollowFragment, mUserModelCountries, 2, 0)
                        )
                    } else {
                        mFollowFragment.requireActivity().runOnUiThread(
                            ViewUiTask(view, mFollowFragment, mUserModelCountries, 8)
                        )
                    }
                }
            }
            8 -> {
                val view: TrendsItemBinding = target as TrendsItemBinding
                val mTrendsFragment: Trends = extra as Trends
                val docCountryPathName: Ref.ObjectRef<String> = payload as Ref.ObjectRef<String>

                if (task.isComplete && task.isSuccessful) {

                    view.loadingLayout.visibility = View.GONE
                    with(view) {
                        loadingIndicator.visibility = View.GONE
                        loadingTitle.visibility = View.GONE
                        loadingText.visibility = View.GONE
                        contentLayout.visibility = View.VISIBLE
                        contentTitle.visibility = View.VISIBLE
                        contentText.visibility = View.VISIBLE
                    }

                    // The document must hold timeRoot as an integer value. A missing or
                    // differently typed field makes this cast throw.
                    val timeRoot: Long = (task.result as DocumentSnapshot).get("timeRoot") as Long
                    // Throws if the fragment is not attached, so nothing below runs for a detached
                    // fragment.
                    mTrendsFragment.requireContext()
                    // Converting through a zone and back yields the same epoch milliseconds as
                    // Instant.now(). The test is simply whether timeRoot lies in the past.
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

                        // The same value names both the document and its subcollection under
                        // mapLocationCache.
                        val citiesTask: Task<*> = mTrendsFragment.firestore.collection("mapLocationCache")
                            .document(docCountryPathName.element as String)
                            .collection(docCountryPathName.element as String).get()
                        val ratingUpdater = RatingUpdater(mapLocationPoints, task, mTrendsFragment, docCountryPathName, view, 1)
                        // The rating update runs only if the cities query succeeds. On failure,
                        // the fragment is left with the content views shown.
                        citiesTask.addOnSuccessListener(TaskSuccessListener(4, ratingUpdater))
                    } else {
                        // timeRoot is still in the future, so the stored values are displayed
                        // without a reset.
                        mTrendsFragment.requireActivity().runOnUiThread(
                            ViewUiTask(view, task, mTrendsFragment, 9)
                        )
                    }
                }
            }
            9 -> {
                val countries: Ref.ObjectRef<ArrayList<String>> = target as Ref.ObjectRef<ArrayList<String>>
                val mTrendsCities: TrendsCities = extra as TrendsCities
                val country: String = payload as String

                if (task.isComplete && task.isSuccessful) {
                    val querySnapshot: QuerySnapshot = task.result as QuerySnapshot
                    // Document ids are appended to the shared list without clearing it first, so a
                    // repeated call adds them again.
                    for (snapshot in querySnapshot.documents) {
                        (countries.element as ArrayList<String>).add(snapshot.id)
                    }

                    val mapLocationPoints: MutableMap<String, Any?> = mutableMapOf(
                        "time" to 0,
                        "cities" to countries.element
                    )

                    mTrendsCities.requireContext()
                    ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
                    // The next time is 12 hours after now. For example, 1,000,000 ms becomes
                    // 1,000,000 + 43,200,000 = 44,200,000 ms.
                    mapLocationPoints["time"] = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"))
                        .plusHours(12L).toInstant().toEpochMilli()

                    // Firestore update requires the document to exist. If it doesn't, the task
                    // fails rather than creating it.
                    mTrendsCities.firestore.collection("mapLocationData").document(
                        country
                    ).update(mapLocationPoints).addOnCompleteListener(
                        f_2(12, mTrendsCities, countries)
                    )
                }
            }
            else -> {
                // Fill the profile form from the cached preferences or, if missing, from the document.
                val update: Profile_Update = target as Profile_Update
                val male: Ref.ObjectRef<String> = extra as Ref.ObjectRef<String>
                val female: Ref.ObjectRef<String> = payload as Ref.ObjectRef<String>
                // task.result throws on a failed task. The catch below swallows it, so every field
                // after the failing one is left unfilled.
                try {
                    // For each field, a non-empty cached value wins. Otherwise the document value
                    // is trimmed, shown as the hint and cached for the next visit.
                    val firstname: String? = update.prefs?.getString("Firstname", "")
                    if (!firstname.isNullOrEmpty()) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val firstnameLayout: TextInputLayout = binding.firstnameLayout
                        firstnameLayout.hint = update.prefs?.getString("Firstname", "")
                    } else if (task.isComplete
                        && (task.result as DocumentSnapshot).getString("Firstname") != null
                    ) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val firstnameLayout: TextInputLayout = binding.firstnameLayout
                        firstnameLayout.hint = (task.result as DocumentSnapshot).getString("Firstname")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Firstname", (task.result as DocumentSnapshot).getString("Firstname")?.trim())
                            .apply()
                    }

                    val email: String? = update.prefs?.getString("Email", "")
                    if (!email.isNullOrEmpty()) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val emailLayout: TextInputLayout = binding.emailLayout
                        emailLayout.hint = update.prefs?.getString("Email", "")
                    } else if (task.isComplete && (task.result as DocumentSnapshot).getString("Email") != null) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val emailLayout: TextInputLayout = binding.emailLayout
                        emailLayout.hint = (task.result as DocumentSnapshot).getString("Email")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Email", (task.result as DocumentSnapshot).getString("Email")?.trim())
                            .apply()
                    }

                    val age: String? = update.prefs?.getString("Age", "")
                    if (!age.isNullOrEmpty()) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val ageLayout: TextInputLayout = binding.ageLayout
                        ageLayout.hint = update.prefs?.getString("Age", "")
                    } else if (task.isComplete && (task.result as DocumentSnapshot).getString("Age") != null) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val ageLayout: TextInputLayout = binding.ageLayout
                        ageLayout.hint = (task.result as DocumentSnapshot).getString("Age")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Age", (task.result as DocumentSnapshot).getString("Age")?.trim())
                            .apply()
                    }

                    val countryName: String? = update.prefs?.getString("Country", "")
                    if (!countryName.isNullOrEmpty()) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val countryLayout: TextInputLayout = binding.countryLayout
                        countryLayout.hint = update.prefs?.getString("Country", "")
                    } else if (task.isComplete
                        && (task.result as DocumentSnapshot).getString("Country") != null
                    ) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val countryLayout: TextInputLayout = binding.countryLayout
                        countryLayout.hint = (task.result as DocumentSnapshot).getString("Country")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("Country", (task.result as DocumentSnapshot).getString("Country")?.trim())
                            .apply()
                    }

                    val state: String? = update.prefs?.getString("State", "")
                    if (!state.isNullOrEmpty()) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val stateLayout: TextInputLayout = binding.stateLayout
                        stateLayout.hint = update.prefs?.getString("State", "")
                    } else if (task.isComplete && (task.result as DocumentSnapshot).getString("State") != null) {
                        val binding: ProfileUpdateBinding = update.binding!!
                        val stateLayout: TextInputLayout = binding.stateLayout
                        stateLayout.hint = (task.result as DocumentSnapshot).getString("State")?.trim().toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString("State", (task.result as DocumentSnapshot).getString("State")?.trim())
                            .apply()
                    }

                    val maleValue: String? = update.prefs?.getString("Male", "")
                    if (!maleValue.isNullOrEmpty()) {
                        // Only the cached string is used here, untrimmed, while the document
                        // branch stores a trimmed copy.
                        male.element = update.prefs?.getString("Male", "").toString()
                    } else if (task.isComplete && (task.result as DocumentSnapshot).getString("Male") != null) {
                        male.element = (task.result as DocumentSnapshot).getString("Male").toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString(
                            "Male",
                            (task.result as DocumentSnapshot).getString("Male")?.trim().toString()
                        ).apply()
                    }

                    val femaleValue: String? = update.prefs?.getString("Female", "")
                    if (!femaleValue.isNullOrEmpty()) {
                        female.element = update.prefs?.getString("Female", "").toString()
                    } else if (task.isComplete
                        && (task.result as DocumentSnapshot).getString("Female") != null
                    ) {
                        female.element = (task.result as DocumentSnapshot).getString("Female").toString()
                        val editor: SharedPreferences.Editor? = update.prefs?.edit()
                        editor!!.putString(
                            "Female",
                            (task.result as DocumentSnapshot).getString("Female")?.trim().toString()
                        ).apply()
                    }

                    // Only the exact string "true" selects male. Anything else, including empty,
                    // checks the female button.
                    if (male.element == "true") {
                        update.binding!!.maleButton.isChecked = true
                        update.binding!!.femaleButton.isChecked = false
                    } else {
                        update.binding!!.femaleButton.isChecked = true
                        update.binding!!.maleButton.isChecked = false
                    }

                    // Mode 0 is Context.MODE_PRIVATE. A missing flag counts as not subscribed.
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
                    e.printStackTrace()
                }
            }
        }
    }
}
