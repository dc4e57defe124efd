package app.cities;

import a0.k_2;

import android.content.Intent;
import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.Marker.MarkerModel;

import x6.p_2;
import x6.q_2;

/**
 * Click handler for one row control. actionId fixes the behaviour, and item is the row's city,
 * captured when the listener is made.
 */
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
                p6.a_2.i(cityAdapter, "this$0");
                p6.a_2.i(markerModel, "$item");
                p_2 selectListener = cityAdapter.selectListener;
                // Both listeners are optional; when one is unset, the click does nothing.
                if (selectListener != null) {
                    selectListener.invoke(markerModel.getLatLng(), cityAdapter.getBinding());
                }
                return;
            }
            case 1: {
                p6.a_2.i(cityAdapter, "this$0");
                p6.a_2.i(markerModel, "$item");
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                // The shared text is the city, a comma, a localized phrase, a newline, then the
                // store link.
                intent2.putExtra("android.intent.extra.TEXT", markerModel.getCity() + "," + cityAdapter.getBinding().root.getContext().getResources().getString(R.string.markerShareLookLocation) + "\n" + "https://play.google.com/store/apps/details?id=com.welbetec.lifequality");
                intent2.setType("text/plain");
                // A null chooser title leaves the title to the system.
                Intent intent = Intent.createChooser(intent2, null);
                // The context comes from the adapter's current binding, not from the clicked view.
                k_2.startActivity(cityAdapter.getBinding().root.getContext(), intent, null);
                return;
            }
            default: {
                p6.a_2.i(cityAdapter, "this$0");
                p6.a_2.i(markerModel, "$item");
                q_2 detailsListener = cityAdapter.detailsListener;
                if (detailsListener != null) {
                    detailsListener.a(markerModel.getCityID(), markerModel.getLatLng(), cityAdapter.getBinding());
                }
                return;
            }
        }
    }
}
