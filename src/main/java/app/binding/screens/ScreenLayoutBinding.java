/*
 * Holds views for two different layouts in one type: thirteen final fields typed as common
 * supertypes, each constructor filling them with its own layout's concrete views. bind finds the
 * second layout's views by id under a given root and calls the second constructor. Only that
 * constructor also sets three non-final text fields, which alias views it has already stored. Code
 * reading a field must know which constructor built the object before casting it to a narrower
 * type.
 */
package app.binding.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;

/**
 * Binding shared by two layouts; each constructor fills the fields with the
 * view types of its own layout.
 */
public final class ScreenLayoutBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled with a MaterialCardView by the first constructor and a TextInputLayout by the second;
   * test with instanceof before casting, since a cast to the wrong one throws ClassCastException.
   */
  @NonNull
  public final ViewGroup contentContainer;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * A MaterialCardView in the first layout and a ProgressBar in the second, so only View methods
   * such as setVisibility work here without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewGroup footerContainer;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final View overlayView;

  /**
   * Chosen when the first argument is a LinearLayout; the other constructor wants a
   * NestedScrollView there, a type outside LinearLayout's hierarchy, so the static type of the
   * first argument decides which constructor runs.
   */
  public ScreenLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton subtitleText,
      @NonNull MaterialCardView contentContainer, @NonNull MaterialTextView bodyText,
      @NonNull MaterialCardView dividerView, @NonNull MaterialButton footerText,
      @NonNull RecyclerView footerContainer,
      @NonNull MaterialTextView captionText, @NonNull MaterialCardView overlayView,
      @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.bodyText = bodyText;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.captionText = captionText;
    this.overlayView = overlayView;
    this.scrollView = scrollView;
  }

  /**
   * Declared after the first constructor, which still assigns it, because Java does not tie where
   * a field is set to where it is declared; both constructors must set it, as it is final.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order differs from the first constructor: scrollView comes first and rootLayout
   * seventh, so an argument list written for one cannot be reused for the other.
   */
  public ScreenLayoutBinding(@NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText subtitleText, @NonNull TextInputLayout contentContainer,
      @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView titleText, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout footerContainer, @NonNull RatingBar overlayView,
      @NonNull MaterialTextView bodyText, @NonNull MaterialTextView captionText,
      @NonNull MaterialTextView footerText, @NonNull ProgressBar dividerView) {
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.contentContainer = contentContainer;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.footerContainer = footerContainer;
    this.overlayView = overlayView;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.dividerView = dividerView;
    // These three refer to the same objects as bodyText, captionText and footerText, so a setText
    // call through either name changes the same view.
    this.usershareDataSeekbarText = bodyText;
    this.usershareDataSubtitle = captionText;
    this.usershareDataToptitle = footerText;
  }

  /** The survey layout's three texts under the names the survey dialog uses (null for the first layout). */
  public MaterialTextView usershareDataSeekbarText, usershareDataSubtitle, usershareDataToptitle;

  /** Binds R.layout.fragment_location_dialog (the "share your data" survey) with the second constructor. */
  public static ScreenLayoutBinding bind(View root) {
    // The cast makes the first argument a NestedScrollView, which selects the second constructor.
    // Each findViewById result takes its type from the matching parameter, so a view of another
    // class throws ClassCastException here, and an id not found under root yields null, which is
    // stored as it is.
    return new ScreenLayoutBinding((NestedScrollView) root, root.findViewById(R.id.usershare_data_comment),
        root.findViewById(R.id.usershare_data_comment_layout), root.findViewById(R.id.usershare_data_next),
        root.findViewById(R.id.usershare_data_progress), root.findViewById(R.id.usershare_data_step),
        root.findViewById(R.id.usershare_data_rating_layout), root.findViewById(R.id.usershare_data_footer),
        root.findViewById(R.id.usershare_data_rating), root.findViewById(R.id.usershare_data_seekbar_text),
        root.findViewById(R.id.usershare_data_subtitle), root.findViewById(R.id.usershare_data_toptitle),
        root.findViewById(R.id.usershare_data_loading));
  }
}
