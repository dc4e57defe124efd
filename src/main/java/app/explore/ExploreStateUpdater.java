/*
 * Switches the marker bottom sheet between three looks chosen by two flags: a single card, an
 * empty view, or a counted list. showCard takes priority, so showEmpty is read only when showCard
 * is false. Every branch reads its views through the fragment's markerBinding and ends by setting
 * the bottom sheet behaviour to state 4, so the sheet lands in the same state whichever look is
 * shown. Because run() changes view visibility, it has to execute on the Android main thread.
 */
package app.explore;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.binding.screens.HeaderBinding;
import app.cities.CityAdapter;
import kotlin.jvm.internal.Intrinsics;



public final class ExploreStateUpdater implements Runnable {
    public final boolean showCard;
    public final ExploreFragment fragment;
    public final boolean showEmpty;

    public ExploreStateUpdater(boolean showCard, ExploreFragment fragment, boolean showEmpty) {
        this.showCard = showCard;
        this.fragment = fragment;
        this.showEmpty = showEmpty;
    }

    @Override
    public final void run() {
        // Each access below rereads fragment.markerBinding and checks it, so a null binding makes
        // Intrinsics.checkNotNull throw a NullPointerException at the first check, before any view
        // changes.
        if (showCard) {

            HeaderBinding headerBinding = this.fragment.markerBinding;
            Intrinsics.checkNotNull(headerBinding);
            ((MaterialCardView) headerBinding.cardView).setVisibility(View.VISIBLE);

            HeaderBinding binding1 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding1);
            // The card branch hides the content, count, list and controls but never touches
            // emptyView, so an empty view made visible by an earlier run stays visible.
            binding1.contentLayout.setVisibility(View.GONE);

            HeaderBinding binding2 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding2);
            ((MaterialTextView) binding2.markerCountText).setVisibility(View.GONE);

            HeaderBinding binding3 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding3);
            ((RecyclerView) binding3.markerList).setVisibility(View.GONE);

            HeaderBinding binding4 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding4);
            binding4.listControls.setVisibility(View.GONE);

            this.fragment.getBottomSheetBehaviorMarker().setState(4);
            HeaderBinding binding5 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding5);
            // A new listener with action code 11 replaces any listener an earlier run put on
            // cardButton, since a view holds only one click listener.
            ExploreClickListener2 listener = new ExploreClickListener2(fragment, 11);
            binding5.cardButton.setOnClickListener(listener);

        } else {
            if (showEmpty) {
                HeaderBinding binding1 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding1);
                binding1.emptyView.setVisibility(View.VISIBLE);

                HeaderBinding binding2 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialTextView) binding2.markerCountText).setVisibility(View.GONE);

                HeaderBinding binding3 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding3);
                ((RecyclerView) binding3.markerList).setVisibility(View.GONE);

                HeaderBinding binding4 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding4);
                binding4.listControls.setVisibility(View.GONE);
            } else {
                HeaderBinding binding1 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding1);
                binding1.emptyView.setVisibility(View.GONE);

                HeaderBinding binding2 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding2);
                ((MaterialTextView) binding2.markerCountText).setVisibility(View.VISIBLE);

                HeaderBinding binding3 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding3);
                TextView countText = (MaterialTextView) binding3.markerCountText;
                String markerCountText = this.fragment.getResources().getString(R.string.markerCount);
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The count text is the markerCount string followed directly by
                // CityAdapter.formatCount(pageIndex) with no separator added, so any space has to
                // be part of the string resource.
                countText.setText(markerCountText + CityAdapter.formatCount(this.fragment.pageIndex));

                HeaderBinding binding4 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding4);
                ((RecyclerView) binding4.markerList).setVisibility(View.VISIBLE);

                HeaderBinding binding5 = this.fragment.markerBinding;
                Intrinsics.checkNotNull(binding5);
                binding5.listControls.setVisibility(View.VISIBLE);

            }
            // Both non-card branches end here by hiding the card and content layout, undoing what
            // the showCard branch made visible.
            HeaderBinding binding = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding);
            ((MaterialCardView) binding.cardView).setVisibility(View.GONE);

            HeaderBinding binding1 = this.fragment.markerBinding;
            Intrinsics.checkNotNull(binding1);
            binding1.contentLayout.setVisibility(View.GONE);

            this.fragment.getBottomSheetBehaviorMarker().setState(4);
        }
    }
}
