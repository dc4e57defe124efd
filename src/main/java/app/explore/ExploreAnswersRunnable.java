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
     * Kinds 0 and 1 fill the same ten answer views. Any other value refreshes the fragment status
     * with the place name.
     */
    public final int kind;
    public final ExploreFragment fragment;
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
        switch (kind) {
            // Each answer text starts with its answer string and a space. The place name, a space
            // and the district string are then passed on to buildText. Keep the view-to-string
            // pairing the same in both kinds: textView13 economic, textView19 satisfied,
            // textView35 security, textView38 transport, textView8 air quality, textView26 sound
            // noise, textView21 nature, textView29 psychologic, textView14 health, textView32
            // recommendation.
            case 0:
                StatsBinding binding = exploreFragment.exploreBinding;
                binding.textView13.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding).append(exploreFragment.getResources().getString(R.string.explore_economic_city_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding2 = exploreFragment.exploreBinding;
                binding2.textView19.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding2).append(exploreFragment.getResources().getString(R.string.explore_satisfied_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding3 = exploreFragment.exploreBinding;
                binding3.textView35.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding3).append(exploreFragment.getResources().getString(R.string.explore_security_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding4 = exploreFragment.exploreBinding;
                binding4.textView38.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding4).append(exploreFragment.getResources().getString(R.string.explore_transport_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding5 = exploreFragment.exploreBinding;
                binding5.textView8.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding5).append(exploreFragment.getResources().getString(R.string.explore_airquality_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding6 = exploreFragment.exploreBinding;
                binding6.textView26.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding6).append(exploreFragment.getResources().getString(R.string.explore_soundnoise_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding7 = exploreFragment.exploreBinding;
                binding7.textView21.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding7).append(exploreFragment.getResources().getString(R.string.explore_nature_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding8 = exploreFragment.exploreBinding;
                binding8.textView29.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding8).append(exploreFragment.getResources().getString(R.string.explore_psychologic_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding binding9 = exploreFragment.exploreBinding;
                binding9.textView14.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding9).append(exploreFragment.getResources().getString(R.string.explore_healt_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                StatsBinding recommendBinding = exploreFragment.exploreBinding;
                recommendBinding.textView32.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(recommendBinding).append(exploreFragment.getResources().getString(R.string.explore_recommendation_live_answer)).append(' '), (String) placeName.element, ' ', exploreFragment, R.string.explore_district));
                return;
            // Nothing is appended to the builder beforehand. Each answer string id goes in the
            // slot where kind 0 passes the district id.
            case 1:
                StatsBinding binding10 = exploreFragment.exploreBinding;
                binding10.textView13.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding10), (String) placeName.element, ' ', exploreFragment, R.string.explore_economic_city_answer));
                StatsBinding binding11 = exploreFragment.exploreBinding;
                binding11.textView19.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding11), (String) placeName.element, ' ', exploreFragment, R.string.explore_satisfied_answer));
                StatsBinding binding12 = exploreFragment.exploreBinding;
                binding12.textView35.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding12), (String) placeName.element, ' ', exploreFragment, R.string.explore_security_answer));
                StatsBinding binding13 = exploreFragment.exploreBinding;
                binding13.textView38.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding13), (String) placeName.element, ' ', exploreFragment, R.string.explore_transport_answer));
                StatsBinding binding14 = exploreFragment.exploreBinding;
                binding14.textView8.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding14), (String) placeName.element, ' ', exploreFragment, R.string.explore_airquality_answer));
                StatsBinding binding15 = exploreFragment.exploreBinding;
                binding15.textView26.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding15), (String) placeName.element, ' ', exploreFragment, R.string.explore_soundnoise_answer));
                StatsBinding binding16 = exploreFragment.exploreBinding;
                binding16.textView21.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding16), (String) placeName.element, ' ', exploreFragment, R.string.explore_nature_answer));
                StatsBinding binding17 = exploreFragment.exploreBinding;
                binding17.textView29.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding17), (String) placeName.element, ' ', exploreFragment, R.string.explore_psychologic_answer));
                StatsBinding binding18 = exploreFragment.exploreBinding;
                binding18.textView14.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(binding18), (String) placeName.element, ' ', exploreFragment, R.string.explore_healt_answer));
                StatsBinding recommendBinding2 = exploreFragment.exploreBinding;
                recommendBinding2.textView32.setText(AnswerTextBuilder.buildText(AnswerTextBuilder.newBuilder(recommendBinding2), (String) placeName.element, ' ', exploreFragment, R.string.explore_recommendation_live_answer));
                return;
            // The place name is cast to String, so any other type stored there throws
            // ClassCastException. updateStatus gets an empty first argument, 2, the name and true.
            default:
                final Object value = placeName.element;
                Intrinsics.checkNotNull(value);
                final String name = (String) value;
                exploreFragment.updateStatus("", 2, name, true);
                return;
        }
    }
}
