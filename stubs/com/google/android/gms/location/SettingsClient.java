// Stand-in for fused location's SettingsClient (play-services-location): the settings pass when the host's
// LocationManager has GPS or network location on; otherwise the Task fails with a ResolvableApiException that opens the
// location settings. The Task completes on the main looper.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsClient {
    private final Context context;

    SettingsClient(Context context) { this.context = context; }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                source.setResult(new LocationSettingsResponse());
            } else {
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                source.setException(new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED", settings)));
            }
        });
        return source.getTask();
    }
}
