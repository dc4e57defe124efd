/*
 * Routes a click to one of fourteen numbered UI actions on an ExploreFragment, or to a default
 * branch, chosen by the integer fixed at construction. The listener keeps no state of its own:
 * every branch reads and changes the fragment's fields directly, such as its view bindings,
 * recent-search list, cache map, map flags, bottom sheets and comment-loading flag. The branches
 * cover location fetching and permission prompts, opening the search history, map display toggles
 * and marker reload, expanding the stats panels, and paging or reloading comments. Several
 * branches do not finish their work inside onClick but hand it off to Firestore task callbacks
 * (ExploreCallbacks) or to DelayedExploreTask runnables.
 */
package app.explore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.Task;

import app.search.HistoryAdapter;
import app.binding.screens.MainScreenBinding;
import app.binding.screens.StatsBinding;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import explore.DelayedExploreTask;
/**
 * One class serves many buttons, so the action code given at construction decides the behaviour,
 * not the view that was clicked.
 */
public final class ExploreClickListener2 implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. Any value outside 0 to 13 falls to default;
     * ExploreUpdateRunnable passes 14 so that its upload button reaches that branch.
     */
    public final int action;
    /**
     * Every branch reads and writes this fragment's fields. Most branches pass its bindings
     * through checkNotNull, so a click that arrives after a binding has been cleared throws
     * instead of doing nothing.
     */
    public final ExploreFragment fragment;

    public ExploreClickListener2(ExploreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Each branch first checks that the fragment reference is non-null and throws if
                // it is not. Cases 0 and 2 do the same thing: both ask the fragment for the last
                // known location.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.fetchLastLocation();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The permission button also serves as a retry button, and its current label
                // decides what happens. The label is tested against the three strings in order
                // (permission, restart, network) as case-sensitive substrings, because ignoreCase
                // is false. If a label contains more than one of them, the first match wins. A
                // label that matches none of them does nothing.
                String permissionRequire = fragment.getResources().getString(R.string.permissionRequire);
                Intrinsics.checkNotNullExpressionValue(permissionRequire, "getString(...)");
                String restartAppBtn = fragment.getResources().getString(R.string.restartAppBtn);
                Intrinsics.checkNotNullExpressionValue(restartAppBtn, "getString(...)");
                String noNetworkTopBtn = fragment.getResources().getString(R.string.noNetworkTopBtn);
                Intrinsics.checkNotNullExpressionValue(noNetworkTopBtn, "getString(...)");
                // statsBinding is read and checked again before each label test, so a cleared
                // binding throws here before any action is taken.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                CharSequence charSequence = binding.permissionRequireBtn.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                if (StringsKt.contains(charSequence, permissionRequire, false)) {
                    // Fine and coarse location are requested together in one launch. The
                    // fragment's launcher receives the result.
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                    fragment.multiplePermissionsLauncher.launch(permissions);
                    break;
                } else {
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    charSequence = binding.permissionRequireBtn.getText();
                    Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                    if (StringsKt.contains(charSequence, restartAppBtn, false)) {
                        // Finishing the current activity and then starting MainActivity with the
                        // fragment's context gives the user a fresh main screen, in effect a
                        // restart.
                        fragment.requireActivity().finish();
                        Context contextRequire = fragment.requireContext();
                        fragment.startActivity(new Intent(contextRequire, MainActivity.class));
                        break;
                    } else {
                        binding = fragment.statsBinding;
                        Intrinsics.checkNotNull(binding);
                        charSequence = binding.permissionRequireBtn.getText();
                        Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
                        if (StringsKt.contains(charSequence, noNetworkTopBtn, false)) {
                            // Opens the system wireless settings screen through the standard
                            // WIRELESS_SETTINGS intent action.
                            fragment.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                            break;
                        } else {
                            break;
                        }
                    }
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.fetchLastLocation();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Case 3 opens the search history. The clear button is shown only if the search
                // box already holds at least one character; with an empty box its visibility is
                // left as it was.
                MainScreenBinding layoutBinding = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding);
                if (layoutBinding.searchAutoCompleteEditTxt.length() >= 1) {
                    MainScreenBinding layoutBinding2 = fragment.layoutBinding;
                    Intrinsics.checkNotNull(layoutBinding2);
                    layoutBinding2.cancelTxtBtn.setVisibility(View.VISIBLE);
                }
                // Turning on the back-press callback lets the fragment's back handling react while
                // search is open.
                fragment.backPressedCallback.setEnabled(true);
                ArrayList<String> arrayList = fragment.recentSearches;
                // The "last searches" heading follows whether recentSearches currently has
                // entries. It is set again below once history has been loaded.
                if (arrayList.size() >= 1) {
                    MainScreenBinding layoutBinding3 = fragment.layoutBinding;
                    Intrinsics.checkNotNull(layoutBinding3);
                    layoutBinding3.lastSearchMtx.setVisibility(View.VISIBLE);
                } else {
                    MainScreenBinding layoutBinding4 = fragment.layoutBinding;
                    Intrinsics.checkNotNull(layoutBinding4);
                    layoutBinding4.lastSearchMtx.setVisibility(View.GONE);
                }
                // DelayedExploreTask code 19 goes through runOnUiThread, so it runs at once if
                // this is already the UI thread. Code 20 is handed to DelayedExploreTask.post
                // together with the activity.
                fragment.requireActivity().runOnUiThread(new explore.DelayedExploreTask(fragment, 19));
                DelayedExploreTask.post(fragment, 20, fragment.requireActivity());
                MainScreenBinding layoutBinding5 = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding5);
                layoutBinding5.searchHistoryRecylerview.setVisibility(View.VISIBLE);
                Context context = fragment.requireContext();
                // Vertical list
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
                MainScreenBinding layoutBinding6 = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding6);
                // The layout manager and adapter are set on the history list at every click,
                // replacing whatever was attached before.
                layoutBinding6.searchHistoryRecylerview.setLayoutManager(linearLayoutManager);
                MainScreenBinding layoutBinding7 = fragment.layoutBinding;
                Intrinsics.checkNotNull(layoutBinding7);
                layoutBinding7.searchHistoryRecylerview.setAdapter(fragment.getInfoAdapter());
                // firstCameraMove works as a load-once flag for history. Preferences are copied
                // into recentSearches only while it is true, and it is cleared only when at least
                // one entry ended up in the list. An empty preferences file is therefore read
                // again on the next click.
                if (fragment.firstCameraMove) {
                    SharedPreferences preferences = fragment.searchHistoryPrefs;

                    // A null here means the searchHistoryPrefs property was never set. The code
                    // throws rather than go on without history.
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchHistoryPrefs");
                        throw null;
                    }
                    Map<String, ?> all = preferences.getAll();
                    Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                    Set<? extends Map.Entry<String, ?>> entrySet = all.entrySet();
                    Iterator<? extends Map.Entry<String, ?>> iterator = entrySet.iterator();
                    Intrinsics.checkNotNull(iterator);
                    // For each stored entry, the value (through String.valueOf) becomes a visible
                    // history item and also the key into mapCache, while the preference key is
                    // stored as the mapCache value. For example, an entry with key k1 and value
                    // "Paris" adds "Paris" to the list and puts "Paris" → "k1" into mapCache.
                    // Entries are appended to whatever the list already holds.
                    while (iterator.hasNext()) {
                        Map.Entry<String, ?> entry = iterator.next();
                        arrayList.add(String.valueOf(entry.getValue()));
                        fragment.mapCache.put(String.valueOf(entry.getValue()), entry.getKey().toString());
                    }
                    // The adapter's items field is set to the same list object as recentSearches,
                    // not a copy, so later changes to that list are the adapter's data too.
                    // notifyDataSetChanged then redraws the whole list.
                    if (arrayList.size() >= 1) {
                        MainScreenBinding layoutBinding8 = fragment.layoutBinding;
                        Intrinsics.checkNotNull(layoutBinding8);
                        layoutBinding8.lastSearchMtx.setVisibility(View.VISIBLE);
                        HistoryAdapter historyAdapter = fragment.getInfoAdapter();
                        historyAdapter.items = arrayList;
                        fragment.getInfoAdapter().notifyDataSetChanged();
                        fragment.firstCameraMove = false;
                    }
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flips the building layer on the fragment's map by inverting its current flag.
                if (fragment.getMap().isBuildingsEnabled()) {
                    fragment.getMap().setBuildingsEnabled(false);
                } else {
                    fragment.getMap().setBuildingsEnabled(true);
                }
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inflate the menu using MenuInflater
                Context context = fragment.requireContext();
                // The popup is anchored to the clicked view. The selected item is handled by a
                // MapTypeMenuListener bound to the fragment.
                PopupMenu popupMenu = new PopupMenu(context, view);
                MenuInflater inflater = popupMenu.getMenuInflater();
                inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());

                // Set up menu item click listener
                popupMenu.setOnMenuItemClickListener(new MapTypeMenuListener(fragment));

                // Show the popup menu
                popupMenu.show();
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 6 to 10 share one pattern for five stats panels. A visibility of 8 is
                // View.GONE, so a collapsed panel is expanded and any other state is collapsed.
                // beginDelayedTransition has to run before the visibility change so that
                // AutoTransition can animate it. The arrow on the right swaps to open_list_close
                // when the panel is expanded and to open_list_open when it is collapsed.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                if (binding.bottomExploreEconomicCityExpandLl.getVisibility() == 8) {
                    binding = fragment.statsBinding;
                    AutoTransition transition = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreEconomicCityLL, transition);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreEconomicCityExpandLl.setVisibility(View.VISIBLE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreEconomicCityExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                } else {
                    binding = fragment.statsBinding;
                    AutoTransition transition1 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreEconomicCityLL, transition1);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreEconomicCityExpandLl.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreEconomicCityExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same toggle, applied to the security and transport panel.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                if (binding.bottomExploreSecurityTransportExpandLl.getVisibility() == 8) {
                    binding = fragment.statsBinding;
                    AutoTransition transition = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreSecurityTransportLL, transition);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreSecurityTransportExpandLl.setVisibility(View.VISIBLE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreSecurityTransportExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                } else {
                    binding = fragment.statsBinding;
                    AutoTransition transition1 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreSecurityTransportLL, transition1);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreSecurityTransportExpandLl.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreSecurityTransportExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                }
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same toggle, applied to the air and sound panel.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                if (binding.bottomExploreAirSoundExpandLl.getVisibility() == 8) {
                    binding = fragment.statsBinding;
                    AutoTransition transition2 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreAirSoundLL, transition2);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreAirSoundExpandLl.setVisibility(View.VISIBLE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreAirSoundExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                } else {
                    binding = fragment.statsBinding;
                    AutoTransition transition3 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreAirSoundLL, transition3);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreAirSoundExpandLl.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreAirSoundExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                }
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same toggle, applied to the nature and psychological panel.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                if (binding.bottomExploreNaturePsychologicExpandLl.getVisibility() == 8) {
                    binding = fragment.statsBinding;
                    AutoTransition transition4 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreNaturePsychologicLL, transition4);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreNaturePsychologicExpandLl.setVisibility(View.VISIBLE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreNaturePsychologicExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                } else {
                    binding = fragment.statsBinding;
                    AutoTransition transition5 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreNaturePsychologicLL, transition5);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreNaturePsychologicExpandLl.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreNaturePsychologicExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                }
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The same toggle, applied to the recommendation panel.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                if (binding.bottomExploreRecommendationExpandLl.getVisibility() == 8) {
                    binding = fragment.statsBinding;
                    AutoTransition transition6 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreRecommendationCityLL, transition6);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreRecommendationExpandLl.setVisibility(View.VISIBLE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreRecommendationExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                } else {
                    binding = fragment.statsBinding;
                    AutoTransition transition7 = new AutoTransition();
                    TransitionManager.beginDelayedTransition(binding.exploreRecommendationCityLL, transition7);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreRecommendationExpandLl.setVisibility(View.GONE);
                    binding = fragment.statsBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.bottomExploreRecommendationExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                }
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Changes both sheets in one click, giving them different states. State 4 is the
                // same value that ExploreUpdateRunnable case 4 sets on the marker sheet.
                fragment.getBottomSheetBehaviorMarker().setState(5);
                fragment.getBottomSheetBehaviorViewInfo().setState(4);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is set before reloading, so ExploreUpdateRunnable case 0 later takes
                // its branch that hides the upload card.
                fragment.shouldLoadComments = true;
                fragment.getMap().clear(); // Reset the map

                // Show loading progress
                fragment.setProgressVisible(true);

                // The marker document mapLocationData/MarkerCities is fetched from Firestore only
                // when either the marker list or the marker data map is empty. Otherwise the
                // markers already held are drawn again without a network read. ExploreCallbacks
                // code 6 handles the completed fetch.
                if (fragment.markerList.size() <= 0 || fragment.markerDataMap.size() <= 0) {
                    CollectionReference collectionReference = fragment.getFirestore().collection("mapLocationData");
                    ((Task) collectionReference.document("MarkerCities").get()).addOnCompleteListener(new ExploreCallbacks(fragment, 6));
                } else {
                    fragment.showMarkers(); // Reload cached data
                }
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loads the next page of comments: at most 2 documents after lastSnapshot in the
                // comments subcollection of the current location document, handled by
                // ExploreCallbacks code 8. If no location document is set, nothing happens. If the
                // document is set but lastSnapshot is not, the code throws.
                DocumentReference documentReference = fragment.mapLocationDoc;
                if (documentReference != null) {
                    Query query = documentReference.collection("comments");
                    DocumentSnapshot lastVisible = fragment.lastSnapshot;
                    if (lastVisible == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastVisible");
                        throw null;
                    }
                    ((Task) query.startAfter(lastVisible).limit(2L).get()).addOnCompleteListener(new ExploreCallbacks(fragment, 8));
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reached for action 14 from ExploreUpdateRunnable case 0, and for any other value
                // not listed above. It hides the upload card, shows the comments progress bar and
                // subscriberOther, raises the load flag, then loads comments for the current
                // location document with true as the second argument.
                StatsBinding binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.exploreCommentUploadCardview.setVisibility(View.GONE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.commentsLoadingPrg.setVisibility(View.VISIBLE);
                binding = fragment.statsBinding;
                Intrinsics.checkNotNull(binding);
                binding.subscriberOther.setVisibility(View.VISIBLE);
                fragment.shouldLoadComments = true;
                fragment.loadComments(fragment.mapLocationDoc, true);
                break;
            }
        }
    }

}
