/*
 * Handles each change of the dialog's RatingBar for a ten-question survey. It shows a label for
 * the chosen star count and records a text code for the question whose index questionIndex holds.
 * The index and the ten answer slots are Kotlin Ref holders, so any other holder of the same Ref
 * sees each write. A zero rating clears the current slot and shows a prompt instead of a label.
 * Labels come from string resources and are applied through AnswerTextBuilder.setText.
 */
package app.explore;

import android.widget.RatingBar;

import app.binding.screens.ScreenLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;

/**
 * Turns a star rating for the current question into a label in usershareDataSeekbarText and an
 * answer code. questionIndex.element is the question index 0..9, and question k's code goes into data(k+1).
 * The codes are stored exactly as written, so changing their spelling changes the stored answers.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    /**
     * The dialog is passed to AnswerTextBuilder.setText with each string id, and its binding
     * supplies the label view.
     */
    public final LocationDialogFragment owner;
    /**
     * Read on each callback and never written here. A value outside 0..9 leaves every slot
     * untouched. With a zero rating, any value of 1 or more still shows the follow-up prompt.
     */
    public final Ref.IntRef questionIndex;
    /**
     * data1 to data10 hold the codes for questions 0 to 9 in order. Each slot is only overwritten,
     * so it keeps its last code until the same question is rated again or set to zero.
     */
    public final Ref.ObjectRef data1;
    public final Ref.ObjectRef data2;
    public final Ref.ObjectRef data3;
    public final Ref.ObjectRef data4;
    public final Ref.ObjectRef data5;
    public final Ref.ObjectRef data6;
    public final Ref.ObjectRef data7;
    public final Ref.ObjectRef data8;
    public final Ref.ObjectRef data9;
    public final Ref.ObjectRef data10;

    public RatingChangeListener(LocationDialogFragment owner, Ref.IntRef questionIndex, Ref.ObjectRef data1, Ref.ObjectRef data2, Ref.ObjectRef data3, Ref.ObjectRef data4, Ref.ObjectRef data5, Ref.ObjectRef data6, Ref.ObjectRef data7, Ref.ObjectRef data8, Ref.ObjectRef data9, Ref.ObjectRef data10) {
        this.owner = owner;
        this.questionIndex = questionIndex;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.data6 = data6;
        this.data7 = data7;
        this.data8 = data8;
        this.data9 = data9;
        this.data10 = data10;
    }

    /**
     * fromUser is not read, so a rating set from code is handled the same way as a tap by the
     * user.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        LocationDialogFragment owner = this.owner;
        // These checks run on each callback and throw on a null before any view or slot is
        // touched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Ref.IntRef questionIndex = this.questionIndex;
        Intrinsics.checkNotNullParameter(questionIndex, "$stepSize");
        Ref.ObjectRef data1 = this.data1;
        Intrinsics.checkNotNullParameter(data1, "$data1");
        Ref.ObjectRef data2 = this.data2;
        Intrinsics.checkNotNullParameter(data2, "$data2");
        Ref.ObjectRef data3 = this.data3;
        Intrinsics.checkNotNullParameter(data3, "$data3");
        Ref.ObjectRef data4 = this.data4;
        Intrinsics.checkNotNullParameter(data4, "$data4");
        Ref.ObjectRef data5 = this.data5;
        Intrinsics.checkNotNullParameter(data5, "$data5");
        Ref.ObjectRef data6 = this.data6;
        Intrinsics.checkNotNullParameter(data6, "$data6");
        Ref.ObjectRef data7 = this.data7;
        Intrinsics.checkNotNullParameter(data7, "$data7");
        Ref.ObjectRef data8 = this.data8;
        Intrinsics.checkNotNullParameter(data8, "$data8");
        Ref.ObjectRef data9 = this.data9;
        Intrinsics.checkNotNullParameter(data9, "$data9");
        Ref.ObjectRef data10 = this.data10;
        Intrinsics.checkNotNullParameter(data10, "$data10");

        ScreenLayoutBinding shareDataBinding = owner.binding;
        // Throws when the owner's binding is null, which stops the callback before any slot
        // changes.
        Intrinsics.checkNotNull(shareDataBinding);
        MaterialTextView usershareDataSeekbarText = shareDataBinding.usershareDataSeekbarText;
        // A null label view throws here, with the field name in the message.
        Intrinsics.checkNotNullExpressionValue(usershareDataSeekbarText, "usershareDataSeekbarText");

        // Ratings are compared by exact float equality with the whole numbers 0 to 5. A half-star
        // value such as 2.5 matches no branch and changes neither the label nor any slot.
        if (rating == 0.0F) {
            int step = questionIndex.element;
            int promptId = R.string.youAreChoise;
            // Index 0 gets the first-question prompt and each later index gets the follow-up
            // prompt. A negative index leaves the label as it was.
            if (step == 0) {
                AnswerTextBuilder.setText(owner, promptId, usershareDataSeekbarText);
            } else if (step >= 1) {
                AnswerTextBuilder.setText(owner, R.string.youarechoise_next, usershareDataSeekbarText);
            }
            // The current slot is set to the empty string, so it no longer holds the code from an
            // earlier rating of this question.
            int index = questionIndex.element;
            if (index == 0) {
                data1.element = "";
            } else if (index == 1) {
                data2.element = "";
            } else if (index == 2) {
                data3.element = "";
            } else if (index == 3) {
                data4.element = "";
            } else if (index == 4) {
                data5.element = "";
            } else if (index == 5) {
                data6.element = "";
            } else if (index == 6) {
                data7.element = "";
            } else if (index == 7) {
                data8.element = "";
            } else if (index == 8) {
                data9.element = "";
            } else if (index == 9) {
                data10.element = "";
            }
        } else if (rating == 1.0F) {
            // One star: each question up to 8 gets a code ending in NAL with its own prefix.
            // Questions 1 to 6 and 8 share one label, while questions 0, 7 and 9 each have their
            // own.
            int index = questionIndex.element;
            if (index == 0) {
                AnswerTextBuilder.setText(owner, R.string.bottom_very_high_1, usershareDataSeekbarText);
                data1.element = "ecoNAL";
            } else if (index == 1) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data2.element = "lqNAL";
            } else if (index == 2) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data3.element = "secNAL";
            } else if (index == 3) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data4.element = "transNAL";
            } else if (index == 4) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data5.element = "aqNAL";
            } else if (index == 5) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data6.element = "noiseNAL";
            } else if (index == 6) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data7.element = "natureNAL";
            } else if (index == 7) {
                // Question 7's codes use the same suffixes as questions 1 to 6, even though its
                // labels differ.
                AnswerTextBuilder.setText(owner, R.string.bottom_terrible_short, usershareDataSeekbarText);
                data8.element = "psyNAL";
            } else if (index == 8) {
                AnswerTextBuilder.setText(owner, R.string.bottom_not_satisfied_at_all_1, usershareDataSeekbarText);
                data9.element = "healtNAL";
            } else if (index == 9) {
                // Question 9 has its own label and a code starting with recom at each of the five
                // ratings; one star gives recomNever.
                AnswerTextBuilder.setText(owner, R.string.bottom_never, usershareDataSeekbarText);
                data10.element = "recomNever";
            }
        } else if (rating == 2.0F) {
            // Two stars: codes end in B for questions 1 to 8. Question 0 gets ecoNS and question 9
            // gets recomNo.
            int index2 = questionIndex.element;
            if (index2 == 0) {
                AnswerTextBuilder.setText(owner, R.string.bottom_high_2, usershareDataSeekbarText);
                data1.element = "ecoNS";
            } else if (index2 == 1) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data2.element = "lqB";
            } else if (index2 == 2) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data3.element = "secB";
            } else if (index2 == 3) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data4.element = "transB";
            } else if (index2 == 4) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data5.element = "aqB";
            } else if (index2 == 5) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data6.element = "noiseB";
            } else if (index2 == 6) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data7.element = "natureB";
            } else if (index2 == 7) {
                // Question 7 takes the short label variants at every rating except 3, where it
                // shares bottom_notBad.
                AnswerTextBuilder.setText(owner, R.string.bottom_bad_short, usershareDataSeekbarText);
                data8.element = "psyB";
            } else if (index2 == 8) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_bad_2, usershareDataSeekbarText);
                data9.element = "healtB";
            } else if (index2 == 9) {
                AnswerTextBuilder.setText(owner, R.string.bottom_no, usershareDataSeekbarText);
                data10.element = "recomNo";
            }
        } else if (rating == 3.0F) {
            // Three stars: questions 0 to 8 share the bottom_notBad label and codes ending in NB.
            // Only question 9 differs, with bottom_maybe and recomMayBe.
            int index3 = questionIndex.element;
            if (index3 == 0) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data1.element = "ecoNB";
            } else if (index3 == 1) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data2.element = "lqNB";
            } else if (index3 == 2) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data3.element = "secNB";
            } else if (index3 == 3) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data4.element = "transNB";
            } else if (index3 == 4) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data5.element = "aqNB";
            } else if (index3 == 5) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data6.element = "noiseNB";
            } else if (index3 == 6) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data7.element = "natureNB";
            } else if (index3 == 7) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data8.element = "psyNB";
            } else if (index3 == 8) {
                AnswerTextBuilder.setText(owner, R.string.bottom_notBad, usershareDataSeekbarText);
                data9.element = "healtNB";
            } else if (index3 == 9) {
                AnswerTextBuilder.setText(owner, R.string.bottom_maybe, usershareDataSeekbarText);
                data10.element = "recomMayBe";
            }
        } else if (rating == 4.0F) {
            // Four stars: codes end in S for questions 0 to 8, with recomYes for question 9.
            // Question 0 has its own label at each rating except 3.
            int index4 = questionIndex.element;
            if (index4 == 0) {
                AnswerTextBuilder.setText(owner, R.string.bottom_suitable_4, usershareDataSeekbarText);
                data1.element = "ecoS";
            } else if (index4 == 1) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data2.element = "lqS";
            } else if (index4 == 2) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data3.element = "secS";
            } else if (index4 == 3) {
                // Example: with questionIndex.element 3 and rating 4.0, the label is
                // bottom_satisfied_very_satisfied_4 and data4 becomes transS.
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data4.element = "transS";
            } else if (index4 == 4) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data5.element = "aqS";
            } else if (index4 == 5) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data6.element = "noiseS";
            } else if (index4 == 6) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data7.element = "natureS";
            } else if (index4 == 7) {
                AnswerTextBuilder.setText(owner, R.string.bottom_good_short, usershareDataSeekbarText);
                data8.element = "psyS";
            } else if (index4 == 8) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_very_satisfied_4, usershareDataSeekbarText);
                data9.element = "healtS";
            } else if (index4 == 9) {
                AnswerTextBuilder.setText(owner, R.string.bottom_yes, usershareDataSeekbarText);
                data10.element = "recomYes";
            }
        } else if (rating == 5.0F) {
            // Five stars: codes end in E for questions 1 to 8. Question 0 gets ecoVS and question
            // 9 gets recomDefinitely.
            int index5 = questionIndex.element;
            if (index5 == 0) {
                AnswerTextBuilder.setText(owner, R.string.bottom_very_suitable_5, usershareDataSeekbarText);
                data1.element = "ecoVS";
            } else if (index5 == 1) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data2.element = "lqE";
            } else if (index5 == 2) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data3.element = "secE";
            } else if (index5 == 3) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data4.element = "transE";
            } else if (index5 == 4) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data5.element = "aqE";
            } else if (index5 == 5) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data6.element = "noiseE";
            } else if (index5 == 6) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data7.element = "natureE";
            } else if (index5 == 7) {
                AnswerTextBuilder.setText(owner, R.string.bottom_excellent_short, usershareDataSeekbarText);
                data8.element = "psyE";
            } else if (index5 == 8) {
                AnswerTextBuilder.setText(owner, R.string.bottom_satisfied_excellent_5, usershareDataSeekbarText);
                data9.element = "healtE";
            } else if (index5 == 9) {
                // As in the other rating branches, an index outside 0..9 matches nothing here and
                // leaves the label and every slot unchanged.
                AnswerTextBuilder.setText(owner, R.string.bottom_definitely, usershareDataSeekbarText);
                data10.element = "recomDefinitely";
            }
        }
    }
}
