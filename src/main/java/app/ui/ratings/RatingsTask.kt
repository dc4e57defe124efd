package app.ui.ratings

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import app.binding.screens.CityItemBinding
import app.binding.screens.ReviewDetailsBinding
import app.binding.screens.ReviewSummaryBinding
import app.login.callbacks.CreateFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.welbetec.lifequality.R
import com.welbetec.lifequality.ui.Follow.FollowFragment
import com.welbetec.lifequality.ui.Trends.Trends
import com.welbetec.lifequality.ui.Trends.TrendsCities
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries
import com.welbetec.ui.login.CreateActivity
import formatting.CountFormatter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.security.cert.Certificate
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Runnable shared by several call sites; [kind] selects the work done in [run].
 */
class RatingsTask : Runnable {
    /**
     * The meaning and runtime type of first, second and third depend on kind. Each branch of run()
     * casts them, so a wrong type fails with ClassCastException only when run() executes.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(third: Any?, kind: Int, first: Any?, second: Any?) {
        // This constructor takes third before kind, while the other four-argument one takes kind
        // last. Overload choice depends only on where the Int sits, so reordering arguments at a
        // call site changes which object lands in which field.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always kind 3, so run() calls processor.g(token, extras), where token and extras may be
     * null.
     */
    constructor(processor: d2.q_2, token: d2.w_2?, extras: d.f_2?) {
        kind = 3
        first = processor
        second = token
        third = extras
    }

