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
     * Selects the section. 0, 1, 2 and 3 each have their own case. Every other value, negative
     * ones too, falls through to the section built on layout4 and cardView7.
     */
    public final int kind;
    public final Ref.ObjectRef countryName;
    public final Ref.ObjectRef subAdminArea;
    public final Ref.ObjectRef adminArea;
    public final ExploreFragment fragment;

    /**
     * The argument order differs from the field order: the three names come first and kind comes
     * last.
     */
    public ExpandToggleListener(Ref.ObjectRef countryName, Ref.ObjectRef subAdminArea, Ref.ObjectRef adminArea, ExploreFragment fragment, int kind) {
        this.kind = kind;
        this.countryName = countryName;
        this.subAdminArea = subAdminArea;
        this.adminArea = adminArea;
        this.fragment = fragment;
    }

    /**
     * Toggles one section per click. Country, sub admin area and admin area must all be non-null
     * and non-empty, checked in that order. If any one fails, the click does nothing: no stroke,
     * icon or visibility change. The three values are read at click time, not when the listener is
     * built.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExploreFragment exploreFragment = this.fragment;
        Ref.ObjectRef adminArea = this.adminArea;
        Ref.ObjectRef subAdminArea = this.subAdminArea;
        Ref.ObjectRef countryName = this.countryName;
        // Every case follows the same pattern with different views. A section keeps its card,
        // header text, body layout and transition root together in one case, so a new section
        // needs all four.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                CharSequence name = (CharSequence) countryName.element;
                if (name != null && name.length() != 0) {
                    CharSequence name2 = (CharSequence) subAdminArea.element;
                    if (name2 != null && name2.length() != 0) {
                        CharSequence name3 = (CharSequence) adminArea.element;
                        if (name3 != null && name3.length() != 0) {
                            StatsBinding binding = exploreFragment.exploreBinding;
                            Intrinsics.checkNotNull(binding);
                            // 8 is View.GONE. Only a GONE body expands. A VISIBLE body, or one
                            // left INVISIBLE, takes the collapse branch.
                            if (binding.layout.getVisibility() == 8) {
                                StatsBinding binding2 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding2);
                                // An expanded card gets the quantum_grey400 stroke and a collapsed
                                // one gets blue_50. The header icon follows the same state:
                                // open_list_close when open, open_list_open when closed.
                                binding2.cardView.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding3 = exploreFragment.exploreBinding;
                                AutoTransition transition = new AutoTransition();
                                // The delayed transition must start before the visibility change
                                // below. It captures the layout as it is now and animates to the
                                // state after this frame. If it ran after setVisibility, the
                                // change would jump without animation.
                                TransitionManager.beginDelayedTransition(binding3.layout6, transition);
                                StatsBinding binding4 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding4);
                                // 0 is View.VISIBLE.
                                binding4.layout.setVisibility(0);
                                StatsBinding binding5 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding5);
                                // Only the right-hand drawable is set. Passing 0 for the other
                                // three clears any left, top or bottom drawable.
                                binding5.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                            } else {
                                StatsBinding binding6 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding6);
                                binding6.cardView.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding7 = exploreFragment.exploreBinding;
                                AutoTransition transition2 = new AutoTransition();
                                // Uses the same root as the expand branch, so both directions
                                // animate inside layout6.
                                TransitionManager.beginDelayedTransition(binding7.layout6, transition2);
                                StatsBinding binding8 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding8);
                                binding8.layout.setVisibility(8);
                                StatsBinding binding9 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding9);
                                binding9.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(countryName, "$countryName");
                Intrinsics.checkNotNullParameter(subAdminArea, "$subAdminArea");
                Intrinsics.checkNotNullParameter(adminArea, "$adminArea");
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                CharSequence name4 = (CharSequence) countryName.element;
                if (name4 != null && name4.length() != 0) {
                    CharSequence name5 = (CharSequence) subAdminArea.element;
                    if (name5 != null && name5.length() != 0) {
                        CharSequence name6 = (CharSequence) adminArea.element;
                        if (name6 != null && name6.length() != 0) {
                            StatsBinding binding10 = exploreFragment.exploreBinding;
                            Intrinsics.checkNotNull(binding10);
                            // Section 1: body layout2, card cardView4, header textView2,
                            // transition root layout7.
                            if (binding10.layout2.getVisibility() == 8) {
                                StatsBinding binding11 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding11);
                                binding11.cardView4.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding12 = exploreFragment.exploreBinding;
                                AutoTransition transition3 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding12.layout7, transition3);
                                StatsBinding binding13 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding13);
                                binding13.layout2.setVisibility(0);
                                StatsBinding binding14 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding14);
                                binding14.textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding15 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding15);
                                // Expanding also shows layout9 and hides layout8. The collapse
                                // branch does not touch either of them.
                                binding15.layout9.setVisibility(0);
                                StatsBinding binding16 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding16);
                                binding16.layout8.setVisibility(8);
                            } else {
                                StatsBinding binding17 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding17);
                                binding17.cardView4.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding18 = exploreFragment.exploreBinding;
                                AutoTransition transition4 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding18.layout7, transition4);
                                StatsBinding binding19 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding19);
                                binding19.layout2.setVisibility(8);
                                StatsBinding binding20 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding20);
                                binding20.textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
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
                            StatsBinding binding21 = exploreFragment.exploreBinding;
                            Intrinsics.checkNotNull(binding21);
                            // Section 2: body layout5, card cardView10, header textView5,
                            // transition root layout16. Expanding also shows layout18 and hides
                            // layout17, and collapsing leaves both alone.
                            if (binding21.layout5.getVisibility() == 8) {
                                StatsBinding binding22 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding22);
                                binding22.cardView10.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding23 = exploreFragment.exploreBinding;
                                AutoTransition transition5 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding23.layout16, transition5);
                                StatsBinding binding24 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding24);
                                binding24.layout5.setVisibility(0);
                                StatsBinding binding25 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding25);
                                binding25.textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding26 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding26);
                                binding26.layout18.setVisibility(0);
                                StatsBinding binding27 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding27);
                                binding27.layout17.setVisibility(8);
                            } else {
                                StatsBinding binding28 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding28);
                                binding28.cardView10.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding29 = exploreFragment.exploreBinding;
                                AutoTransition transition6 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding29.layout16, transition6);
                                StatsBinding binding30 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding30);
                                binding30.layout5.setVisibility(8);
                                StatsBinding binding31 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding31);
                                binding31.textView5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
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
                        if (name12 != null && name12.length() != 0) {
                            StatsBinding binding32 = exploreFragment.exploreBinding;
                            Intrinsics.checkNotNull(binding32);
                            // Section 3: body layout3, card cardView9, header textView3,
                            // transition root layout14. Expanding also shows layout13 and hides
                            // layout12, and collapsing leaves both alone.
                            if (binding32.layout3.getVisibility() == 8) {
                                StatsBinding binding33 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding33);
                                binding33.cardView9.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding34 = exploreFragment.exploreBinding;
                                AutoTransition transition7 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding34.layout14, transition7);
                                StatsBinding binding35 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding35);
                                binding35.layout3.setVisibility(0);
                                StatsBinding binding36 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding36);
                                binding36.textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding37 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding37);
                                binding37.layout13.setVisibility(0);
                                StatsBinding binding38 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding38);
                                binding38.layout12.setVisibility(8);
                            } else {
                                StatsBinding binding39 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding39);
                                binding39.cardView9.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding40 = exploreFragment.exploreBinding;
                                AutoTransition transition8 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding40.layout14, transition8);
                                StatsBinding binding41 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding41);
                                binding41.layout3.setVisibility(8);
                                StatsBinding binding42 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding42);
                                binding42.textView3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
            // Any kind other than 0 to 3 lands here: body layout4, card cardView7, header
            // textView4, transition root layout15. Expanding also shows layout11 and hides
            // layout10.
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
                            StatsBinding binding43 = exploreFragment.exploreBinding;
                            Intrinsics.checkNotNull(binding43);
                            if (binding43.layout4.getVisibility() == 8) {
                                StatsBinding binding44 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding44);
                                binding44.cardView7.setStrokeColor(exploreFragment.getResources().getColor(R.color.quantum_grey400));
                                StatsBinding binding45 = exploreFragment.exploreBinding;
                                AutoTransition transition9 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding45.layout15, transition9);
                                StatsBinding binding46 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding46);
                                binding46.layout4.setVisibility(0);
                                StatsBinding binding47 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding47);
                                binding47.textView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_close, 0);
                                StatsBinding binding48 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding48);
                                binding48.layout11.setVisibility(0);
                                StatsBinding binding49 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding49);
                                binding49.layout10.setVisibility(8);
                            } else {
                                StatsBinding binding50 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding50);
                                binding50.cardView7.setStrokeColor(exploreFragment.getResources().getColor(R.color.blue_50));
                                StatsBinding binding51 = exploreFragment.exploreBinding;
                                AutoTransition transition10 = new AutoTransition();
                                TransitionManager.beginDelayedTransition(binding51.layout15, transition10);
                                StatsBinding binding52 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding52);
                                binding52.layout4.setVisibility(8);
                                StatsBinding binding53 = exploreFragment.exploreBinding;
                                Intrinsics.checkNotNull(binding53);
                                binding53.textView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_list_open, 0);
                            }
                        }
                    }
                }
                return;
        }
    }
}
