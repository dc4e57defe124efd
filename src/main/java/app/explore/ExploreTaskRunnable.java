/*
 * Updates an ExploreFragment's stats view from a finished Firestore task, with the constructor
 * used deciding what happens. The aggregate-count constructor sets kind 0, which writes the count
 * into commentsCount. The query constructor sets kind 1, which shows seeCommentBtn if any
 * documents came back and hides it otherwise. run calls getResult, so it must run only after the
 * task has completed successfully.
 */
package app.explore;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.AggregateQuerySnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.binding.screens.StatsBinding;

import java.util.Objects;

public final class ExploreTaskRunnable implements Runnable {
    public final int kind;
    public final Task task;
    public final ExploreFragment fragment;

    public ExploreTaskRunnable(ExploreFragment databaseViewModel, Task<AggregateQuerySnapshot> task) {
        this.kind = 0;
        this.fragment = databaseViewModel;
        this.task = task;
    }

    public ExploreTaskRunnable(Task<QuerySnapshot> task, ExploreFragment databaseViewModel) {
        this.kind = 1;
        this.task = task;
        this.fragment = databaseViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ExploreFragment exploreFragment = this.fragment;
        Task it = this.task;
        switch (kind) {
            case 0:
                StatsBinding statsBinding = exploreFragment.statsBinding;
                // Throws NullPointerException if the fragment's stats binding has been cleared
                // before this runs.
                Objects.requireNonNull(statsBinding);
                // For a count of 12, the label reads "(12)".
                statsBinding.commentsCount.setText("(" + ((AggregateQuerySnapshot) it.getResult()).getCount() + ")");
                return;

            default:
                if (((QuerySnapshot) it.getResult()).getDocuments().size() == 0) {
                    StatsBinding statsBinding2 = exploreFragment.statsBinding;
                    Objects.requireNonNull(statsBinding2);
                    // GONE also removes the button's space from the layout, not just its
                    // visibility.
                    statsBinding2.seeCommentBtn.setVisibility(View.GONE);
                } else {
                    StatsBinding statsBinding2 = exploreFragment.statsBinding;
                    Objects.requireNonNull(statsBinding2);
                    statsBinding2.seeCommentBtn.setVisibility(View.VISIBLE);

                }
                return;
        }
    }
}
