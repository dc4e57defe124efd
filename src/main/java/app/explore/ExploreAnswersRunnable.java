/*
 * Fills or refreshes the explore screen for one place name when run. Kinds 0 and 1 set the same
 * ten answer text views on the fragment's statsBinding, each through AnswerTextBuilder.newBuilder
 * and buildText with the place name, a space and the fragment. The two kinds differ only in where
 * the answer string enters. Any other kind passes the name to the fragment's updateStatus. The
 * name sits in a shared Ref.ObjectRef, so its element is read when run() executes, not when the
 * runnable is built.
 */
package app.explore;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.binding.screens.StatsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * kind 0 and 1 fill the answer texts with the place name; other kinds refresh the fragment's status.
 */
public final class ExploreAnswersRunnable implements Runnable {

    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final ExploreFragment fragment;
    /**
     * The element must be a String or null; kinds 0 and 1 pass it on without a null check, while
     * the default branch throws on null.
     */
    public final Ref.ObjectRef placeName;

    public ExploreAnswersRunnable(ExploreFragment fragment, Ref.ObjectRef placeName, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.placeName = placeName;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ExploreFragment exploreFragment = this.fragment;
        Ref.ObjectRef placeName = this.placeName;
        // statsBinding is dereferenced without a check in both text branches, so it must be set by
        // the time run() is called; a null there throws NullPointerException.
        switch (kind) {
            case 0:
                StatsBinding binding = exploreFragment.statsBinding;
                // Kind 0 reads the answer string itself, appends it plus a space to the builder,
                // and then passes R.string.explore_district as the last resource id. Each of the
                // ten lines repeats this, changing only the target view and the answer string.
                binding.exploreEconomicTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding).append(exploreFragment.getResources().getString(R.string.explore_economic_city_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding2 = exploreFragment.statsBinding;
                binding2.exploreLifeTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding2).append(exploreFragment.getResources().getString(R.string.explore_satisfied_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding3 = exploreFragment.statsBinding;
                binding3.exploreSecurityTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding3).append(exploreFragment.getResources().getString(R.string.explore_security_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding4 = exploreFragment.statsBinding;
                binding4.exploreTransportTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding4).append(exploreFragment.getResources().getString(R.string.explore_transport_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding5 = exploreFragment.statsBinding;
                binding5.exploreAirTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding5).append(exploreFragment.getResources().getString(R.string.explore_airquality_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding6 = exploreFragment.statsBinding;
                binding6.exploreNoiseTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding6).append(exploreFragment.getResources().getString(R.string.explore_soundnoise_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding7 = exploreFragment.statsBinding;
                binding7.exploreNatureTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding7).append(exploreFragment.getResources().getString(R.string.explore_nature_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding8 = exploreFragment.statsBinding;
                binding8.explorePsychologicTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding8).append(exploreFragment.getResources().getString(R.string.explore_psychologic_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding9 = exploreFragment.statsBinding;
                binding9.exploreHealtTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding9).append(exploreFragment.getResources().getString(R.string.explore_healt_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                // The recommendation line follows the same pattern as the nine above; a new answer
                // view needs its own line here and a matching one in kind 1.
                StatsBinding recommendBinding = exploreFragment.statsBinding;
                recommendBinding.exploreRecommendationTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(recommendBinding).append(exploreFragment.getResources().getString(R.string.explore_recommendation_live_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                return;
            // Kind 1 starts from an empty builder and passes the answer string's resource id
            // itself as the last argument, so explore_district is not used in this branch.
            case 1:
                StatsBinding binding10 = exploreFragment.statsBinding;
                // The builder holds nothing of the answer here; everything past the place name and
                // the space comes from the resource id passed last.
                binding10.exploreEconomicTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding10), (String) placeName.element, ' ', exploreFragment, R.string.explore_economic_city_answer));
                StatsBinding binding11 = exploreFragment.statsBinding;
                binding11.exploreLifeTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding11), (String) placeName.element, ' ', exploreFragment, R.string.explore_satisfied_answer));
                StatsBinding binding12 = exploreFragment.statsBinding;
                binding12.exploreSecurityTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding12), (String) placeName.element, ' ', exploreFragment, R.string.explore_security_answer));
                StatsBinding binding13 = exploreFragment.statsBinding;
                binding13.exploreTransportTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding13), (String) placeName.element, ' ', exploreFragment, R.string.explore_transport_answer));
                StatsBinding binding14 = exploreFragment.statsBinding;
                binding14.exploreAirTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding14), (String) placeName.element, ' ', exploreFragment, R.string.explore_airquality_answer));
                StatsBinding binding15 = exploreFragment.statsBinding;
                binding15.exploreNoiseTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding15), (String) placeName.element, ' ', exploreFragment, R.string.explore_soundnoise_answer));
                StatsBinding binding16 = exploreFragment.statsBinding;
                binding16.exploreNatureTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding16), (String) placeName.element, ' ', exploreFragment, R.string.explore_nature_answer));
                StatsBinding binding17 = exploreFragment.statsBinding;
                binding17.explorePsychologicTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding17), (String) placeName.element, ' ', exploreFragment, R.string.explore_psychologic_answer));
                StatsBinding binding18 = exploreFragment.statsBinding;
                binding18.exploreHealtTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding18), (String) placeName.element, ' ', exploreFragment, R.string.explore_healt_answer));
                StatsBinding recommendBinding2 = exploreFragment.statsBinding;
                // The same ten views are set in the same order as in kind 0, so the two branches
                // must be kept in step when a view is added or removed.
                recommendBinding2.exploreRecommendationTxt.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(recommendBinding2), (String) placeName.element, ' ', exploreFragment, R.string.explore_recommendation_live_answer));
                return;
            default:
                // The element is read once into a local, checked and only then cast; checkNotNull
                // throws if the place name is still null.
                final Object value = placeName.element;
                Intrinsics.checkNotNull(value);
                final String name = (String) value;
                // Only the name varies between calls from here; the other three arguments are
                // fixed.
                exploreFragment.updateStatus("", 2, name, true);
                return;
        }
    }
}
