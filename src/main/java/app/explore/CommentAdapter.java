/*
 * Shows a list of comment records in a RecyclerView, filling each row with the commenter's name,
 * date, text, star rating and a medal icon. An AsyncListDiffer owns the current list and uses
 * CommentDiffCallback to work out the changes between lists. AdapterListUpdateCallback passes
 * those changes on to this adapter. onCreateViewHolder inflates a row, finds its views and stores
 * them in the public binding field. The CommentViewHolder constructor then reads that field, so
 * the field must be filled just before a holder is created.
 */
package app.explore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.CommentModel;

import app.binding.views.CommentRowBinding;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    public CommentRowBinding binding;
    /**
     * New lists are submitted through this differ. getItemCount and onBindViewHolder read only its
     * current list, so the adapter keeps no list of its own.
     */
    public final AsyncListDiffer<CommentModel> differ;

    public CommentAdapter() {
        // AdapterListUpdateCallback turns each diff result into item insert, remove, move and
        // change notifications on this adapter.
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(new CommentDiffCallback()).build());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentViewHolder rowHolder = holder;
        Object item = this.differ.getCurrentList().get(position);
        CommentModel comment = (CommentModel) item;
        CommentRowBinding binding = rowHolder.binding;
        MaterialTextView recyclerViewRowOwner = (MaterialTextView) binding.owner;
        // The username is set as a hint, not as text, so it shows only while the view holds no
        // text.
        recyclerViewRowOwner.setHint(comment.getUsername());
        ((MaterialTextView) binding.date).setText(comment.getDate());
        ((MaterialTextView) binding.comment).setText(comment.getComment());
        ((RatingBar) binding.ratingBar).setRating(comment.getRating());
        // Locale.ENGLISH keeps the decimal separator a dot, so Float.parseFloat can read the
        // string back. For example, a rating of 3.75 formats as "3.8" and is shown as "3.8", while
        // a rating of 4 is shown as "4.0".
        String format = String.format(Locale.ENGLISH, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(comment.getRating())}, 1));
        Float valueOf = Float.parseFloat(format);
        ((MaterialTextView) binding.ratingText).setText(valueOf.toString());
        // Any subscriber type other than exactly "Gold", including null, gets the bronze medal.
        if (Objects.equals(comment.getSubscriberType(), "Gold")) {
            ((ImageView) binding.medal).setImageResource(R.drawable.social_leaderboard_gold);
        } else {
            ((ImageView) binding.medal).setImageResource(R.drawable.social_leaderboard_bronz);
        }
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        rowHolder.setIsRecyclable(false);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so that the row's layout params are resolved.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_row, parent, false);

        // Remembers which view was missing so the error can name it.
        int missingId = R.id.comments_recyclerView_row_owner;

        // Each required child view is looked up in turn. The first one that is missing stops the
        // chain, and its ID is recorded in missingId for the error below.
        MaterialTextView recyclerViewRowOwner = (MaterialTextView) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner);
        if (recyclerViewRowOwner != null) {
            int addId = R.id.comments_recyclerView_row_owner_comments_add;
            MaterialTextView recyclerViewRowOwnerCommentsAdd = (MaterialTextView) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner_comments_add);
            if (recyclerViewRowOwnerCommentsAdd != null) {
                int starsId = R.id.comments_recyclerView_row_owner_comments_stars_average;
                RatingBar recyclerViewRowOwnerCommentsStarsAverage = (RatingBar) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner_comments_stars_average);
                if (recyclerViewRowOwnerCommentsStarsAverage != null) {
                    int starsTextId = R.id.comments_recyclerView_row_owner_comments_stars_average_txt;
                    MaterialTextView recyclerViewRowOwnerCommentsStarsAverageTxt = (MaterialTextView) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner_comments_stars_average_txt);
                    if (recyclerViewRowOwnerCommentsStarsAverageTxt != null) {
                        int dateId = R.id.comments_recyclerView_row_owner_datetime;
                        MaterialTextView recyclerViewRowOwnerDatetime = (MaterialTextView) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner_datetime);
                        if (recyclerViewRowOwnerDatetime != null) {
                            int medalId = R.id.comments_recyclerView_row_owner_medal;
                            ImageView recyclerViewRowOwnerMedal = (ImageView) ViewBindings.findChildViewById(row, R.id.comments_recyclerView_row_owner_medal);
                            if (recyclerViewRowOwnerMedal != null) {

                                // The inflated root is cast to LinearLayout, so the comments_row
                                // layout must have a LinearLayout at its top.
                                LinearLayout rowRoot = (LinearLayout) row;

                                // A new binding replaces the field on every call. The holder built
                                // next captures it, so holders created earlier keep their own
                                // binding.
                                binding = new CommentRowBinding();
                                binding.root = rowRoot;
                                binding.owner = recyclerViewRowOwner;
                                binding.comment = recyclerViewRowOwnerCommentsAdd;
                                binding.ratingBar = recyclerViewRowOwnerCommentsStarsAverage;
                                binding.ratingText = recyclerViewRowOwnerCommentsStarsAverageTxt;
                                binding.date = recyclerViewRowOwnerDatetime;
                                binding.medal = recyclerViewRowOwnerMedal;
                                return new CommentViewHolder(this);
                            }
                            missingId = medalId;
                        } else {
                            missingId = dateId;
                        }
                    } else {
                        missingId = starsTextId;
                    }
                } else {
                    missingId = starsId;
                }
            } else {
                missingId = addId;
            }
        }
        // Reached only when a child lookup returned null. The exception names that view's
        // resource; for example, if only the medal view is absent, it names the medal ID.
        String resourceName = row.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
