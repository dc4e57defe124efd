/*
 * Turns a list of saved entries into RecyclerView rows, one TextView each; the list is kept by
 * reference, so after changing it the caller must notify the adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.lifequality.R;

import java.util.ArrayList;

/** The rows of My_Pins: one saved place name per row (fragment_my_pins_row). */
public final class PinsAdapter extends RecyclerView.Adapter<PinsAdapter.Holder> {
    private final ArrayList pins;

    public PinsAdapter(ArrayList pins) {
        this.pins = pins;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView or this cast throws; false lets RecyclerView
        // attach the row itself.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_my_pins_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A null element shows as the text "null".
        holder.text.setText(String.valueOf(pins.get(position)));
    }

    @Override
    public int getItemCount() {
        return pins.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
