package app.binding.screens;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one final reference per view of the stats screen. There are 149 fields, and the
 * constructor takes them in the same order as they are declared.
 */
public final class StatsBinding {
  /**
   * Every field is public and final. A holder can reach any view directly, but cannot swap a
   * reference once the binding is built.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The first field of each view type has no number and the second is numbered 2, so textView2 is
   * the second text view, not the third.
   */
  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final MaterialTextView textView6;

  /**
   * This is the only NestedScrollView here. Views declared after it are not shown to be inside it;
   * the field order alone does not give the nesting.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /** The sheet's root again, under the name ExploreFragment uses. */
  public final NestedScrollView bottomSheetExploreBarWindowSearchFragment;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialButton button;

  /**
   * This is the only RecyclerView in this binding, so code that looks up a list on this screen has
   * exactly one candidate.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialTextView textView7;

  /**
   * The ProgressBar fields run from progressBar to progressBar55. The number counts position among
   * ProgressBars only and says nothing about which card or row a bar sits in.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final MaterialTextView textView8;

  /**
   * This starts a run of four ProgressBars, then a RatingBar, two text views and another
   * ProgressBar. The same shape repeats further down, so neighbouring arguments of one type are
   * easy to swap without a compile error.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  /**
   * The RatingBar numbering is separate from the ProgressBar numbering. ratingBar2 follows
   * progressBar8, so the suffixes of nearby fields do not line up.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final MaterialCardView cardView5;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final MaterialTextView textView13;

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final MaterialTextView textView14;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final ProgressBar progressBar13;

  @NonNull
  public final ProgressBar progressBar14;

  @NonNull
  public final ProgressBar progressBar15;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final MaterialTextView textView16;

  @NonNull
  public final ProgressBar progressBar16;

  @NonNull
  public final ProgressBar progressBar17;

  @NonNull
  public final ProgressBar progressBar18;

  @NonNull
  public final ProgressBar progressBar19;

  @NonNull
  public final ProgressBar progressBar20;

  @NonNull
  public final RatingBar ratingBar4;

  @NonNull
  public final MaterialTextView textView17;

  @NonNull
  public final MaterialTextView textView18;

  @NonNull
  public final ProgressBar progressBar21;

  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final ProgressBar progressBar22;

  @NonNull
  public final ProgressBar progressBar23;

  @NonNull
  public final ProgressBar progressBar24;

  @NonNull
  public final ProgressBar progressBar25;

  @NonNull
  public final RatingBar ratingBar5;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final ProgressBar progressBar26;

  @NonNull
  public final ProgressBar progressBar27;

  @NonNull
  public final ProgressBar progressBar28;

  @NonNull
  public final ProgressBar progressBar29;

  @NonNull
  public final ProgressBar progressBar30;

  @NonNull
  public final RatingBar ratingBar6;

  @NonNull
  public final MaterialTextView textView24;

  @NonNull
  public final MaterialTextView textView25;

  @NonNull
  public final MaterialTextView textView26;

  @NonNull
  public final ProgressBar progressBar31;

  @NonNull
  public final ProgressBar progressBar32;

  @NonNull
  public final ProgressBar progressBar33;

  @NonNull
  public final ProgressBar progressBar34;

  @NonNull
  public final ProgressBar progressBar35;

  @NonNull
  public final RatingBar ratingBar7;

  @NonNull
  public final MaterialTextView textView27;

  @NonNull
  public final MaterialTextView textView28;

  @NonNull
  public final ProgressBar progressBar36;

  @NonNull
  public final MaterialTextView textView29;

  @NonNull
  public final ProgressBar progressBar37;

  @NonNull
  public final ProgressBar progressBar38;

  @NonNull
  public final ProgressBar progressBar39;

  @NonNull
  public final ProgressBar progressBar40;

  @NonNull
  public final RatingBar ratingBar8;

  @NonNull
  public final MaterialTextView textView30;

  @NonNull
  public final MaterialTextView textView31;

  @NonNull
  public final ProgressBar progressBar41;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final MaterialTextView textView32;

  @NonNull
  public final ProgressBar progressBar42;

  @NonNull
  public final ProgressBar progressBar43;

  @NonNull
  public final ProgressBar progressBar44;

  @NonNull
  public final ProgressBar progressBar45;

  @NonNull
  public final RatingBar ratingBar9;

  @NonNull
  public final MaterialTextView textView33;

  @NonNull
  public final MaterialTextView textView34;

  @NonNull
  public final ProgressBar progressBar46;

  @NonNull
  public final LinearLayout layout16;

  @NonNull
  public final LinearLayout layout17;

  @NonNull
  public final LinearLayout layout18;

  @NonNull
  public final MaterialTextView textView35;

  /**
   * This card is declared in the middle of a run of ProgressBars. Position in this list is the
   * only thing that ties a view to its neighbours.
   */
  @NonNull
  public final MaterialCardView cardView6;

