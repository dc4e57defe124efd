/*
 * Runs one three-argument Kotlin callback for the explore map screen, and the mode fixed at
 * construction picks what it does. Mode 0 handles a search-history row: it either deletes the name
 * from the fragment's mapCache, recentSearches and search-history preferences and then refreshes
 * the history list, or it reloads the address stored for that name. Mode 1 animates the map camera
 * to a tapped point. Any other mode splits a comma-separated place string and, if the fragment has
 * not found a location, opens a LocationDialogFragment with the parts.
 */
package app.explore;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.binding.screens.CityRowBinding;
import app.binding.screens.MainScreenBinding;
import app.search.HistoryAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.GeoPoint;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Every branch that completes returns Unit.INSTANCE. Each argument is cast to the type its mode
 * expects, so passing any other type throws ClassCastException.
 */
public final class ExploreActionFunction extends Lambda implements Function3 {

    /**
     * Values 0 and 1 have their own cases, and any other value, including a negative one, takes
     * the default branch.
     */
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreActionFunction(ExploreFragment fragment, int mode) {
        super(3);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ExploreFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                // The arguments are the entry name, the delete flag and the adapter position. A
                // null flag or position fails on unboxing before anything is changed.
                String name   = (String) first;
                boolean delete = ((Boolean) second).booleanValue();
                int pos       = ((Number) third).intValue();

                // delete true means delete. Only the first mapCache entry whose key equals name
                // has its value removed from search history preferences.
                if (delete) {
                    for (Map.Entry<String, String> entry : fragment.mapCache.entrySet()) {
                        if (entry.getKey().equals(name)) {
                            SharedPreferences prefs = fragment.searchHistoryPrefs;
                            if (prefs == null) {
                                // This is the Kotlin lateinit check. If it throws, neither the
                                // adapter nor the in-memory lists have been touched yet.
                                Intrinsics.throwUninitializedPropertyAccessException("searchHistoryPrefs");
                                throw null;
                            }
                            prefs.edit().remove(entry.getValue()).apply();
                            break;
                        }
                    }
                    // The adapter is told about the removal at pos before mapCache and
                    // recentSearches drop the name, and pos is passed through unchanged as the
                    // removed row's index.
                    fragment.getInfoAdapter().notifyItemRemoved(pos);
                    // A null name throws here, after the preference removal and the adapter notice
                    // have already run.
                    Intrinsics.checkNotNull(name);

                    fragment.mapCache.remove(name);
                    ArrayList<String> recent = fragment.recentSearches;
                    // ArrayList.remove(Object) drops only the first equal element, so a name
                    // listed twice leaves one copy behind.
                    recent.remove(name);

                    // If entries remain, the title is shown and the adapter gets the list plus a
                    // cityId refresh. If the list is empty, the title and the list are both hidden.
                    if (recent.size() >= 1) {
                        MainScreenBinding binding = fragment.layoutBinding;
                        Intrinsics.checkNotNull(binding);
                        binding.lastSearchMtx.setVisibility(0);

                        HistoryAdapter historyAdapter = fragment.getInfoAdapter();
                        // The adapter now holds the same ArrayList instance as the fragment's
                        // recentSearches.
                        historyAdapter.items = recent;

                        fragment.getInfoAdapter().notifyDataSetChanged();
                        // Only this branch clears firstCameraMove; the empty-list branch leaves it
                        // as it was.
                        fragment.firstCameraMove = false;
                    } else {
                        MainScreenBinding binding = fragment.layoutBinding;
                        Intrinsics.checkNotNull(binding);
                        binding.lastSearchMtx.setVisibility(8);
                        MainScreenBinding binding2 = fragment.layoutBinding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.searchHistoryRecylerview.setVisibility(8);
                    }
                } else if (name != null && name.length() != 0) {
                    for (Map.Entry<String, String> entry : fragment.mapCache.entrySet()) {
                        if (entry.getKey().equals(name)) {
                            fragment.loadAddressInBackground(entry.getValue(), name, true);
                        }
                    }
                }
                return unit;
            }

            case 1: {
                GeoPoint geoPoint = (GeoPoint) first;
                CityRowBinding row = (CityRowBinding) second;
                ((Number) third).intValue();

                // Both checks throw on null before the camera moves. The row binding is checked
                // but not otherwise used.
                Intrinsics.checkNotNullParameter(geoPoint, "geoPoint");
                Intrinsics.checkNotNullParameter(row, "fragmentAllcitiesRowBinding");

                LatLng target = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
                fragment.getMap()
                        .animateCamera(CameraUpdateFactory.newLatLngZoom(target, 11.0f));
                return unit;
            }

            default: {
                String cityId = (String) first;
                GeoPoint pos = (GeoPoint) second;
                CityRowBinding row = (CityRowBinding) third;

                Intrinsics.checkNotNullParameter(cityId, "locationName");
                Intrinsics.checkNotNullParameter(pos, "geoPoint");
                Intrinsics.checkNotNullParameter(row, "fragmentAllcitiesRowBinding");

                // For cityId "A,B,C", admin and admin1 are "A,B", admin2 and admin2name are "C",
                // click is "A,B/C" and country is "A". If there is no comma, each call returns its
                // third argument ",", which gives click ",/,".
                String admin  = StringsKt.substringBeforeLast(cityId, ",", ",");
                String admin2 = StringsKt.substringAfterLast(cityId, ",", ",");
                String click  = admin + "/" + admin2;
                String country = StringsKt.substringBefore(cityId, ",", ",");
                String admin1  = StringsKt.substringBeforeLast(cityId, ",", ",");
                String admin2name = StringsKt.substringAfterLast(cityId, ",", ",");

                // While locationFound is true, this mode does nothing. Otherwise the dialog is
                // shown on the activity's fragment manager with an empty tag.
                if (!fragment.locationFound) {
                    LocationDialogFragment dialog = new LocationDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("LocationCountry", country);
                    args.putString("LocationAdminarea", admin1);
                    args.putString("LocationSubAdminarea", admin2name);
                    args.putString("LocationClick", click);
                    dialog.setArguments(args);
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
                }
                return unit;
            }
        }
    }
}
