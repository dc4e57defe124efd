/*
 * Tells RecyclerView's DiffUtil how an old and a new list of follow entries differ, reading both
 * lists by position. The mode fixed at construction picks how items are matched: mode 0 compares
 * elements with null-safe equality, and every other mode casts both elements to
 * TrendsModelCountries and compares them with equals. Content checks and list sizes behave the
 * same in every mode.
 */
package app.follow;

import androidx.recyclerview.widget.DiffUtil;

import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FollowCityDiffCallback extends DiffUtil.Callback {
    // 1 compares trend country lists, any other value plain lists
    public final int mode;
    public final ArrayList oldList;
    public final ArrayList newList;

    public FollowCityDiffCallback(ArrayList oldList, ArrayList newList, int mode) {
        super();
        this.mode = mode;
        // Both branches store the lists the same way; only the parameter names used in the
        // null-check messages differ, so a null list fails here at construction in either mode.
        if (mode != 1) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
            return;
        }
        Intrinsics.checkNotNullParameter(oldList, "oldmOldTrendList");
        Intrinsics.checkNotNullParameter(newList, "newNewTrendList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                // Null-safe equality, so two null elements count as the same content.
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
            default:
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
            default:
                // In this branch a null element fails the not-null check and an element of another
                // type fails the cast, so both lists must hold only TrendsModelCountries.
                Object oldElement = this.oldList.get(oldItemPosition);
                Intrinsics.checkNotNullExpressionValue(oldElement, "get(...)");
                TrendsModelCountries oldItem = (TrendsModelCountries) oldElement;
                Object newElement = this.newList.get(newItemPosition);
                Intrinsics.checkNotNullExpressionValue(newElement, "get(...)");
                return oldItem.equals((TrendsModelCountries) newElement);
        }
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // No payload is given, so each item that DiffUtil reports as changed is rebound in full.
        return null;
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newList.size();
            default:
                return this.newList.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldList.size();
            default:
                return this.oldList.size();
        }
    }
}
