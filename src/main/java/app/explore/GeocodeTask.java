/*
 * Resolves a place id to coordinates and address parts by calling a geocoding web service and
 * parsing its JSON reply. The caller supplies mutable holders and a map, and run() writes the
 * reply status, latitude and longitude into the holders and fills the map. Results are therefore
 * read from those shared objects after run() returns, not from a return value. The request URL is
 * built from the app's manifest meta-data (base URL and key) plus the place id. run() does
 * blocking network I/O, so it has to execute off the main thread.
 */
package app.explore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GeocodeTask implements Runnable {
    public final ExploreFragment fragment;
    public final String placeId;
    /**
     * Output slots: statusRef receives the service's status string, and latRef and lngRef receive
     * the coordinates as strings only when that status is OK.
     */
    public final Ref.ObjectRef statusRef;
    public final Ref.ObjectRef latRef;
    public final Ref.ObjectRef lngRef;
    /**
     * Filled with pairs of address-component type and long name; an entry is overwritten when a
     * later component has the same first type.
     */
    public final HashMap addressMap;


    public GeocodeTask(ExploreFragment fragment,
                       String placeId,
                       Ref.ObjectRef statusRef,
                       Ref.ObjectRef latRef,
                       Ref.ObjectRef lngRef,
                       HashMap addressMap) {
        this.fragment = fragment;
        this.placeId = placeId;
        this.statusRef = statusRef;
        this.latRef = latRef;
        this.lngRef = lngRef;
        this.addressMap = addressMap;
    }

    @Override
    public void run() {
        try {

            ExploreFragment fragment = this.fragment;
            String placeId = this.placeId;

            Ref.ObjectRef status = this.statusRef;
            Ref.ObjectRef lat = this.latRef;
            Ref.ObjectRef lng = this.lngRef;
            HashMap addressHashMap = this.addressMap;

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(status, "$status");
            Intrinsics.checkNotNullParameter(lat, "$lat");
            Intrinsics.checkNotNullParameter(lng, "$lng");
            Intrinsics.checkNotNullParameter(addressHashMap, "$addressHashMap");

            StringBuilder url = new StringBuilder();

            Context context = fragment.requireContext();

            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

            // GET_META_DATA is needed for appInfo.metaData to be populated; if the manifest has no
            // meta-data, both settings below become the text "null" through String.valueOf.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Intrinsics.checkNotNullExpressionValue(appInfo, "getApplicationInfo(...)");

            BaseBundle metaData = appInfo.metaData;
            // The service's base URL is a setting (meta-data beside the key), so runs and tests can point at a local endpoint.
            url.append(String.valueOf(metaData != null ? metaData.get("com.welbetec.lifequality.GEOCODING_URL") : null)).append("?key=");
            String geocodingKey = String.valueOf(metaData != null ? metaData.get("com.google.android.geo.GEOCODING_KEY") : null);

            url.append(geocodingKey);
            url.append("&place_id=");
            // The result has the shape <base>?key=<key>&place_id=<id>, with the place id appended
            // as given.
            url.append(placeId);

            String testUrl = url.toString();

            URL requestUrl = new URL(testUrl);
            URLConnection connection = requestUrl.openConnection();
            InputStream inputStream = connection.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder jsonBuilder = new StringBuilder();

            String line;
            // readLine strips line terminators, so one newline is added back per line; the JSON
            // parser ignores this whitespace either way.
            while ((line = reader.readLine()) != null) {
                String lineWithBreak = line + "\n";
                jsonBuilder.append(lineWithBreak);
            }
            reader.close();

            String json = jsonBuilder.toString();

            JSONObject jsonObject = new JSONObject(json);
            // A missing status field throws JSONException here, and it leaves through the outer
            // catch, not the inner one.
            status.element = jsonObject.getString("status");
            // Any other status leaves the coordinate holders and the map untouched, so statusRef
            // has to be checked before reading them.
            if (Intrinsics.areEqual(status.element, "OK")) {
                JSONArray results = jsonObject.getJSONArray("results");

                Intrinsics.checkNotNull(results);
                // Coordinates come from the first result only and are stored as strings.
                lat.element = results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getString("lat");
                results = jsonObject.getJSONArray("results");
                Intrinsics.checkNotNull(results);
                lng.element = results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location").getString("lng");
                results = jsonObject.getJSONArray("results");
                Intrinsics.checkNotNull(results);
                JSONArray addressComponents = results.getJSONObject(0).getJSONArray("address_components");

                try {
                    Intrinsics.checkNotNull(addressComponents);
                    String lengthText = "Json array lengh : " + addressComponents.length();

                    System.out.println(lengthText);

                    int length = addressComponents.length();
                    // Each component's first type becomes the key and its long_name the value; for
                    // example {long_name: X, types: [locality, political]} puts locality -> X.
                    for (int i = 0; i < length; i++) {
                        JSONObject addressComponent = addressComponents.getJSONObject(i);

                        String type = "Details-->" + addressComponent.getString("long_name");

                        System.out.println(type);
                        String longName = addressComponent.getString("long_name");
                        // Re-reads component i through the full path from the reply, so typesArray
                        // belongs to the same object as longName.
                        JSONArray resultArray = jsonObject.getJSONArray("results");
                        JSONObject firstResult = resultArray.getJSONObject(0);
                        JSONArray addressComponentsArray = firstResult.getJSONArray("address_components");
                        JSONObject component = addressComponentsArray.getJSONObject(i);
                        JSONArray typesArray = component.getJSONArray("types");
                        JSONArray types = typesArray;
                        String typeToString = types.getString(0)
                                .toString();
                        addressHashMap.put(typeToString, longName);
                    }
                } catch (
                        JSONException exception) {
                    // A malformed component stops the loop but keeps lat, lng and any pairs
                    // already added, and the task still finishes normally.
                    exception.printStackTrace();
                }

            }
        } catch (Throwable thrown) {
            // Network failures, a non-JSON reply or a missing status reach here and propagate to
            // whatever executes this task.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object; the declared
        // RuntimeException return lets callers write throw sneakyThrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
