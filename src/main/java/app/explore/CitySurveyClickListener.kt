/*
 * Runs a ten-question rating survey about a location inside LocationDialogFragment, advancing one
 * step per click of the dialog's button. Below step 11, a click advances the step counter and
 * progress bar. A single when on the counter then redraws the title and question for the new step
 * and records the previous answer in the shared updateCityDataDB map as a FieldValue.increment(1)
 * entry. At step 10 the ten answers are also scored into the fragment's point totals, the screen
 * switches to a free-text comment field, and step 11 shows a thanks screen. Once at step 11, a
 * click dismisses the dialog if the location is already in the saved list, or else queues a
 * SaveDataTask with the accumulated map.
 */
package app.explore

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import android.widget.TextView
import app.tasks.SaveDataTask
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.FieldValue
import com.welbetec.lifequality.R
import kotlin.jvm.internal.Ref

 /**
  * The listener keeps no state of its own: step, progress, answers and the save map live in Ref
  * boxes and on the fragment, so every holder of these boxes sees the same values. This class only
  * reads the ten dataN boxes, and an empty string counts as no answer. The view is used only for
  * its window token when hiding the keyboard.
  */
 class CitySurveyClickListener(
    val questionIndex: Ref.IntRef,
    val fragment: LocationDialogFragment,
    val updateCityDataDB: Ref.ObjectRef<MutableMap<String, Any>>,
    val progressValue: Ref.IntRef,
    val locationSubAdminarea: Ref.ObjectRef<String>,
    val data1: Ref.ObjectRef<String>,
    val data2: Ref.ObjectRef<String>,
    val data3: Ref.ObjectRef<String>,
    val data4: Ref.ObjectRef<String>,
    val data5: Ref.ObjectRef<String>,
    val data6: Ref.ObjectRef<String>,
    val data7: Ref.ObjectRef<String>,
    val data8: Ref.ObjectRef<String>,
    val data9: Ref.ObjectRef<String>,
    val data10: Ref.ObjectRef<String>,
    val view: View,
 ) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Becomes true only when the current location is already in the saved LocationList set,
        // and in that case the survey ends without saving.
        var isAvailable = false
        val currentStep = questionIndex.element
        // questionIndex is not incremented on this path, so once it is at 11 the thanks branch below
        // runs again on every further click.
        if (currentStep >= 11) {
            // A signed-in user (non-null uid) is checked against userPrefs and a guest against
            // guestPrefs. Both read the same key, and the fetched set is also stored on the
            // fragment. The !! calls sit outside the try, so a missing prefs object throws from
            // this click.
            val currentUser = fragment.auth.currentUser?.uid
            if (currentUser != null) {
                fragment.userLocations =
                    fragment.userPrefs!!.getStringSet(
                        "LocationList",
                        setOf("location")
                    )
                // Linear scan using equals that stops at the first match. If fragment.location is
                // null, no item equals it, so the location counts as new.
                for (item in fragment.userLocations!!) {
                    if (item.equals(fragment.location)) {
                        isAvailable = true
                        break
                    }
                }
            } else {
                fragment.guestLocations =
                    fragment.guestPrefs!!.getStringSet(
                        "LocationList",
                        setOf("location")
                    )
                for (item in fragment.guestLocations!!) {
                    if (item.equals(fragment.location)) {
                        isAvailable = true
                        break
                    }
                }
            }
            // A known location closes the dialog at once, so its answers are not counted a second
            // time.
            if (isAvailable) {
                fragment.dismiss()
            } else {
                // The try covers docRef!! and the submission, and any exception there dismisses
                // the dialog. SaveDataTask itself runs on the executor's thread, so its exceptions
                // are not caught here. runOnUiThread is skipped when the fragment has no activity.
                try {
                    fragment.activity?.runOnUiThread(ExploreViewAction(fragment, 2))
                    fragment.executor.execute(
                        SaveDataTask(fragment.docRef!!, 12, fragment, updateCityDataDB.element)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    fragment.dismiss()
                }
            }
        } else {
            // Progress moves in steps of 10 per click and the title shows tenths by integer
            // division. For example, 30 becomes 40 and the title shows "4/10".
            progressValue.element += 10
            fragment.binding!!.progressBar.progress = progressValue.element
            // Without this case the last click would show "11/10", so the title is capped at
            // "10/10".
            if (progressValue.element == 110) {
                val text = "10/10"
                fragment.binding!!.titleText.text = text
            } else {
                val text = "${progressValue.element / 10}/10"
                fragment.binding!!.titleText.text = text
            }
            // questionIndex is incremented before the when below, so each click draws the screen for
            // the new step and then resets the rating for it. Step N stores dataN when that step
            // is shown.
            questionIndex.element++
            (fragment.binding!!.overlayView as RatingBar).rating = 0.0f
            // From step 10 on, which covers the comment and thanks screens, the button shows the
            // set_notify_btn text instead of its earlier label.
            if (questionIndex.element >= 10) {
                fragment.binding!!.actionButton.text = fragment.resources.getString(R.string.set_notify_btn)
            }
        }
        // These casts throw ClassCastException if the binding views are not of these types.
        // titleTopic and questionTopic are used only by step 0.
        val title: MaterialTextView = fragment.binding!!.usershareDataToptitle as MaterialTextView
        val subtitle: TextView = fragment.binding!!.usershareDataSubtitle
        val titleTopic = R.string.toptitle_economic_city
        val questionTopic = R.string.explore_economic_city_questions
        // No branch matches values above 11. The counter only rises in the else path, which starts
        // below 11, so 11 is the highest value reached here.
        when (questionIndex.element) {
            0 -> {
                AnswerTextBuilder.setText(fragment, titleTopic, title)
                // English puts the area between the question and the district word and ends with "
                // ?". For example, question + " " + area + " " + district + " ?". Other languages
                // put the area first and have no district word.
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(questionTopic) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(questionTopic)
            }
            1 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_life_feeling_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_satisfied_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_satisfied_questions)
                // dataN belongs to the question shown at step N-1: step 0 shows the economic
                // question and data1 is scored against eco codes at step 10. The raw answer code
                // is the key, so put replaces any earlier entry with the same code and such a code
                // still adds only 1. Firestore applies the increment to the stored count when the
                // map is written.
                if (data1.element != "") updateCityDataDB.element.put(data1.element, FieldValue.increment(1L))
            }
            2 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_security_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_security_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_security_questions)
                // Same pattern for the answer to step 1, and each later branch stores its own
                // dataN the same way.
                if (data2.element != "") updateCityDataDB.element.put(data2.element, FieldValue.increment(1L))
            }
            3 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_transport_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_transport_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_transport_questions)
                if (data3.element != "") updateCityDataDB.element.put(data3.element, FieldValue.increment(1L))
            }
            4 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_air_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_airquality_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_airquality_questions)
                if (data4.element != "") updateCityDataDB.element.put(data4.element, FieldValue.increment(1L))
            }
            5 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_noise_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_soundnoise_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_soundnoise_questions)
                if (data5.element != "") updateCityDataDB.element.put(data5.element, FieldValue.increment(1L))
            }
            6 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptile_nature_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_nature_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_nature_questions)
                if (data6.element != "") updateCityDataDB.element.put(data6.element, FieldValue.increment(1L))
            }
            7 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_psychologic_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_psychologic_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_psychologic_questions)
                if (data7.element != "") updateCityDataDB.element.put(data7.element, FieldValue.increment(1L))
            }
            8 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_healt_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_healt_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_healt_questions)
                if (data8.element != "") updateCityDataDB.element.put(data8.element, FieldValue.increment(1L))
            }
            9 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_recommendation_city, title)
                if (fragment.language == "en") subtitle.text = fragment.resources.getString(R.string.explore_recommendation_live_questions) + " " + locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_district) + " ?"
                else subtitle.text = locationSubAdminarea.element + " " + fragment.resources.getString(R.string.explore_recommendation_live_questions)
                if (data9.element != "") updateCityDataDB.element.put(data9.element, FieldValue.increment(1L))
            }
            10 -> {
                // data10 is stored before scoring, so after this click the map holds every answer
                // given.
                if (data10.element != "") updateCityDataDB.element.put(data10.element, FieldValue.increment(1L))
                // Adds the ten answers into five buckets, weighted 1 to 5 by answer level. For
                // example, three top answers and seven lowest answers add 15 to pointsFive and 7
                // to pointsOne. An empty or unknown code adds nothing. This branch runs once per
                // pass because questionIndex only counts up here.
                when (data1.element) {
                    "ecoNAL" -> fragment.pointsOne += 1
                    "ecoNS" -> fragment.pointsTwo += 2
                    "ecoNB" -> fragment.pointsThree += 3
                    "ecoS" -> fragment.pointsFour += 4
                    "ecoVS" -> fragment.pointsFive += 5
                }
                // Each when matches codes with its own prefix, so an answer meant for one question
                // adds nothing if it lands in another box.
                when (data2.element) {
                    "lqNAL" -> fragment.pointsOne += 1
                    "lqB" -> fragment.pointsTwo += 2
                    "lqNB" -> fragment.pointsThree += 3
                    "lqS" -> fragment.pointsFour += 4
                    "lqE" -> fragment.pointsFive += 5
                }
                when (data3.element) {
                    "secNAL" -> fragment.pointsOne += 1
                    "secB" -> fragment.pointsTwo += 2
                    "secNB" -> fragment.pointsThree += 3
                    "secS" -> fragment.pointsFour += 4
                    "secE" -> fragment.pointsFive += 5
                }
                when (data4.element) {
                    "transNAL" -> fragment.pointsOne += 1
                    "transB" -> fragment.pointsTwo += 2
                    "transNB" -> fragment.pointsThree += 3
                    "transS" -> fragment.pointsFour += 4
                    "transE" -> fragment.pointsFive += 5
                }
                when (data5.element) {
                    "aqNAL" -> fragment.pointsOne += 1
                    "aqB" -> fragment.pointsTwo += 2
                    "aqNB" -> fragment.pointsThree += 3
                    "aqS" -> fragment.pointsFour += 4
                    "aqE" -> fragment.pointsFive += 5
                }
                when (data6.element) {
                    "noiseNAL" -> fragment.pointsOne += 1
                    "noiseB" -> fragment.pointsTwo += 2
                    "noiseNB" -> fragment.pointsThree += 3
                    "noiseS" -> fragment.pointsFour += 4
                    "noiseE" -> fragment.pointsFive += 5
                }
                when (data7.element) {
                    "natureNAL" -> fragment.pointsOne += 1
                    "natureB" -> fragment.pointsTwo += 2
                    "natureNB" -> fragment.pointsThree += 3
                    "natureS" -> fragment.pointsFour += 4
                    "natureE" -> fragment.pointsFive += 5
                }
                when (data8.element) {
                    "psyNAL" -> fragment.pointsOne += 1
                    "psyB" -> fragment.pointsTwo += 2
                    "psyNB" -> fragment.pointsThree += 3
                    "psyS" -> fragment.pointsFour += 4
                    "psyE" -> fragment.pointsFive += 5
                }
                when (data9.element) {
                    "healtNAL" -> fragment.pointsOne += 1
                    "healtB" -> fragment.pointsTwo += 2
                    "healtNB" -> fragment.pointsThree += 3
                    "healtS" -> fragment.pointsFour += 4
                    "healtE" -> fragment.pointsFive += 5
                }
                // The recommendation answers use their own codes but the same weights of 1 to 5.
                when (data10.element) {
                    "recomNever" -> fragment.pointsOne += 1
                    "recomNo" -> fragment.pointsTwo += 2
                    "recomMayBe" -> fragment.pointsThree += 3
                    "recomYes" -> fragment.pointsFour += 4
                    "recomDefinitely" -> fragment.pointsFive += 5
                }
                // The screen now switches from ratings to a comment. Both the question subtitle
                // and the rating root layout are hidden, and subtitleText is reused as the input
                // field with a hint.
                val titleStep = R.string.toptitle_comments_district
                AnswerTextBuilder.setText(fragment, titleStep, title)
                fragment.binding!!.usershareDataSubtitle.visibility = View.GONE
                fragment.binding!!.rootLayout.visibility = View.GONE
                (fragment.binding!!.contentContainer as TextInputLayout).visibility = View.VISIBLE
                (fragment.binding!!.subtitleText as TextInputEditText).visibility = View.VISIBLE
                val hint = R.string.subtitle_comments_district
                (fragment.binding!!.subtitleText as TextInputEditText).hint = fragment.resources.getString(hint)
            }
            // Reached on the click from step 10 and on each later click, since the counter stays
            // at 11. It undoes the step 10 layout by hiding the comment input and showing the
            // subtitle again.
            11 -> {
                AnswerTextBuilder.setText(fragment, R.string.toptitle_thanks, title)
                fragment.binding!!.rootLayout.visibility = View.GONE
                (fragment.binding!!.contentContainer as TextInputLayout).visibility = View.GONE
                (fragment.binding!!.subtitleText as TextInputEditText).visibility = View.GONE
                fragment.binding!!.usershareDataSubtitle.visibility = View.VISIBLE
                val subtitle = R.string.subtitle_thanks
                fragment.binding!!.usershareDataSubtitle.text = fragment.resources.getString(subtitle)
                // Closes the keyboard opened for the comment field. It uses the token of the
                // window this view belongs to, with flag 0 for default behaviour.
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
 }
