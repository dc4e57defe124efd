/*
 * Handles clicks for one of five collapsible explore sections, all reached through the fragment's
 * statsBinding. Each click first reads the three shared name holders and returns with no change if
 * any one is null or empty. Otherwise it reads the section's expand layout: if it is GONE the
 * click opens it, otherwise it closes it. Either way it sets the card stroke colour, starts an
 * AutoTransition on the section's outer layout and swaps the right-hand drawable of the expand
 * text view. Opening the EconomicCity, SecurityTransport, NaturePsychologic and Recommendation
 * sections also shows their SubscriberExpandOn view and hides the matching Off view.
 */
package app.explore;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.binding.screens.StatsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Expands or collapses one of the explore sections; {@code kind} selects the section.
 * Nothing happens until country, sub admin area and admin area are all known.
 */
public final class ExpandToggleListener implements View.OnClickListener {

    /**
     * Chooses the view set: 0 the AirSound views, 1 EconomicCity, 2 SecurityTransport, 3
     * NaturePsychologic; any other value falls to the default branch and the Recommendation views.
     */
    public final int kind;
    /**
     * The three holders are shared with the code that built this listener, and their element is
     * read on every click, so names assigned after construction still count.
     */
    public final Ref.ObjectRef countryName;
    public final Ref.ObjectRef subAdminArea;
    public final Ref.ObjectRef adminArea;
    /**
     * Only its statsBinding and resources are used, and statsBinding is read afresh before each
     * view change rather than kept in a local.
     */
    public final ExploreFragment fragment;

    /**
     * Only stores the references; nothing is read until a click arrives.
     */
    public ExpandToggleListener(Ref.ObjectRef countryName, Ref.ObjectRef subAdminArea, Ref.ObjectRef adminArea, ExploreFragment fragment, int kind) {
        this.kind = kind;
        this.countryName = countryName;
        this.subAdminArea = subAdminArea;
        this.adminArea = adminArea;
        this.fragment = fragment;
    }

