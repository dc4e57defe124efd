/*
 * Runs three unrelated two-argument actions as one Kotlin Function2, chosen by kind; each casts
 * its arguments and the held fragment to the types that kind expects, and each returns Unit. Kind
 * 0 moves the ExploreFragment's map to a tapped city row and clears the comments loaded for the
 * previous place. Kind 1 records a picked search result and loads its address. Any other kind
 * opens or closes the expandable part of a FollowFragment review row, and opening it also fetches
 * a cached location document. A fragment of the wrong type for the kind fails at the cast.
 */
package app.explore;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Follow.FollowFragment;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import app.binding.screens.CityRowBinding;
import app.binding.screens.ReviewSummaryBinding;
import app.callbacks.DispatchCallback;
import app.follow.FollowClickListener;
import com.google.android.material.textview.MaterialTextView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ExploreAction extends Lambda implements Function2 {
    /**
     * 0 and 1 pick their own branches; every other value takes the default branch.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ExploreAction(final androidx.fragment.app.Fragment fragment, final int kind) {
        // super(2) gives the Lambda base its arity, which matches the two arguments that invoke
        // takes.
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object first, final Object second) {
        switch (kind) {
            case 0: {
                final GeoPoint geoPoint = (GeoPoint) first;
                final CityRowBinding binding = (CityRowBinding) second;
                // Both arguments are required. A null fails here, naming the parameter, before any
                // UI state changes.
                Intrinsics.checkNotNullParameter(geoPoint, "geoPoint");
                Intrinsics.checkNotNullParameter(binding, "fragmentAllcitiesRowBinding");
                final ExploreFragment frag = (ExploreFragment) fragment;
                // Both sheets are hidden (BottomSheetBehavior state 5) before the move. Only the
                // info sheet is reopened at the end, with state 3, expanded.
                frag.getBottomSheetBehaviorMarker().setState(5);
                frag.getBottomSheetBehaviorViewInfo().setState(5);
                // The adapter's list, commentList and commentCount are all reset together, so
                // comments from the previously shown place are neither displayed nor counted for
                // the new one.
                frag.getCommentAdapter().differ.submitList(new ArrayList<>(), null);
                frag.commentList.clear();
                frag.commentCount = 0;
                final LatLng latLng = new LatLng((double) geoPoint.getLatitude(), (double) geoPoint.getLongitude());
                final GoogleMap googleMap = frag.getMap();
                // Zoom level 10 frames the city. animateCamera moves there gradually instead of
                // jumping.
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10.0F);
                googleMap.animateCamera(cameraUpdate);
                // Looks up an address for the same coordinates the camera is now moving to.
                frag.reverseGeocode(latLng.latitude, latLng.longitude);
                frag.getBottomSheetBehaviorViewInfo().setState(3);
                break;
            }
            case 1: {
                final String placeKey = (String) first;
                final String query = (String) second;
                final ExploreFragment frag = (ExploreFragment) fragment;
                final SharedPreferences prefs = frag.searchHistoryPrefs;

                if(prefs != null) {
                    Intrinsics.checkNotNull(placeKey);
                    Intrinsics.checkNotNull(query);
                    // apply() writes in the background. The history entry is stored under placeKey,
                    // with query as its value.
                    prefs.edit().putString(placeKey, query).apply();
                } else {
                    // searchHistoryPrefs behaves as a lateinit property: reading it while unset
                    // throws UninitializedPropertyAccessException here, so the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("searchHistoryPrefs");
                    throw null;
                }

                // The cache maps the other way, query to placeKey, so lookups go by query.
                frag.mapCache.put(query, placeKey);
                final boolean shouldSearch = false;
                frag.loadAddressInBackground(placeKey, query, shouldSearch);
                break;
            }
            default: {
                final ReviewSummaryBinding binding = (ReviewSummaryBinding) first;
                final TrendsModelCountries item = (TrendsModelCountries) second;
                Intrinsics.checkNotNullParameter(binding, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                // 8 is View.GONE and 0 is View.VISIBLE. A GONE panel is opened, and any other
                // state, INVISIBLE included, is treated as open and closed.
                final int visibility = binding.followRecyclerViewExpandLl.getVisibility();
                final LinearLayout linearLayout = binding.followRecyclerViewExpandLl;
                final MaterialCardView materialCardView = binding.followCardview;
                final MaterialTextView valueText = binding.followRecyclerViewExpand;
                Integer openNextBoxIconResId;
                Integer openCurrentBoxIconResId;

                if (visibility == 8) {
                    final ViewGroup viewGroup = (ViewGroup) linearLayout;
                    final Transition transition = (Transition) new AutoTransition();
                    // beginDelayedTransition must run before the visibility change so that
                    // AutoTransition can animate between the two layouts.
                    TransitionManager.beginDelayedTransition(viewGroup, transition);

                    linearLayout.setVisibility(0);

                    openNextBoxIconResId = R.drawable.open_list_close;

                    valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, openNextBoxIconResId, 0);
                    final FollowFragment frag = (FollowFragment) fragment;
                    final Resources resources;
                    resources = frag.getResources();
                    materialCardView.setStrokeColor(resources.getColor(R.color.quantum_grey400));

                    // The share button gets a new listener each time the row opens, which replaces
                    // the earlier one.
                    final View button = binding.followCityLocationShareBtn;
                    final View.OnClickListener listener = new FollowClickListener(frag, 1);
                    button.setOnClickListener(listener);

                    // Three path keys come from the same countries string, and each call returns
                    // the whole string when its delimiter is missing. For "a,b,c" the country key
                    // is "a,b" (before the last comma), the city key is "a,b,c" (there is no
                    // slash), and the county key is "c" (after the last comma, with any slashes
                    // turned into commas).
                    final String countriesForCountry = item.getCountries();
                    final String concatenatedCountries = StringsKt.substringBeforeLast(countriesForCountry, ",", countriesForCountry);

                    final String countriesForCity = item.getCountries();
                    final String concatenatedCities = StringsKt.substringBeforeLast(countriesForCity, "/", countriesForCity);

                    final String countriesForCounty = item.getCountries();
                    final String concatenatedCounties = StringsKt.replace(StringsKt.substringAfterLast(countriesForCounty, ",", countriesForCounty), "/", ",", false);

                    // firestore is read as a lateinit property; if it is unset, this throws before
                    // any query is made.
                    final FirebaseFirestore firestore = frag.firestore;
                    if (firestore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firestore");
                        throw null;
                    }

                    // The path nests each key twice, first as a document and then as a
                    // subcollection of the same name:
                    // mapLocationCache/country/country/city/city/county.
                    final CollectionReference cacheCollection = firestore.collection("mapLocationCache");
                    final DocumentReference countryDoc = cacheCollection.document(concatenatedCountries);
                    final CollectionReference countryCollection = countryDoc.collection(concatenatedCountries);
                    final DocumentReference cityDoc = countryCollection.document(concatenatedCities);
                    final CollectionReference cityCollection = cityDoc.collection(concatenatedCities);
                    final DocumentReference countyDoc = cityCollection.document(concatenatedCounties);
                    final Task task = ((Task) countyDoc.get()).addOnCompleteListener(new DispatchCallback(frag, 7, binding, item));
                } else {
                    // Closing reverses the opening steps with a blue stroke, an animated hide and
                    // the open icon, and it makes no query.
                    final Resources resources = ((FollowFragment) fragment).getResources();
                    materialCardView.setStrokeColor(resources.getColor(R.color.blue_50));

                    final Transition transition = (Transition) new AutoTransition();
                    TransitionManager.beginDelayedTransition(linearLayout, transition);

                    linearLayout.setVisibility(8);

                    openCurrentBoxIconResId = R.drawable.open_list_open;
                    valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, openCurrentBoxIconResId, 0);
                }

                break;
            }
        }

        // Every branch returns Unit, as a Function2 standing for a Unit-returning lambda must.
        return Unit.INSTANCE;
    }
}