  @NonNull
  public final ProgressBar progressBar47;

  @NonNull
  public final ProgressBar progressBar48;

  @NonNull
  public final ProgressBar progressBar49;

  @NonNull
  public final ProgressBar progressBar50;

  @NonNull
  public final RatingBar ratingBar10;

  @NonNull
  public final MaterialTextView textView36;

  @NonNull
  public final MaterialTextView textView37;

  @NonNull
  public final ProgressBar progressBar51;

  @NonNull
  public final MaterialTextView textView38;

  @NonNull
  public final MaterialCardView cardView7;

  @NonNull
  public final MaterialCardView cardView8;

  /**
   * The MaterialButton fields run from button to button10. Click handlers must be attached to the
   * right index, because all ten share one type.
   */
  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ProgressBar progressBar52;

  @NonNull
  public final ProgressBar progressBar53;

  @NonNull
  public final ProgressBar progressBar54;

  @NonNull
  public final ProgressBar progressBar55;

  @NonNull
  public final MaterialCardView cardView9;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialTextView textView39;

  @NonNull
  public final MaterialTextView textView40;

  @NonNull
  public final LinearLayout layout19;

  @NonNull
  public final LinearLayout layout20;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialTextView textView41;

  @NonNull
  public final MaterialCardView cardView10;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final LinearLayout layout21;

  /**
   * This is the last field. A new field added after it must also be appended as the last
   * constructor parameter and assigned at the end.
   */
  @NonNull
  public final MaterialButton button10;

