/*
 * Holds one comment row. It takes its root view and binding from the adapter's binding field as it
 * stands when the constructor runs, so onCreateViewHolder must fill that field first.
 */
package app.explore;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.CommentRowBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final CommentAdapter adapter;
    public final CommentRowBinding binding;

    public CommentViewHolder(CommentAdapter commentAdapter2) {
        super((LinearLayout) commentAdapter2.binding.root);
        adapter = commentAdapter2;
        binding = commentAdapter2.binding;
    }
}
