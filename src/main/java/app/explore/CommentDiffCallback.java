/*
 * Tells the AsyncListDiffer in CommentAdapter how to match old and new comment records when a list
 * is replaced.
 */
package app.explore;

import androidx.recyclerview.widget.DiffUtil;

import com.welbetec.lifequality.ui.MapFragment.CommentModel;

import java.util.ArrayList;
import java.util.Objects;

public final class CommentDiffCallback extends DiffUtil.ItemCallback<CommentModel> {
    @Override
    public boolean areItemsTheSame(CommentModel oldItem, CommentModel newItem) {
        CommentModel commentModel = oldItem;
        CommentModel commentModel2 = newItem;
        // Two comments count as the same item only when username, date, text, subscriber type and
        // rating all match, compared as two five-element lists in that order. Ratings of 4.0 and
        // 4.5 therefore make two different items rather than one changed item.
        ArrayList<Object> list5 = new ArrayList<>();
        list5.add(commentModel.getUsername());
        list5.add(commentModel.getDate());
        list5.add(commentModel.getComment());
        list5.add(commentModel.getSubscriberType());
        list5.add(Float.valueOf(commentModel.getRating()));
        ArrayList<Object> list6 = new ArrayList<>();
        list6.add(commentModel2.getUsername());
        list6.add(commentModel2.getDate());
        list6.add(commentModel2.getComment());
        list6.add(commentModel2.getSubscriberType());
        list6.add(Float.valueOf(commentModel2.getRating()));
        return Objects.equals(list5, list6);
    }

    @Override
    public boolean areContentsTheSame(CommentModel oldItem, CommentModel newItem) {
        CommentModel commentModel = oldItem;
        CommentModel commentModel2 = newItem;
        // Delegates to CommentModel.equals; two null references compare as equal.
        return Objects.equals(commentModel, commentModel2);
    }
}
