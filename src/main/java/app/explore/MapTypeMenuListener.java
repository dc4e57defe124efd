/*
 * Switches the fragment's map type from a popup menu choice: the land, normal and satellite items
 * set types 3, 1 and 2, the GoogleMap constants for terrain, normal and satellite.
 */
package app.explore;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MapTypeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ExploreFragment fragment;

    public MapTypeMenuListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ExploreFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = item.getItemId();
        if (itemId == R.id.action_land) {

            fragment.getMap().setMapType(3);

        } else if (itemId == R.id.action_normal) {


            fragment.getMap().setMapType(1);

        } else if (itemId == R.id.action_satelite) {

            fragment.getMap().setMapType(2);
        }
        // Returns true for every item, including unmatched ids, so the click counts as handled and
        // the map stays unchanged for those ids.
        return true;
    }
}
