/*
 * Handles clicks on a city row's buttons. Each instance captures the adapter, one MarkerModel and
 * an action id. onClick uses that id either to pass the city to an adapter callback or to open a
 * share chooser.
 */
package app.cities;

import android.content.Intent;
import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ItemActionListener implements View.OnClickListener {
    public final int actionId;
    public final CityAdapter adapter;
    public final MarkerModel item;

    public ItemActionListener(CityAdapter adapter, MarkerModel markerModel, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.item = markerModel;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MarkerModel markerModel = this.item;
        CityAdapter cityAdapter = this.adapter;
        // 0: select listener, 1: share the city, any other id: details listener
        switch (actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(markerModel, "$item");
                Function2 selectListener = cityAdapter.selectListener;
                if (selectListener != null) {
                    // The callback gets the city's LatLng and the binding the adapter stored most
                    // recently, which is the last row created.
                    selectListener.invoke(markerModel.getLatLng(), cityAdapter.getBinding());
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(markerModel, "$item");
                // Builds a plain-text ACTION_SEND intent whose text is the city name, a comma, a
                // localized message, a newline and a fixed store link. It is wrapped in a chooser
                // with no title, so the user picks the app, and started from the adapter binding
                // root's context.
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", markerModel.getCity() + "," + cityAdapter.getBinding().root.getContext().getResources().getString(R.string.markerShareLookLocation) + "\n" + "https://play.google.com/store/apps/details?id=com.welbetec.lifequality");
                intent2.setType("text/plain");
                Intent intent = Intent.createChooser(intent2, null);
                ContextCompat.startActivity(cityAdapter.getBinding().root.getContext(), intent, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(cityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(markerModel, "$item");
                Function3 detailsListener = cityAdapter.detailsListener;
                if (detailsListener != null) {
                    // Passes the city id, position and adapter binding; as in case 0, a null
                    // listener makes the click do nothing.
                    detailsListener.invoke(markerModel.getCityID(), markerModel.getLatLng(), cityAdapter.getBinding());
                }
                return;
            }
        }
    }
}