    /**
     * The clicked View is not consulted; the branch comes from kind alone, so one class serves
     * every section's expand control.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExploreFragment exploreFragment = this.fragment;
        Ref.ObjectRef adminArea = this.adminArea;
        Ref.ObjectRef subAdminArea = this.subAdminArea;
        Ref.ObjectRef countryName = this.countryName;
        // All five branches repeat the same gate and toggle over different views, so a change to
        // the toggle logic has to be made in each of them.
        switch (kind) {
            case 0:
                // These checks throw if the listener was built with a null holder or fragment; the
                // holders' elements themselves may still be null and are tested below.
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The element is cast to CharSequence, so whatever the caller stores there must be
                // a String or other CharSequence, or the cast throws ClassCastException.
                CharSequence name = (CharSequence) countryName.element;
                // Null and empty both count as unknown. Example: countryName holds a name but
                // subAdminArea holds an empty string, so the second test fails and the click
                // leaves every view as it was.
                if (name != null && name.length() != 0) {
                    CharSequence name2 = (CharSequence) subAdminArea.element;
                    if (name2 != null && name2.length() != 0) {
                        CharSequence name3 = (CharSequence) adminArea.element;
                        if (name3 != null && name3.length() != 0) {
                            // checkNotNull throws if statsBinding is null, so clicks must only
                            // reach this point while the fragment's binding is set.
                            StatsBinding binding = exploreFragment.statsBinding;
                            Intrinsics.checkNotNull(binding);
                            // 8 is View.GONE. A layout that is INVISIBLE (4) or VISIBLE (0) goes
                            // to the else branch, so only GONE is treated as closed.
                            if (binding.bottomExploreAirSoundExpandLl.getVisibility() == 8) {
                                StatsBinding binding2 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding2);
                                // The grey stroke goes with the open state; the closing branch
                                // sets blue_50 back.
                                binding2.airCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding3 = exploreFragment.statsBinding;
                                // beginDelayedTransition must run before the visibility change: it
                                // records the current state under exploreAirSoundLL, and the
                                // changes made afterwards in the same frame are animated. Called
                                // after setVisibility, the section would jump open with no
                                // animation.
                                AutoTransition transition = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding3.exploreAirSoundLL, transition);
                                StatsBinding binding4 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding4);
                                // 0 is View.VISIBLE; the next click sees this value and takes the
                                // closing branch.
                                binding4.bottomExploreAirSoundExpandLl.setVisibility(0);
                                StatsBinding binding5 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding5);
                                // The arguments are left, top, right and bottom resource ids, and
                                // 0 means no drawable, so only the right-hand icon is set, to
                                // open_list_close while the section is open.
                                binding5.bottomExploreAirSoundExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                            } else {
                                // Reached for VISIBLE and also for INVISIBLE, which this branch
                                // turns into GONE.
                                StatsBinding binding6 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding6);
                                binding6.airCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding7 = exploreFragment.statsBinding;
                                AutoTransition transition2 = new AutoTransition();
                                // Same order as when opening: the transition starts before the
                                // layout is hidden, so the collapse is animated rather than
                                // instant.
                                TransitionManager.beginDelayedTransition(binding7.exploreAirSoundLL, transition2);
                                StatsBinding binding8 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding8);
                                // GONE rather than INVISIBLE, so the layout gives up its space and
                                // the next click sees 8 and opens it again.
                                binding8.bottomExploreAirSoundExpandLl.setVisibility(8);
                                StatsBinding binding9 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding9);
                                // open_list_open marks the closed state, the reverse of the icon
                                // set when opening.
                                binding9.bottomExploreAirSoundExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                // A blocked click, with any of the three names missing, also returns here without
                // touching a view.
                return;
            // Same gate and toggle as the AirSound branch, applied to the EconomicCity views, with
            // the subscriber pair set on opening.
            case 1:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The order country, sub admin area, admin area only decides which test fails
                // first; all three must pass before any view changes.
                CharSequence name4 = (CharSequence) countryName.element;
                if (name4 != null && name4.length() != 0) {
                    CharSequence name5 = (CharSequence) subAdminArea.element;
                    if (name5 != null && name5.length() != 0) {
                        CharSequence name6 = (CharSequence) adminArea.element;
                        if (name6 != null && name6.length() != 0) {
                            StatsBinding binding10 = exploreFragment.statsBinding;
                            Intrinsics.checkNotNull(binding10);
                            // Open or closed is judged from bottomExploreEconomicCityExpandLl
                            // alone; the card stroke and the icon simply follow it and are never
                            // read.
                            if (binding10.bottomExploreEconomicCityExpandLl.getVisibility() == 8) {
                                StatsBinding binding11 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding11);
                                binding11.economicCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding12 = exploreFragment.statsBinding;
                                AutoTransition transition3 = new AutoTransition();
                                // Rooting the transition at exploreEconomicCityLL means the views
                                // around the expand layout inside it are animated into their new
                                // places too.
                                TransitionManager.beginDelayedTransition(binding12.exploreEconomicCityLL, transition3);
                                StatsBinding binding13 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding13);
                                binding13.bottomExploreEconomicCityExpandLl.setVisibility(0);
                                StatsBinding binding14 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding14);
                                binding14.bottomExploreEconomicCityExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding15 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding15);
                                // Opening shows exploreEconomicCitySubscriberExpandOn and hides
                                // exploreEconomicCitySubscriberExpandOff, so after an opening
                                // exactly one of the pair is visible.
                                binding15.exploreEconomicCitySubscriberExpandOn.setVisibility(0);
                                StatsBinding binding16 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding16);
                                binding16.exploreEconomicCitySubscriberExpandOff.setVisibility(8);
                            } else {
                                // This closing branch leaves the SubscriberExpandOn and Off views
                                // untouched, so they keep whatever the last opening set.
                                StatsBinding binding17 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding17);
                                binding17.economicCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding18 = exploreFragment.statsBinding;
                                AutoTransition transition4 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding18.exploreEconomicCityLL, transition4);
                                StatsBinding binding19 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding19);
                                // Hiding the expand layout is the state the next click tests, so
                                // this line alone decides that the section reopens next time.
                                binding19.bottomExploreEconomicCityExpandLl.setVisibility(8);
                                StatsBinding binding20 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding20);
                                binding20.bottomExploreEconomicCityExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
            // SecurityTransport section: the same gate, the same open and close steps, and the
            // same On and Off pair set only when opening.
            case 2:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                CharSequence name7 = (CharSequence) countryName.element;
                if (name7 != null && name7.length() != 0) {
                    CharSequence name8 = (CharSequence) subAdminArea.element;
                    if (name8 != null && name8.length() != 0) {
                        CharSequence name9 = (CharSequence) adminArea.element;
                        if (name9 != null && name9.length() != 0) {
                            StatsBinding binding21 = exploreFragment.statsBinding;
                            Intrinsics.checkNotNull(binding21);
                            // If the layout starts VISIBLE, the first valid click closes the
                            // section, because only GONE leads into this opening branch.
                            if (binding21.bottomExploreSecurityTransportExpandLl.getVisibility() == 8) {
                                StatsBinding binding22 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding22);
                                binding22.securityCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding23 = exploreFragment.statsBinding;
                                AutoTransition transition5 = new AutoTransition();
                                // The transition is started on exploreSecurityTransportLL before
                                // any of the four view changes below, so all of them animate
                                // together.
                                TransitionManager.beginDelayedTransition(binding23.exploreSecurityTransportLL, transition5);
                                StatsBinding binding24 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding24);
                                binding24.bottomExploreSecurityTransportExpandLl.setVisibility(0);
                                StatsBinding binding25 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding25);
                                binding25.bottomExploreSecurityTransportExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding26 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding26);
                                // As in the other sections, the subscriber views are set only
                                // here, and closing does not restore them.
                                binding26.exploreSecurityTransportSubscriberExpandOn.setVisibility(0);
                                StatsBinding binding27 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding27);
                                binding27.exploreSecurityTransportSubscriberExpandOff.setVisibility(8);
                            } else {
                                StatsBinding binding28 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding28);
                                // blue_50 is the stroke colour of the closed state, set back on
                                // every closing.
                                binding28.securityCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding29 = exploreFragment.statsBinding;
                                AutoTransition transition6 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding29.exploreSecurityTransportLL, transition6);
                                StatsBinding binding30 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding30);
                                binding30.bottomExploreSecurityTransportExpandLl.setVisibility(8);
                                StatsBinding binding31 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding31);
                                // The icon change has no effect on later clicks; only the
                                // visibility of the expand layout is read.
                                binding31.bottomExploreSecurityTransportExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
            // NaturePsychologic section; its subscriber pair is exploreNaturePsySubscriberExpandOn
            // and exploreNaturePsySubcsriberExpandOff, used exactly as the binding names them.
            case 3:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                CharSequence name10 = (CharSequence) countryName.element;
                if (name10 != null && name10.length() != 0) {
                    CharSequence name11 = (CharSequence) subAdminArea.element;
                    if (name11 != null && name11.length() != 0) {
                        CharSequence name12 = (CharSequence) adminArea.element;
                        // The adminArea test is the last of the three; only when it passes is
                        // statsBinding read at all, so a blocked click never touches the binding.
                        if (name12 != null && name12.length() != 0) {
                            StatsBinding binding32 = exploreFragment.statsBinding;
                            Intrinsics.checkNotNull(binding32);
                            // The state is read from bottomExploreNaturePsychologicExpandLl, while
                            // the stroke goes on natureCardview and the transition on
                            // exploreNaturePsychologicLL.
                            if (binding32.bottomExploreNaturePsychologicExpandLl.getVisibility() == 8) {
                                StatsBinding binding33 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding33);
                                binding33.natureCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding34 = exploreFragment.statsBinding;
                                AutoTransition transition7 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding34.exploreNaturePsychologicLL, transition7);
                                StatsBinding binding35 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding35);
                                binding35.bottomExploreNaturePsychologicExpandLl.setVisibility(0);
                                StatsBinding binding36 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding36);
                                binding36.bottomExploreNaturePsychologicExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding37 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding37);
                                // Shows the On view; the next line hides the Off view, and the
                                // closing branch touches neither.
                                binding37.exploreNaturePsySubscriberExpandOn.setVisibility(0);
                                StatsBinding binding38 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding38);
                                binding38.exploreNaturePsySubcsriberExpandOff.setVisibility(8);
                            } else {
                                StatsBinding binding39 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding39);
                                binding39.natureCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding40 = exploreFragment.statsBinding;
                                AutoTransition transition8 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding40.exploreNaturePsychologicLL, transition8);
                                StatsBinding binding41 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding41);
                                // Hiding sets GONE, so the next valid click returns to the opening
                                // branch above.
                                binding41.bottomExploreNaturePsychologicExpandLl.setVisibility(8);
                                StatsBinding binding42 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding42);
                                binding42.bottomExploreNaturePsychologicExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
            // Reached for kind 4 and for any value outside 0 to 3, including negatives; it toggles
            // the Recommendation layout while the stroke goes on healtCardview.
            default:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                CharSequence name13 = (CharSequence) countryName.element;
                if (name13 != null && name13.length() != 0) {
                    CharSequence name14 = (CharSequence) subAdminArea.element;
                    if (name14 != null && name14.length() != 0) {
                        CharSequence name15 = (CharSequence) adminArea.element;
                        if (name15 != null && name15.length() != 0) {
                            StatsBinding binding43 = exploreFragment.statsBinding;
                            Intrinsics.checkNotNull(binding43);
                            // Same GONE test as the other sections, on
                            // bottomExploreRecommendationExpandLl.
                            if (binding43.bottomExploreRecommendationExpandLl.getVisibility() == 8) {
                                StatsBinding binding44 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding44);
                                // quantum_grey400 marks this card as open, as it does for the
                                // other four cards.
                                binding44.healtCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding45 = exploreFragment.statsBinding;
                                AutoTransition transition9 = new AutoTransition();
                                // The transition root here is exploreRecommendationCityLL; it must
                                // enclose the views changed below for their changes to be
                                // animated.
                                TransitionManager.beginDelayedTransition(binding45.exploreRecommendationCityLL, transition9);
                                StatsBinding binding46 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding46);
                                binding46.bottomExploreRecommendationExpandLl.setVisibility(0);
                                StatsBinding binding47 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding47);
                                binding47.bottomExploreRecommendationExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding48 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding48);
                                // Opening shows exploreHealtRecomSubscriberExpandOn and hides
                                // exploreHealtRecomSubscriberExpandOff.
                                binding48.exploreHealtRecomSubscriberExpandOn.setVisibility(0);
                                StatsBinding binding49 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding49);
                                binding49.exploreHealtRecomSubscriberExpandOff.setVisibility(8);
                            } else {
                                StatsBinding binding50 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding50);
                                // Closing restores the blue_50 stroke but leaves the HealtRecom
                                // subscriber views as the last opening left them.
                                binding50.healtCardview.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding51 = exploreFragment.statsBinding;
                                AutoTransition transition10 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding51.exploreRecommendationCityLL, transition10);
                                StatsBinding binding52 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding52);
                                // GONE again, so the next valid click reopens the section.
                                binding52.bottomExploreRecommendationExpandLl.setVisibility(8);
                                StatsBinding binding53 = exploreFragment.statsBinding;
                                Intrinsics.checkNotNull(binding53);
                                binding53.bottomExploreRecommendationExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                // Every branch ends in a return, so no case falls through into the next.
                return;
        }
    }
}