    /**
     * Requires first to be a ReviewDetailsBinding, second a completed, successful
     * Task<DocumentSnapshot>, and third a Trends. task.result throws if the task failed or is
     * unfinished. Each rating field must be stored as a floating number and each count field as an
     * integer. A missing field, or a rating stored as a whole number, makes its cast throw,
     * leaving the views set so far updated and the rest untouched.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindTrendsRatings() {
        val binding = first as ReviewDetailsBinding
        val task = second as Task<DocumentSnapshot>
        val trends = third as Trends
        // RatingBar takes a Float, hence the conversion; the text beside the bar is formatted from
        // the Double itself.
        binding.ecoRatingBar.rating = (task.result.get("ecoRating") as Double).toFloat()
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; with one
        // decimal place, 3.46 shows as "3.5".
        binding.ecoRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("ecoRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.ecoRatingUserText.text = CountFormatter.format(task.result.getLong("ecoRatingUser") as Long)
        binding.lqRatingBar.rating = (task.result.get("lqRating") as Double).toFloat()
        binding.lqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("lqRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.lqRatingUserText.text = CountFormatter.format(task.result.getLong("lqRatingUser") as Long)
        binding.secRatingBar.rating = (task.result.get("secRating") as Double).toFloat()
        binding.secRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("secRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.secRatingUserText.text = CountFormatter.format(task.result.getLong("secRatingUser") as Long)
        binding.transRatingBar.rating = (task.result.get("transRating") as Double).toFloat()
        binding.transRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("transRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.transRatingUserText.text = CountFormatter.format(task.result.getLong("transRatingUser") as Long)
        binding.aqRatingBar.rating = (task.result.get("aqRating") as Double).toFloat()
        binding.aqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("aqRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.aqRatingUserText.text = CountFormatter.format(task.result.getLong("aqRatingUser") as Long)
        binding.noiseRatingBar.rating = (task.result.get("noiseRating") as Double).toFloat()
        binding.noiseRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("noiseRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.noiseRatingUserText.text = CountFormatter.format(task.result.getLong("noiseRatingUser") as Long)
        binding.psyRatingBar.rating = (task.result.get("psyRating") as Double).toFloat()
        binding.psyRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("psyRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.psyRatingUserText.text = CountFormatter.format(task.result.getLong("psyRatingUser") as Long)
        binding.natureRatingBar.rating = (task.result.get("natureRating") as Double).toFloat()
        binding.natureRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("natureRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.natureRatingUserText.text = CountFormatter.format(task.result.getLong("natureRatingUser") as Long)
        // The health views read the keys healtRating and healtRatingUser, which must match the
        // stored field names exactly rather than the view names.
        binding.healthRatingBar.rating = (task.result.get("healtRating") as Double).toFloat()
        binding.healthRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("healtRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.healthRatingUserText.text = CountFormatter.format(task.result.getLong("healtRatingUser") as Long)
        binding.recomRatingBar.rating = (task.result.get("recomRating") as Double).toFloat()
        binding.recomRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("recomRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.recomRatingUserText.text = CountFormatter.format(task.result.getLong("recomRatingUser") as Long)
        binding.totalRatingBar.rating = (task.result.get("totalRating") as Double).toFloat()
        binding.totalRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("totalRating") as Double)
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.totalRatingUserText.text = CountFormatter.format(task.result.getLong("totalRatingUser") as Long)
        // Each loading view is hidden before its text view is shown, so the two never appear
        // together once data arrives.
        binding.timeLoading.visibility = View.GONE
        binding.timeText.visibility = View.VISIBLE
        // timeRoot holds epoch milliseconds; toLocaleString renders it in the device's default
        // locale and time zone.
        binding.timeText.text =
            Date.from(Instant.ofEpochMilli(task.result.get("timeRoot") as Long)).toLocaleString()
        binding.locSumLoading.visibility = View.GONE
        binding.locSumText.visibility = View.VISIBLE
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.locSumText.text = CountFormatter.format(task.result.get("locSum") as Long)
        binding.trendLoading.visibility = View.GONE
        binding.trendText.visibility = View.VISIBLE
        binding.trendStatusText.visibility = View.VISIBLE
        // Three-way trend: dataSetDifference equal to dataExchangeRate gives the flat arrow,
        // greater gives the up arrow, and smaller falls through to the down arrow. With a rate of
        // 12, the values 12, 15 and 9 give flat, up and down. The text always shows
        // dataSetDifference itself, not the gap between the two. Each branch returns, so only one
        // arrow and one status string are applied.
        if ((task.result.getLong("dataSetDifference") as Long) == (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trends.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.trending_flat,
                0
            )
            binding.trendStatusText.text = trends.resources.getString(R.string.new_opinions_status_fixed)
            return
        }
        if ((task.result.getLong("dataSetDifference") as Long) > (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trends.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_up, 0)
            binding.trendStatusText.text =
                trends.resources.getString(R.string.new_opinions_status_input)
            return
        }
        trends.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendText.text =
            CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
        binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_down, 0)
        binding.trendStatusText.text = trends.resources.getString(R.string.new_opinions_status_decline)
    }

    /**
     * Same layout and rules as bindTrendsRatings, with first a CityItemBinding and third a
     * TrendsCities; the time comes from timeParent instead of timeRoot.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindTrendsCitiesRatings() {
        val binding = first as CityItemBinding
        val task = second as Task<DocumentSnapshot>
        val trendsCities = third as TrendsCities
        binding.ecoRatingBar.rating = (task.result.get("ecoRating") as Double).toFloat()
        binding.ecoRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("ecoRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.ecoRatingUserText.text = CountFormatter.format(task.result.getLong("ecoRatingUser") as Long)
        binding.lqRatingBar.rating = (task.result.get("lqRating") as Double).toFloat()
        binding.lqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("lqRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.lqRatingUserText.text = CountFormatter.format(task.result.getLong("lqRatingUser") as Long)
        binding.secRatingBar.rating = (task.result.get("secRating") as Double).toFloat()
        binding.secRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("secRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.secRatingUserText.text = CountFormatter.format(task.result.getLong("secRatingUser") as Long)
        binding.transRatingBar.rating = (task.result.get("transRating") as Double).toFloat()
        binding.transRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("transRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.transRatingUserText.text = CountFormatter.format(task.result.getLong("transRatingUser") as Long)
        binding.aqRatingBar.rating = (task.result.get("aqRating") as Double).toFloat()
        binding.aqRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("aqRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.aqRatingUserText.text = CountFormatter.format(task.result.getLong("aqRatingUser") as Long)
        binding.noiseRatingBar.rating = (task.result.get("noiseRating") as Double).toFloat()
        binding.noiseRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("noiseRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.noiseRatingUserText.text = CountFormatter.format(task.result.getLong("noiseRatingUser") as Long)
        binding.natureRatingBar.rating = (task.result.get("natureRating") as Double).toFloat()
        binding.natureRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("natureRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.natureRatingUserText.text = CountFormatter.format(task.result.getLong("natureRatingUser") as Long)
        binding.psyRatingBar.rating = (task.result.get("psyRating") as Double).toFloat()
        binding.psyRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("psyRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.psyRatingUserText.text = CountFormatter.format(task.result.getLong("psyRatingUser") as Long)
        binding.healthRatingBar.rating = (task.result.get("healtRating") as Double).toFloat()
        binding.healthRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("healtRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.healthRatingUserText.text = CountFormatter.format(task.result.getLong("healtRatingUser") as Long)
        binding.recomRatingBar.rating = (task.result.get("recomRating") as Double).toFloat()
        binding.recomRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("recomRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.recomRatingUserText.text = CountFormatter.format(task.result.getLong("recomRatingUser") as Long)
        binding.totalRatingBar.rating = (task.result.get("totalRating") as Double).toFloat()
        binding.totalRatingText.text = String.format(Locale.ENGLISH, "%.1f", task.result.get("totalRating") as Double)
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.totalRatingUserText.text = CountFormatter.format(task.result.getLong("totalRatingUser") as Long)
        binding.timeLoading.visibility = View.GONE
        binding.timeText.visibility = View.VISIBLE
        // Reads timeParent, not timeRoot as the Trends variant does; the value is epoch
        // milliseconds.
        binding.timeText.text =
            Date.from(Instant.ofEpochMilli(task.result.get("timeParent") as Long)).toLocaleString()
        binding.locSumLoading.visibility = View.GONE
        binding.locSumText.visibility = View.VISIBLE
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.locSumText.text = CountFormatter.format(task.result.getLong("locSum") as Long)
        binding.trendLoading.visibility = View.GONE
        binding.trendText.visibility = View.VISIBLE
        binding.trendStatusText.visibility = View.VISIBLE
        if ((task.result.getLong("dataSetDifference") as Long) == (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trendsCities.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.trending_flat,
                0
            )
            binding.trendStatusText.text =
                trendsCities.resources.getString(R.string.new_opinions_status_fixed)
            return
        }
        if ((task.result.getLong("dataSetDifference") as Long) > (task.result.getLong(
                "dataExchangeRate"
            ) as Long)
        ) {
            trendsCities.requireContext()
            ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
            binding.trendText.text =
                CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
            binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_up, 0)
            binding.trendStatusText.text =
                trendsCities.resources.getString(R.string.new_opinions_status_input)
            return
        }
        trendsCities.requireContext()
        ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul")).toInstant().toEpochMilli()
        binding.trendText.text =
            CountFormatter.format(task.result.getLong("dataSetDifference") as Long)
        binding.trendText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trending_down, 0)
        binding.trendStatusText.text =
            trendsCities.resources.getString(R.string.new_opinions_status_decline)
    }

    /**
     * Dispatches on kind, and every branch returns after its work. Any kind outside 0 to 16 falls
     * to the else branch, which opens a client socket connection, so a new kind needs its own
     * branch or it will run as a connect task.
     */
    override fun run() {
        var obj: Any? = null
        var sslSession: SSLSession? = null
        when (this.kind) {
            // holder.b may be null, and the typeface is then dropped without notice.
            0 -> {
                val holder = this.first as d.s0_2
                val typeface = this.second as Typeface
                val callback = holder.b as d2.g0_2?
                if (callback != null) {
                    callback.S(typeface)
                }
                return
            }
            1 -> {
                (this.first as j0.a_2).accept(this.second)
                return
            }
            // Runs the callable on the calling thread, then posts a kind-1 task to the handler so
            // the consumer runs on the handler's thread. If call() throws, obj stays null and the
            // consumer receives null rather than an exception.
            2 -> {
                try {
                    obj = (this.first as Callable<*>).call()
                } catch (e: Exception) {
                }
                // The posted task uses the (third, kind, first, second) constructor: third is this
                // task, first the consumer and second the result, which kind 1 passes to accept().
                val consumer = this.second as j0.a_2
                (this.third as Handler).post(RatingsTask(this, 1, consumer, obj))
                return
            }
            3 -> {
                (this.first as d2.q_2).g(this.second as d2.w_2?, this.third as d.f_2?)
                return
            }
            // The record built from errormessage reaches client.f before purchasehandle is called,
            // so it is passed on even if the handler throws.
            4 -> {
                val client = this.first as q2.a_2
                val purchasehandle = this.second as o5.j_2
                val requestData = this.third as q2.e_2
                val frames = client.f
                val errormessage = q2.o_2.i
                frames.h(g7.b0_2.D(24, 4, errormessage))
                purchasehandle.a(errormessage, requestData.b)
                return
            }
            // A request cancelled before delivery is only finished with "canceled-at-delivery",
            // and neither the listener nor the callback in third runs. Otherwise a null response.c
            // means success.
            5 -> {
                val request = this.first as s2.p_2
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery")
                } else {
                    val response = this.second as s2.t_2
                    if (response.c == null) {
                        request.deliverResponse(response.a)
                    } else {
                        request.deliverError(response.c)
                    }
                    // An intermediate response (d true) only adds a marker and leaves the request
                    // open so a later delivery can finish it. Any other response finishes it with
                    // "done" before the callback runs.
                    if ((this.second as s2.t_2).d) {
                        request.addMarker("intermediate-response")
                    } else {
                        request.finish("done")
                    }
                    val callback = this.third as Runnable?
                    if (callback != null) {
                        callback.run()
                    }
                }
                return
            }
            6 -> {
                if (this.second as View? != null) {
                    this.third as j3.d_2
                }
                return
            }
            7 -> {
                (this.third as k3.a_2).h(this.first as View, this.second as FrameLayout)
                return
            }
            // Shows the no-data message from the fragment's resources and swaps every loading view
            // for its content. The countries text comes from third even in this no-data state.
            8 -> {
                val binding = this.first as ReviewSummaryBinding
                binding.noDataLoading.setVisibility(View.GONE)
                binding.noDataText.setVisibility(View.VISIBLE)
                binding.noDataText.setText((this.second as FollowFragment).getResources().getString(R.string.notyetdatainput))
                binding.ratingsLoading.setVisibility(View.GONE)
                binding.ratingsLayout.setVisibility(View.VISIBLE)
                binding.opinionsLoading.setVisibility(View.GONE)
                binding.opinionsLayout.setVisibility(View.VISIBLE)
                binding.opinionsFooter.setVisibility(View.VISIBLE)
                binding.countriesLoading.setVisibility(View.GONE)
                binding.countriesText.setVisibility(View.VISIBLE)
                binding.countriesText.setText((this.third as TrendsModelCountries).countries)
                return
            }
            9 -> {
                bindTrendsRatings()
                return
            }
            10 -> {
                bindTrendsCitiesRatings()
                return
            }
            // The lock is this task instance, so it only excludes other code that synchronizes on
            // the same RatingsTask. emailRef.a and passwordRef.a must hold Strings, or the cast
            // throws.
            11 -> {
                val activity = this.first as CreateActivity
                val emailRef = this.second as y6.m_2
                val passwordRef = this.third as y6.m_2
                synchronized(this) {
                    activity.auth.createUserWithEmailAndPassword(emailRef.a as String, passwordRef.a as String)
                        .addOnCompleteListener(androidx.fragment.app.f_2(15, activity, emailRef))
                        .addOnFailureListener(CreateFailureListener(activity, 1))
                }
                return
            }
            12 -> {
                (this.third as a6.f2_2).execute(this.first as a6.e2_2)
                return
            }
            13 -> {
                (this.third as c6.v0_2).f.start(this.first as a6.i_2, this.second as a6.j1_2)
                return
            }
            14 -> {
                (this.third as c6.u0_2).a.onClose(this.first as a6.a2_2, this.second as a6.j1_2)
                return
            }
            // The three arguments are first checked non-null by name. If the listener's current
            // state b differs from source, the callback runs on its executor at once; otherwise it
            // is wrapped with its executor and added to executorlistener.a instead of running now.
            15 -> {
                val channelimpl = this.third as c6.l3_2
                val executorlistener = channelimpl.r
                val runnable = this.first as Runnable
                val executor = channelimpl.h
                val connectivitystate = this.second as a6.u_2
                d2.g0_2.s(runnable, "callback")
                d2.g0_2.s(executor, "executor")
                d2.g0_2.s(connectivitystate, "source")
                val executorlistener2 = c6.p0_2(runnable, executor)
                if (executorlistener.b != connectivitystate) {
                    executor.execute(runnable)
                } else {
                    executorlistener.a.add(executorlistener2)
                }
                return
            }
            // The picker is applied only while this wrapper is still channel.w, so a wrapper that
            // has been replaced is ignored. A SHUTDOWN state still stores the picker but is
            // neither logged nor passed to subchannelwrapper.b.r.
            16 -> {
                val subchannelwrapper = this.third as c6.c3_2
                val channel = subchannelwrapper.b
                if (subchannelwrapper === channel.w) {
                    val picker = this.first as l2.f_2
                    channel.x = picker
                    channel.D.i(picker)
                    val connectivitystate = this.second as a6.u_2
                    if (connectivitystate != a6.u_2.SHUTDOWN) {
                        (this.third as c6.c3_2).b.N.b(
                            2,
                            "Entering {0} state with picker: {1}",
                            connectivitystate,
                            this.first as l2.f_2
                        )
                        (this.third as c6.c3_2).b.r.a(this.second as a6.u_2)
                    }
                }
                return
            }
            else -> {
                // Connection work waits until the latch reaches zero. An interrupt restores the
                // thread's interrupt flag and carries on with the connect rather than aborting it.
                try {
                    (this.first as CountDownLatch).await()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
                // Empty source until the socket is connected
                var source = o7.k_2(d6.m_2())
                val clientconnection = this.third as d6.n_2
                try {
                    var sock: Socket
                    // Without Q the socket comes straight from factory A to a's address and port.
                    // With Q only an InetSocketAddress is accepted, and any other type ends in
                    // s(0, INTERNAL_ERROR, ...) through the status exception.
                    if (clientconnection.Q == null) {
                        sock = clientconnection.A.createSocket(
                            clientconnection.a.address,
                            clientconnection.a.port
                        )
                    } else {
                        if (clientconnection.Q.a !is InetSocketAddress) {
                            val status = a6.a2_2.l.g(
                                "Unsupported SocketAddress implementation " + clientconnection.Q.a.javaClass
                            )
                            throw a6.b2_2(status)
                        }
                        sock = d6.n_2.h(
                            clientconnection,
                            clientconnection.Q.b,
                            clientconnection.Q.a as InetSocketAddress,
                            clientconnection.Q.c,
                            clientconnection.Q.d
                        )
                    }
                    // TLS is layered on only when B is set. The host passed to the handshake is
                    // the parsed URI's host, or the raw string b when the URI has no host.
                    if (clientconnection.B != null) {
                        val factory: SSLSocketFactory = clientconnection.B
                        val verifier: HostnameVerifier = clientconnection.C
                        val uri: String = clientconnection.b
                        val uri2: URI = c6.t1_2.a(uri)
                        val sslSocket: SSLSocket = d6.s_2.a(
                            factory,
                            verifier,
                            sock,
                            if (uri2.getHost() != null) uri2.getHost() else uri,
                            clientconnection.l(),
                            clientconnection.F
                        )
                        sock = sslSocket
                        sslSession = sslSocket.getSession()
                        // obj is non-null only after a TLS handshake, and later steps use it to
                        // tell secure connections from plain ones.
                        obj = sslSession
                    }
                    // Disables Nagle's algorithm so small frames go out without waiting to be
                    // coalesced.
                    sock.setTcpNoDelay(true)
                    // source is replaced only once the socket exists, so on any earlier failure
                    // the finally block wraps the empty source.
                    source = o7.k_2(o7.i_2.b(sock))
                    (this.second as d6.c_2).a(o7.i_2.a(sock), sock)
                    val builder = a6.a_2(clientconnection.u)
                    builder.c(a6.h_2.a, sock.getRemoteSocketAddress())
                    builder.c(a6.h_2.b, sock.getLocalSocketAddress())
                    builder.c(a6.h_2.c, obj)
                    // The security level follows obj: PRIVACY_AND_INTEGRITY for a TLS socket, NONE
                    // for a plain one.
                    builder.c(
                        c6.m_2.a,
                        if (obj == null) a6.v1.NONE else a6.v1.PRIVACY_AND_INTEGRITY
                    )
                    clientconnection.u = builder.a()
                } catch (statusexception: a6.b2_2) {
                    // A status exception, including the unsupported address case above, is
                    // reported through s with INTERNAL_ERROR, and any other exception goes to p.
                    // Both return before the certificate step, after the finally block has run.
                    clientconnection.s(0, f6.a_2.INTERNAL_ERROR, statusexception.a)
                    return
                } catch (th2: Exception) {
                    clientconnection.p(th2)
                    return
                } finally {
                    // The frame handler is installed whether or not connecting succeeded
                    clientconnection.t = q5.q0_2(clientconnection, f6.i_2(source))
                }
                synchronized(clientconnection.k) {
                    if (obj != null) {
                        sslSession!!.cipherSuite
                        val localCertificates = sslSession!!.localCertificates
                        if (localCertificates != null) {
                            val certificate: Certificate = localCertificates[0]
                        }
                        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was
                        // not authenticated; that is logged at FINE level with the peer host and
                        // does not fail the connection.
                        try {
                            val peerCertificates = sslSession!!.peerCertificates
                            if (peerCertificates != null) {
                                val certificate: Certificate = peerCertificates[0]
                            }
                        } catch (e: SSLPeerUnverifiedException) {
                            a6.k0_2.d.log(
                                Level.FINE,
                                String.format(
                                    "Peer cert not available for peerHost=%s",
                                    sslSession!!.peerHost
                                ), e
                            )
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * For kind 12 the description assumes second is a Runnable; the cast throws for anything else.
     */
    override fun toString(): String {
        return when (this.kind) {
            12 -> (this.second as Runnable).toString() + "(scheduled in SynchronizationContext)"
            else -> super.toString()
        }
    }
}
