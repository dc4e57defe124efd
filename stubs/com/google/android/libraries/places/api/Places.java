// Stand-in for the Places SDK's Places (Google's Places servers): initialisation flag and the client factory.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    public static void initialize(Context context, String apiKey) { initialized = true; }
    public static boolean isInitialized() { return initialized; }
    public static PlacesClient createClient(Context context) { return new PlacesClient(); }
}
