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
 * reached through statsBinding and headerBinding, not as fields here.
 */
public final class ExploreBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a binding object, not a view. Its own fields give access to the stats views.
   */
  @NonNull
  public final StatsBinding statsBinding;

  @NonNull
  public final CityListBinding headerBinding;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ImageView imageView2;

  /**
   * There are two RecyclerViews of the same type, so each adapter must be set on the intended
   * index.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /** The same views and bindings under the names ExploreFragment uses. */
  public final ConstraintLayout root;
  public final StatsBinding bottomSheetExploreBarWindowSearchFragment;
  public final CityListBinding bottomSheetMarkerFragment;
  public final ImageButton locationButtonSearch;

  /**
   * All sixteen arguments are positional. Same-typed pairs such as shareButton and favoriteButton
   * can be swapped without a compile error.
   */
  public ExploreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull StatsBinding statsBinding, @NonNull CityListBinding headerBinding,
      @NonNull ImageButton backButton, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialCardView cardView, @NonNull MaterialTextView titleText,
      @NonNull ImageButton shareButton, @NonNull ImageButton favoriteButton,
      @NonNull MaterialCardView cardView2, @NonNull TextInputEditText searchInput,
      @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2) {
    this.rootLayout = rootLayout;
    this.statsBinding = statsBinding;
    this.headerBinding = headerBinding;
    this.backButton = backButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.cardView2 = cardView2;
    this.searchInput = searchInput;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.root = rootLayout;
    this.bottomSheetExploreBarWindowSearchFragment = statsBinding;
    this.bottomSheetMarkerFragment = headerBinding;
    this.locationButtonSearch = shareButton;
  }
}
