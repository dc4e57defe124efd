package app.binding.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * One name for two twelve-view layouts: the explore screen's marker sheet (city list) and the cities screen of a country
 * (fragment_trends_city). Each constructor sets the fields its screen reads; the other screen's fields stay null.
 */
public final class HeaderBinding {
  @NonNull
  public final View root;

  // Marker sheet
  public View bottomSheetMarkerFragment;
  public RecyclerView markerList;
  public View markerCountText;
  public View cardView;
  public View cardButton;
  public View emptyView;
  public View contentLayout;
  public View listControls;

  // Cities of a country
  public View loginCardView;
  public View subscriberCardView;
  public View recyclerView;
  public View cityList;

  /** The marker sheet; its root and bottomSheetMarkerFragment are the same NestedScrollView. */
  public HeaderBinding(@NonNull NestedScrollView root, @NonNull MaterialTextView allCitiesCity,
      @NonNull MaterialButton allCitiesGetStartedNotifyBtn, @NonNull MaterialCardView allCitiesNoData,
      @NonNull MaterialCardView allCitiesView, @NonNull NestedScrollView bottomSheetMarkerFragment,
      @NonNull MaterialTextView clickOnMarkerTxt, @NonNull MaterialTextView dataRefresInfo,
      @NonNull MaterialTextView markerCount, @NonNull ProgressBar markerCountLoadingPrg,
      @NonNull RecyclerView markerRecyclerview, @NonNull LinearLayout startHere2) {
    this.root = root;
    this.bottomSheetMarkerFragment = bottomSheetMarkerFragment;
    this.markerList = markerRecyclerview;
    this.markerCountText = markerCount;
    this.cardView = allCitiesNoData;
    this.cardButton = allCitiesGetStartedNotifyBtn;
    this.emptyView = clickOnMarkerTxt;
    this.contentLayout = startHere2;
    this.listControls = dataRefresInfo;
  }

  /** fragment_trends_city; its root is passed twice. */
  public HeaderBinding(@NonNull LinearLayout root, @NonNull MaterialTextView exploreLocationCitiesText,
      @NonNull MaterialTextView exploreLocationCitiesTextDesc, @NonNull ProgressBar locationTrendscitiesLoadingPrg,
      @NonNull NestedScrollView recyclerviewScroolviewTrendsCities, @NonNull MaterialTextView trendsCitiesInfo,
      @NonNull MaterialButton trendsCitiesLogin, @NonNull MaterialCardView trendsCitiesLoginCardview,
      @NonNull RecyclerView trendsCitiesRecyclerview, @NonNull MaterialButton trendsCityGetStarted,
      @NonNull LinearLayout rootAgain, @NonNull MaterialCardView trendsCitySubscriberCardview) {
    this.root = root;
    this.loginCardView = trendsCitiesLoginCardview;
    this.subscriberCardView = trendsCitySubscriberCardview;
    this.recyclerView = trendsCitiesRecyclerview;
    this.cityList = recyclerviewScroolviewTrendsCities;
  }
}
