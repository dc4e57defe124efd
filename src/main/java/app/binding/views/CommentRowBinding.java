package app.binding.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.textview.MaterialTextView;

/** The views of one comments_row; CommentAdapter fills the fields after looking them up. */
public final class CommentRowBinding {
    public LinearLayout root;
    public MaterialTextView owner;
    public MaterialTextView comment;
    public MaterialTextView date;
    public MaterialTextView ratingText;
    public RatingBar ratingBar;
    public ImageView medal;
}
