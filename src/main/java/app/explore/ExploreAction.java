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
import app.binding.screens.FollowCityRowBinding;
import app.callbacks.DispatchCallback;
import app.follow.FollowClickListener;
import com.google.android.material.textview.MaterialTextView;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Two-argument callback chosen by kind. 0 moves the map to a chosen city, 1 records a search and
 * loads its address, and anything else toggles a follow-list row. Kinds 0 and 1 need an
 * ExploreFragment and the rest a FollowFragment; the wrong one fails on the cast.
 */
public final class ExploreAction extends Lambda implements Function2 {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ExploreAction(final androidx.fragment.app.Fragment frag, final int kind) {
        super(2);
        this.kind = kind;
        fragment = frag;
    }

    @Override
    public Object invoke(final Object o, final Object obj) {
        switch (kind) {
            case 0: {
                final GeoPoint g1 = (GeoPoint) o;
                final CityRowBinding binding = (CityRowBinding) obj;
                Intrinsics.checkNotNullParameter(g1, "geoPoint");
                Intrinsics.checkNotNullParameter(binding, "fragmentAllcitiesRowBinding");
                final ExploreFragment frag = (ExploreFragment) fragment;
                // Both sheets go to state 5 before the old results are cleared. The info sheet
                // returns to state 3 only after the camera move and reverse geocode have started.
                frag.getBottomSheetBehaviorMarker().setState(5);
                frag.getBottomSheetBehaviorViewInfo().setState(5);
                // Old list, comments and count are reset, so the new city starts empty instead of
                // adding to the last one.
                frag.getExploreAdapter().differ.submitList(new ArrayList<>(), null);
                frag.commentList.clear();
                frag.cityCount = 0;
                final LatLng latLng = new LatLng((double) g1.getLatitude(), (double) g1.getLongitude());
                final GoogleMap googleMap = frag.getMap();
                // Zoom 10 is applied whatever the previous zoom was.
                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10.0F);
                googleMap.animateCamera(cameraUpdate);
                frag.reverseGeocode(latLng.latitude, latLng.longitude);
                frag.getBottomSheetBehaviorViewInfo().setState(3);
                break;
            }
            case 1: {
                final String key = (String) o;
                final String value2 = (String) obj;
                final ExploreFragment frag = (ExploreFragment) fragment;
                final SharedPreferences sft = frag.searchHistorySharedPreferences;

                if(sft != null) {
                    Intrinsics.checkNotNull(key);
                    Intrinsics.checkNotNull(value2);
                    // apply() writes in the background. The history entry is stored under key,
                    // with value2 as its value.
                    sft.edit().putString(key, value2).apply();
                } else {
                    // Without preferences the method stops here, and the cache and address load
                    // below never run.
                    Intrinsics.throwUninitializedPropertyAccessException("searchHistorySharedPreferences");
                    throw null;
                }

                // The cache maps the other way, value2 to key, so lookups go by value2.
                frag.mapCache.put(value2, key);
                final boolean fav = false;
                frag.loadAddressInBackground(key, value2, fav);
                break;
            }
            default: {
                final FollowCityRowBinding binding = (FollowCityRowBinding) o;
                final TrendsModelCountries item = (TrendsModelCountries) obj;
                Intrinsics.checkNotNullParameter(binding, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                final int val1 = binding.linearLayout.getVisibility();
                final LinearLayout linearLayout = binding.linearLayout;
                final MaterialCardView materialCardView = binding.materialCardView;
                final MaterialTextView valueText = binding.valueText20;
                Integer openNextBoxIconResId;
                Integer openCurrentBoxIconResId;

                // 8 is View.GONE, so a hidden row is expanded and any other state collapses it.
                if (val1 == 8) {
                    final ViewGroup viewGroup = (ViewGroup) linearLayout;
                    final Transition transition = (Transition) new AutoTransition();
                    // The delayed transition must begin before the visibility change, or the
                    // change is not animated.
                    TransitionManager.beginDelayedTransition(viewGroup, transition);

                    linearLayout.setVisibility(0);

                    // The arrow shows the close icon while the row is open and the open icon after
                    // it collapses.
                    openNextBoxIconResId = R.drawable.open_list_close;

                    valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, openNextBoxIconResId, 0);
                    final FollowFragment frag = (FollowFragment) fragment;
                    final Resources resources;
                    resources = frag.getResources();
                    materialCardView.setStrokeColor(resources.getColor(R.color.quantum_grey400));

                    final View button = binding.button;
                    final View.OnClickListener listener = new FollowClickListener(frag, 1);
                    button.setOnClickListener(listener);

                    final String s4 = item.getCountries();
                    // Three keys are derived from the same countries string and used as nested
                    // document and collection names.
                    final String concatenatedCountries = StringsKt.substringBeforeLast(s4, ",", s4);

                    final String s5 = item.getCountries();
                    final String concatenatedCities = StringsKt.substringBeforeLast(s5, "/", s5);

                    final String s6 = item.getCountries();
                    final String concatenatedCounties = StringsKt.replace(StringsKt.substringAfterLast(s6, ",", s6), "/", ",", false);

                    final FirebaseFirestore firestore = frag.firestore;
                    if (firestore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firestore");
                        throw null;
                    }

                    // Path: mapLocationCache/{countries}/{countries}/{cities}/{cities}/{counties}.
                    // Each of the first two keys names both a document and its subcollection.
                    final CollectionReference collection3 = firestore.collection("mapLocationCache");
                    final DocumentReference doc1 = collection3.document(concatenatedCountries);
                    final CollectionReference collection2 = doc1.collection(concatenatedCountries);
                    final DocumentReference doc2 = collection2.document(concatenatedCities);
                    final CollectionReference collection1 = doc2.collection(concatenatedCities);
                    final DocumentReference doc3 = collection1.document(concatenatedCounties);
                    final Task task = ((Task) doc3.get()).addOnCompleteListener(new DispatchCallback(frag, 7, binding, item));
                } else {
                    // Collapsing restores the blue stroke, replacing the grey one used while the
                    // row is open.
                    final Resources resources1 = ((FollowFragment) fragment).getResources();
                    materialCardView.setStrokeColor(resources1.getColor(R.color.blue_50));

                    final Transition transition2 = (Transition) new AutoTransition();
                    TransitionManager.beginDelayedTransition(linearLayout, transition2);

                    linearLayout.setVisibility(8);

                    openCurrentBoxIconResId = R.drawable.open_list_open;
                    valueText.setCompoundDrawablesWithIntrinsicBounds(0, 0, openCurrentBoxIconResId, 0);
                }

                break;
            }
        }

        return Unit.INSTANCE;
    }
}
