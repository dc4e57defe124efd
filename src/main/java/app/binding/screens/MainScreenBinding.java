/*
 * Gathers one screen's views into final public fields so callers use them without repeated
 * lookups. The constructor only stores what it is given and creates neither views nor nested
 * bindings. A StatsBinding and a HeaderBinding must therefore be built first and passed in with
 * the root and the other views. There are no methods and no state beyond these references.
 */
package app.binding.screens;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the main screen's views and two nested bindings. Views inside the nested bindings are
 * reached through statsBinding and cityListBinding, not as fields here.
 */
public final class MainScreenBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Built by the caller before this constructor runs; the field keeps that same object, so
   * statsBinding.exploreSheetScroll is the view the StatsBinding was given.
   */
  @NonNull
  public final StatsBinding statsBinding;

  @NonNull
  public final HeaderBinding cityListBinding;

  @NonNull
  public final ImageButton build3DChangeBtn;

  @NonNull
  public final ImageView cancelTxtBtn;

  @NonNull
  public final NestedScrollView cardviewId;

  @NonNull
  public final LinearLayout cardviewLl;

  /**
   * StatsBinding also declares a MaterialCardView named commentNotcomments, filled from its own
   * constructor argument, so this field and statsBinding.commentNotcomments need not hold the same
   * view, and changing one leaves the other as it is.
   */
  @NonNull
  public final MaterialCardView commentNotcomments;

  @NonNull
  public final MaterialTextView lastSearchMtx;

  @NonNull
  public final ImageButton locationButtonSearch;

  @NonNull
  public final ImageButton mapTypeBtn;

  @NonNull
  public final MaterialCardView noSearchDataExpand;

  @NonNull
  public final TextInputEditText searchAutoCompleteEditTxt;

  @NonNull
  public final ImageView searchGoogleLogo;

  /**
   * searchHistoryRecylerview and searchRecyclerview are adjacent RecyclerView parameters; nothing
   * here attaches an adapter or layout manager to either.
   */
  @NonNull
  public final RecyclerView searchHistoryRecylerview;

  @NonNull
  public final RecyclerView searchRecyclerview;

  /**
   * All sixteen arguments are positional. Same-typed pairs such as locationButtonSearch and mapTypeBtn
   * can be swapped without a compile error.
   */
  public MainScreenBinding(@NonNull ConstraintLayout root,
      @NonNull StatsBinding statsBinding, @NonNull HeaderBinding cityListBinding,
      @NonNull ImageButton build3DChangeBtn, @NonNull ImageView cancelTxtBtn,
      @NonNull NestedScrollView cardviewId, @NonNull LinearLayout cardviewLl,
      @NonNull MaterialCardView commentNotcomments, @NonNull MaterialTextView lastSearchMtx,
      @NonNull ImageButton locationButtonSearch, @NonNull ImageButton mapTypeBtn,
      @NonNull MaterialCardView noSearchDataExpand, @NonNull TextInputEditText searchAutoCompleteEditTxt,
      @NonNull ImageView searchGoogleLogo, @NonNull RecyclerView searchHistoryRecylerview,
      @NonNull RecyclerView searchRecyclerview) {
    // @NonNull is an annotation read by lint and IDE checks; these assignments do no null check,
    // so a null argument is stored and only fails when a caller dereferences the field.
    this.root = root;
    this.statsBinding = statsBinding;
    this.cityListBinding = cityListBinding;
    this.build3DChangeBtn = build3DChangeBtn;
    this.cancelTxtBtn = cancelTxtBtn;
    this.cardviewId = cardviewId;
    this.cardviewLl = cardviewLl;
    this.commentNotcomments = commentNotcomments;
    this.lastSearchMtx = lastSearchMtx;
    this.locationButtonSearch = locationButtonSearch;
    this.mapTypeBtn = mapTypeBtn;
    this.noSearchDataExpand = noSearchDataExpand;
    this.searchAutoCompleteEditTxt = searchAutoCompleteEditTxt;
    this.searchGoogleLogo = searchGoogleLogo;
    this.searchHistoryRecylerview = searchHistoryRecylerview;
    this.searchRecyclerview = searchRecyclerview;
  }
}
