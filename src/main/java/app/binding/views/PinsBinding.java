/*
 * Inflates the saved-pins layout and keeps its content card, empty card and list in final fields,
 * looked up once by id.
 */
package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welbetec.lifequality.R;

/** Holds the views of the saved-pins screen (fragment_my_pins). */
public final class PinsBinding {
    public final View root;
    /**
     * Two separate cards, so the caller decides which one is visible for an empty or filled list.
     */
    public final MaterialCardView contentCard, emptyCard;
    public final RecyclerView pinsRecycler;

    public PinsBinding(View root) {
        this.root = root;
        contentCard = root.findViewById(R.id.content_card);
        emptyCard = root.findViewById(R.id.empty_card);
        pinsRecycler = root.findViewById(R.id.pins_recycler);
    }

    public static PinsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false: left for the caller to attach.
        return new PinsBinding(inflater.inflate(R.layout.fragment_my_pins, parent, false));
    }
}