  public StatsBinding(@NonNull MaterialCardView cardView,
      @NonNull MaterialTextView textView, @NonNull LinearLayout layout,
      @NonNull MaterialTextView textView2, @NonNull LinearLayout layout2,
      @NonNull MaterialTextView textView3, @NonNull LinearLayout layout3,
      @NonNull MaterialTextView textView4, @NonNull LinearLayout layout4,
      @NonNull MaterialTextView textView5, @NonNull LinearLayout layout5,
      @NonNull MaterialTextView textView6, @NonNull NestedScrollView scrollView,
      @NonNull MaterialCardView cardView2, @NonNull MaterialButton button,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView cardView3,
      @NonNull MaterialTextView textView7, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView cardView4, @NonNull LinearLayout layout6,
      @NonNull MaterialTextView textView8, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull ProgressBar progressBar5, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView textView9, @NonNull MaterialTextView textView10,
      @NonNull ProgressBar progressBar6, @NonNull MaterialCardView cardView5,
      @NonNull MaterialButton button2, @NonNull LinearLayout layout7,
      @NonNull LinearLayout layout8, @NonNull LinearLayout layout9,
      @NonNull ProgressBar progressBar7, @NonNull ProgressBar progressBar8,
      @NonNull RatingBar ratingBar2, @NonNull MaterialTextView textView11,
      @NonNull MaterialTextView textView12, @NonNull ProgressBar progressBar9,
      @NonNull MaterialTextView textView13, @NonNull ProgressBar progressBar10,
      @NonNull ProgressBar progressBar11, @NonNull LinearLayout layout10,
      @NonNull LinearLayout layout11, @NonNull MaterialTextView textView14,
      @NonNull ProgressBar progressBar12, @NonNull ProgressBar progressBar13,
      @NonNull ProgressBar progressBar14, @NonNull ProgressBar progressBar15,
      @NonNull RatingBar ratingBar3, @NonNull MaterialTextView textView15,
      @NonNull MaterialTextView textView16, @NonNull ProgressBar progressBar16,
      @NonNull ProgressBar progressBar17, @NonNull ProgressBar progressBar18,
      @NonNull ProgressBar progressBar19, @NonNull ProgressBar progressBar20,
      @NonNull RatingBar ratingBar4, @NonNull MaterialTextView textView17,
      @NonNull MaterialTextView textView18, @NonNull ProgressBar progressBar21,
      @NonNull MaterialTextView textView19, @NonNull MaterialTextView textView20,
      @NonNull LinearLayout layout12, @NonNull LinearLayout layout13,
      @NonNull LinearLayout layout14, @NonNull MaterialTextView textView21,
      @NonNull ProgressBar progressBar22, @NonNull ProgressBar progressBar23,
      @NonNull ProgressBar progressBar24, @NonNull ProgressBar progressBar25,
      @NonNull RatingBar ratingBar5, @NonNull MaterialTextView textView22,
      @NonNull MaterialTextView textView23, @NonNull ProgressBar progressBar26,
      @NonNull ProgressBar progressBar27, @NonNull ProgressBar progressBar28,
      @NonNull ProgressBar progressBar29, @NonNull ProgressBar progressBar30,
      @NonNull RatingBar ratingBar6, @NonNull MaterialTextView textView24,
      @NonNull MaterialTextView textView25, @NonNull MaterialTextView textView26,
      @NonNull ProgressBar progressBar31, @NonNull ProgressBar progressBar32,
      @NonNull ProgressBar progressBar33, @NonNull ProgressBar progressBar34,
      @NonNull ProgressBar progressBar35, @NonNull RatingBar ratingBar7,
      @NonNull MaterialTextView textView27, @NonNull MaterialTextView textView28,
      @NonNull ProgressBar progressBar36, @NonNull MaterialTextView textView29,
      @NonNull ProgressBar progressBar37, @NonNull ProgressBar progressBar38,
      @NonNull ProgressBar progressBar39, @NonNull ProgressBar progressBar40,
      @NonNull RatingBar ratingBar8, @NonNull MaterialTextView textView30,
      @NonNull MaterialTextView textView31, @NonNull ProgressBar progressBar41,
      @NonNull LinearLayout layout15, @NonNull MaterialTextView textView32,
      @NonNull ProgressBar progressBar42, @NonNull ProgressBar progressBar43,
      @NonNull ProgressBar progressBar44, @NonNull ProgressBar progressBar45,
      @NonNull RatingBar ratingBar9, @NonNull MaterialTextView textView33,
      @NonNull MaterialTextView textView34, @NonNull ProgressBar progressBar46,
      @NonNull LinearLayout layout16, @NonNull LinearLayout layout17,
      @NonNull LinearLayout layout18, @NonNull MaterialTextView textView35,
      @NonNull MaterialCardView cardView6, @NonNull ProgressBar progressBar47,
      @NonNull ProgressBar progressBar48, @NonNull ProgressBar progressBar49,
      @NonNull ProgressBar progressBar50, @NonNull RatingBar ratingBar10,
      @NonNull MaterialTextView textView36, @NonNull MaterialTextView textView37,
      @NonNull ProgressBar progressBar51, @NonNull MaterialTextView textView38,
      @NonNull MaterialCardView cardView7, @NonNull MaterialCardView cardView8,
      @NonNull MaterialButton button3, @NonNull ProgressBar progressBar52,
      @NonNull ProgressBar progressBar53, @NonNull ProgressBar progressBar54,
      @NonNull ProgressBar progressBar55, @NonNull MaterialCardView cardView9,
      @NonNull MaterialButton button4, @NonNull MaterialButton button5,
      @NonNull MaterialTextView textView39, @NonNull MaterialTextView textView40,
      @NonNull LinearLayout layout19, @NonNull LinearLayout layout20,
      @NonNull MaterialButton button6, @NonNull MaterialTextView textView41,
      @NonNull MaterialCardView cardView10, @NonNull MaterialButton button7,
      @NonNull MaterialButton button8, @NonNull MaterialButton button9,
      @NonNull LinearLayout layout21, @NonNull MaterialButton button10) {
    // this. is needed because each parameter shadows its field. A plain cardView = cardView would
    // assign the parameter to itself and leave the final field unset, which fails to compile.
    this.cardView = cardView;
    this.textView = textView;
    this.layout = layout;
    this.textView2 = textView2;
    this.layout2 = layout2;
    this.textView3 = textView3;
    this.layout3 = layout3;
    this.textView4 = textView4;
    this.layout4 = layout4;
    this.textView5 = textView5;
    this.layout5 = layout5;
    this.textView6 = textView6;
    this.scrollView = scrollView;
    this.bottomSheetExploreBarWindowSearchFragment = scrollView;
    this.cardView2 = cardView2;
    this.button = button;
    this.recyclerView = recyclerView;
    this.cardView3 = cardView3;
    this.textView7 = textView7;
    this.progressBar = progressBar;
    this.cardView4 = cardView4;
    this.layout6 = layout6;
    this.textView8 = textView8;
    // The four ProgressBars are assigned by matching name. A missing line here is a compile error
    // because the field is final, but a swapped name would go through.
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.ratingBar = ratingBar;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.progressBar6 = progressBar6;
    this.cardView5 = cardView5;
    this.button2 = button2;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.progressBar7 = progressBar7;
    this.progressBar8 = progressBar8;
    this.ratingBar2 = ratingBar2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.progressBar9 = progressBar9;
    this.textView13 = textView13;
    this.progressBar10 = progressBar10;
    this.progressBar11 = progressBar11;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.textView14 = textView14;
    this.progressBar12 = progressBar12;
    this.progressBar13 = progressBar13;
    this.progressBar14 = progressBar14;
    this.progressBar15 = progressBar15;
    this.ratingBar3 = ratingBar3;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.progressBar16 = progressBar16;
    this.progressBar17 = progressBar17;
    this.progressBar18 = progressBar18;
    this.progressBar19 = progressBar19;
    this.progressBar20 = progressBar20;
    this.ratingBar4 = ratingBar4;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.progressBar21 = progressBar21;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.textView21 = textView21;
    this.progressBar22 = progressBar22;
    this.progressBar23 = progressBar23;
    this.progressBar24 = progressBar24;
    this.progressBar25 = progressBar25;
    this.ratingBar5 = ratingBar5;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.progressBar26 = progressBar26;
    this.progressBar27 = progressBar27;
    this.progressBar28 = progressBar28;
    this.progressBar29 = progressBar29;
    this.progressBar30 = progressBar30;
    this.ratingBar6 = ratingBar6;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.progressBar31 = progressBar31;
    this.progressBar32 = progressBar32;
    this.progressBar33 = progressBar33;
    this.progressBar34 = progressBar34;
    this.progressBar35 = progressBar35;
    this.ratingBar7 = ratingBar7;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.progressBar36 = progressBar36;
    this.textView29 = textView29;
    this.progressBar37 = progressBar37;
    this.progressBar38 = progressBar38;
    this.progressBar39 = progressBar39;
    this.progressBar40 = progressBar40;
    this.ratingBar8 = ratingBar8;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.progressBar41 = progressBar41;
    this.layout15 = layout15;
    this.textView32 = textView32;
    this.progressBar42 = progressBar42;
    this.progressBar43 = progressBar43;
    this.progressBar44 = progressBar44;
    this.progressBar45 = progressBar45;
    this.ratingBar9 = ratingBar9;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.progressBar46 = progressBar46;
    this.layout16 = layout16;
    this.layout17 = layout17;
    this.layout18 = layout18;
    this.textView35 = textView35;
    this.cardView6 = cardView6;
    this.progressBar47 = progressBar47;
    this.progressBar48 = progressBar48;
    this.progressBar49 = progressBar49;
    this.progressBar50 = progressBar50;
    this.ratingBar10 = ratingBar10;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.progressBar51 = progressBar51;
    this.textView38 = textView38;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.button3 = button3;
    this.progressBar52 = progressBar52;
    this.progressBar53 = progressBar53;
    this.progressBar54 = progressBar54;
    this.progressBar55 = progressBar55;
    this.cardView9 = cardView9;
    this.button4 = button4;
    this.button5 = button5;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.layout19 = layout19;
    this.layout20 = layout20;
    this.button6 = button6;
    this.textView41 = textView41;
    this.cardView10 = cardView10;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.layout21 = layout21;
    // Each final field must be assigned exactly once in this constructor, so a field with no
    // assignment line is rejected at compile time.
    this.button10 = button10;
  }
}
