/*
 * Takes a reverse-geocoded location (country, admin area, sub-admin area and postal code in shared
 * holders) and, on the fragment's executor, turns it into Firestore paths, a display label and a
 * series of main-thread UI updates. Values flow through Ref.ObjectRef holders shared with the
 * caller and with the click listeners installed here, which receive the holders themselves rather
 * than the current strings. Firestore references are built only when all three region names are
 * present; otherwise a coordinate or fallback label and a reduced UI state are used. A preference
 * flag decides whether the signed-in user's document is read or only the last stored location is
 * checked.
 */
package app.explore;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import app.dispatch.DispatchRunnable;
import app.ui.listeners.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class LocationQueryTask implements Runnable {
    public final ExploreFragment fragment;
    public final Ref.ObjectRef countryName;
    public final Ref.ObjectRef collectionName;
    public final Ref.ObjectRef collectionCachePathName;
    public final Ref.ObjectRef adminArea;
    public final Ref.ObjectRef documentName;
    public final Ref.ObjectRef subAdminArea;
    public final Ref.ObjectRef docRefSubAdminCache;
    public final Ref.ObjectRef docRefAdminCache;
    public final Ref.ObjectRef postalCode;
    public final Ref.ObjectRef fullAddressView;
    /**
     * Raw coordinates, used for the fallback label, the directions button and the area document
     * fetch.
     */
    public final double lat;
    public final double lng;
    public final Ref.ObjectRef lastLocationOn;

    public LocationQueryTask(double lat, double lng, ExploreFragment fragment, Ref.ObjectRef countryName, Ref.ObjectRef collectionName, Ref.ObjectRef collectionCachePathName, Ref.ObjectRef adminArea, Ref.ObjectRef documentName, Ref.ObjectRef subAdminArea, Ref.ObjectRef docRefSubAdminCache, Ref.ObjectRef docRefAdminCache, Ref.ObjectRef postalCode, Ref.ObjectRef fullAddressView, Ref.ObjectRef lastLocationOn) {
        this.fragment = fragment;

        this.countryName = countryName;
        this.collectionName = collectionName;
        this.collectionCachePathName = collectionCachePathName;
        this.adminArea = adminArea;
        this.documentName = documentName;
        this.subAdminArea = subAdminArea;
        this.docRefSubAdminCache = docRefSubAdminCache;
        this.docRefAdminCache = docRefAdminCache;
        this.postalCode = postalCode;
        this.fullAddressView = fullAddressView;
        this.lat = lat;
        this.lng = lng;
        this.lastLocationOn = lastLocationOn;
    }

    @Override
    public void run() {
        ExploreFragment fragment = this.fragment;

        Ref.ObjectRef countryName = this.countryName;
        Ref.ObjectRef collectionName = this.collectionName;
        Ref.ObjectRef collectionCachePathName = this.collectionCachePathName;
        Ref.ObjectRef adminArea = this.adminArea;
        Ref.ObjectRef documentName = this.documentName;
        Ref.ObjectRef subAdminArea = this.subAdminArea;
        Ref.ObjectRef docRefSubAdminCache = this.docRefSubAdminCache;
        Ref.ObjectRef docRefAdminCache = this.docRefAdminCache;
        Ref.ObjectRef postalCode = this.postalCode;
        Ref.ObjectRef fullAddressView = this.fullAddressView;

        double lat = this.lat;
        double lng = this.lng;

        Ref.ObjectRef lastLocationOn = this.lastLocationOn;
        // The lock covers only the hand-off to the executor; the lambda runs later on an executor
        // thread without holding it.
        synchronized (this) {
            fragment.executor.execute(() -> {

                String replaceSpace = "";
                try {
                    try {

                        // collectionName gets country + "," + admin area appended to whatever the
                        // caller placed in it; for example, country C and admin area A add "C,A".
                        // collectionCachePathName follows the same pattern.
                        if (countryName.element != null && !((String) countryName.element).isEmpty()) {
                            collectionName.element += countryName.element + ",";
                            collectionCachePathName.element += countryName.element + ",";
                        }

                        if (adminArea.element != null && !((String) adminArea.element).isEmpty()) {
                            collectionName.element += (String) adminArea.element;
                            // documentName gets "C,A," here and "S," for sub-admin area S below,
                            // giving "C,A,S," for a full location.
                            documentName.element += countryName.element + "," + adminArea.element + ",";

                            collectionCachePathName.element += (String) adminArea.element;
                        }


                        if (subAdminArea.element != null && !((String) subAdminArea.element).isEmpty()) {
                            documentName.element += subAdminArea.element + ",";
                        }


                        // All three names are required because each one is used as a Firestore
                        // path segment, and Firestore rejects an empty segment.
                        if (countryName.element != null && !((String) countryName.element).isEmpty() && subAdminArea.element != null && !((String) subAdminArea.element).isEmpty() && adminArea.element != null && !((String) adminArea.element).isEmpty()) {


                            // Location data lives at mapLocationData/C/<collectionName>/S, and the
                            // fragment keeps this reference for the fetch further down.
                            fragment.setMapLocationDoc(fragment.getFirestore().collection("mapLocationData").document((String) countryName.element).collection((String) collectionName.element).document((String) subAdminArea.element));


                            // The sub-admin cache document path is
                            // mapLocationCache/C/C/<collectionName>/<collectionName>/"A,S".
                            DocumentReference dcSubAdminCache = fragment.getFirestore().collection("mapLocationCache").document((String) countryName.element).collection((String) countryName.element).document((String) collectionName.element).collection((String) collectionName.element).document((String) adminArea.element + "," + (String) subAdminArea.element);
                            Intrinsics.checkNotNullExpressionValue(dcSubAdminCache, "document(...)");

                            docRefSubAdminCache.element = dcSubAdminCache;

                            // The admin-level cache reference is the country document itself.
                            DocumentReference dcAdminCache = fragment
                                    .getFirestore()
                                    .collection("mapLocationCache")
                                    .document((String) countryName.element);

                            Intrinsics.checkNotNullExpressionValue(dcAdminCache, "document(...)");

                            docRefAdminCache.element = dcAdminCache;
                        }
                        // Only when all three names are missing does the sub-admin holder get the
                        // mapOnZoom resource text, which also makes it non-empty for the checks
                        // below.
                        if (!(countryName.element != null && !((String) countryName.element).isEmpty()) && !(adminArea.element != null && !((String) adminArea.element).isEmpty()) && !(subAdminArea.element != null && !((String) subAdminArea.element).isEmpty())) {
                            subAdminArea.element = fragment.getResources().getString(R.string.mapOnZoom);
                        }

                        if (postalCode.element != null && !((String) postalCode.element).isEmpty()) {
                            fullAddressView.element += postalCode.element + ",";
                        }

                        if (subAdminArea.element != null && !((String) subAdminArea.element).isEmpty()) {
                            // This assigns rather than appends, so the display text restarts from
                            // the sub-admin name; the admin area and country are then added,
                            // giving for example "S/A/C".
                            fullAddressView.element = subAdminArea.element + "/";
                        }

                        if (adminArea.element != null && !((String) adminArea.element).isEmpty()) {
                            fullAddressView.element += adminArea.element + "/";
                        }
                        if (countryName.element != null && !((String) countryName.element).isEmpty()) {
                            fullAddressView.element += (String) countryName.element;

                        }
                        else
                            {
                            // Without a country the label is replaced by coordinates at six
                            // decimals, and Locale.ENGLISH keeps a dot separator under any device
                            // locale; for example 41.0082 and 28.9784 give "41.008200,28.978400".
                            String format = "%.6f";
                            Double valueOf = lat;
                            Locale locale = Locale.ENGLISH;
                            fullAddressView.element = String.format(locale, format, Arrays.copyOf(new Object[]{valueOf}, 1))+ "," + String.format(locale, format, Arrays.copyOf(new Object[]{lng}, 1));
                        }
                        FirebaseUser firebaseUser = fragment.getAuth().getCurrentUser();
                        String currentUserId;
                        if (firebaseUser != null) {
                            currentUserId = firebaseUser.getUid();
                        } else {
                            currentUserId = null;
                        }
                        // Signed-in users read the isWrite flag; a missing prefs object or a
                        // missing value counts as not "false", which leads to the Firestore read.
                        if (currentUserId != null && !currentUserId.isEmpty()) {
                            String isWrite;
                            SharedPreferences userPrefs = fragment.getUserPrefs();
                            if (userPrefs == null || (isWrite = userPrefs.getString("isWrite", new String())) == null)
                                replaceSpace = "";
                            else
                                replaceSpace = isWrite;
                            // With the flag at "false" only the local last-location check runs and
                            // no Firestore read is made.
                            if (Intrinsics.areEqual(replaceSpace, "false")) {

                                fragment.checkLastLocation((String) lastLocationOn.element);
                                System.out.println("FB Sorgulanmıyor");
                            } else {
                                System.out.println("FB Sorgulanıyor");
                                SharedPreferences pre8 = fragment.getUserPrefs();
                                // Setting the flag before the read means later runs skip the read
                                // even while this one is still pending.
                                if (pre8 != null) pre8.edit().putString("isWrite", "false").apply();

                                DocumentReference ref = fragment
                                        .getFirestore()
                                        .collection("users")
                                        .document(fragment.getUserId());



                                // The users document is read with the id from
                                // fragment.getUserId(), and MarkerCitiesListener in mode 1 handles
                                // the result.
                                ref
                                        .get()
                                        .addOnCompleteListener(
                                                new MarkerCitiesListener(fragment,lastLocationOn, 1));


                            }
                        } else {
                            System.out.println("Oturum açmadan sharedpreference sorgulanıyor");

                            // Without a signed-in user only the stored last location is checked.
                            fragment.checkLastLocation((String) lastLocationOn.element);

                        }
                        // UI work is posted to the main thread because this code runs on an
                        // executor thread.
                        fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(fragment,0));



                        // The fetch gets the references and labels built above plus the raw
                        // coordinates; the null check guards the stored document reference.
                        if (countryName.element != null && !((String) countryName.element).isEmpty() && subAdminArea.element != null && !((String) subAdminArea.element).isEmpty() && adminArea.element != null && !((String) adminArea.element).isEmpty() && fragment.getMapLocationDoc() != null) {
                            fragment.fetchAdminAreaDocument(fragment.getMapLocationDoc(),
                                    (DocumentReference) docRefSubAdminCache.element,
                                    (DocumentReference) docRefAdminCache.element,
                                    (String) collectionName.element,
                                    (String) countryName.element,
                                    (String) subAdminArea.element, (String) fullAddressView.element, lat, lng);
                        }
                        System.out.println("Country : " + ((String) countryName.element));

                        System.out.println("Adminarea : " + ((String) adminArea.element));
                        System.out.println("SubAdminarea : " + ((String) subAdminArea.element));

                        // A full location gets update mode 2. Otherwise the stored document is
                        // cleared so an earlier location's reference is not reused, the display
                        // label goes to the answers runnable in mode 2, and update mode 1 runs.
                        if (countryName.element != null && !((String) countryName.element).isEmpty() && subAdminArea.element != null && !((String) subAdminArea.element).isEmpty() && adminArea.element != null && !((String) adminArea.element).isEmpty()) {



                            fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(fragment,2));
                        }
                        else
                            {

                            fragment.setMapLocationDoc(null);

                            fragment.requireActivity().runOnUiThread(new ExploreAnswersRunnable(fragment,fullAddressView,2));

                            fragment.requireActivity().runOnUiThread(new ExploreUpdateRunnable(fragment,1));
                        }
                        // Listeners are replaced on every run, so each click works with this
                        // location's holders.
                        fragment.getStatsBinding().townOnAllCitiesVisibleBtn.setOnClickListener(new ExploreClickListener2(fragment,12));
                        fragment.getStatsBinding().learnCountryReviewBtn.setOnClickListener(new NavigationClickListener(6));


                        // Share gets the sub-admin holder, which may by now hold the mapOnZoom
                        // text.
                        fragment.getStatsBinding().shareBtn.setOnClickListener(new ActionClickListener(fragment,subAdminArea));

                        // A non-empty location list is matched against the last location;
                        // otherwise the user document is loaded with it.
                        ArrayList<String> locationList = fragment.getLocationList();
                        if (locationList != null && !locationList.isEmpty())
                            {
                            fragment.matchLocationName((String) lastLocationOn.element);
                        } else {
                            fragment.loadUserDocument((String) lastLocationOn.element);
                        }

                        fragment.getStatsBinding().commentNotcommentsBtn.setOnClickListener(new ExploreClickListener(fragment, countryName, collectionName, subAdminArea, lastLocationOn, 0));
                        fragment.getStatsBinding().sharePeopleReviewsBtn.setOnClickListener(new ExploreClickListener(fragment, countryName, collectionName, subAdminArea, lastLocationOn, 1));

                        fragment.getStatsBinding().saveBtn.setOnClickListener(new ExploreClickListener(subAdminArea, adminArea,countryName,fragment,lastLocationOn));
                        fragment.getStatsBinding().seeCommentBtn.setOnClickListener(new ExploreClickListener2(fragment,13));


                        // DispatchRunnable receives the three region holders with codes 3 and 0
                        // and runs on the main thread.
                        fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment,countryName,subAdminArea,adminArea,3, 0));

                        // Directions use the raw coordinates, not the display label.
                        fragment.getStatsBinding().pathDirectionsBtn.setOnClickListener(new DirectionsClickListener(lat,lng,fragment));

                        // The language code "en" selects answers mode 0, and anything else selects
                        // mode 1.
                        String locale = fragment.getCurrentQuery();
                        if (Intrinsics.areEqual(locale, "en")) {

                            fragment.requireActivity().runOnUiThread(new ExploreAnswersRunnable(fragment,subAdminArea,0));

                        } else {
                            fragment.requireActivity().runOnUiThread(new ExploreAnswersRunnable(fragment,subAdminArea,1));

                        }
                    } catch (IndexOutOfBoundsException ignored) {
                        subAdminArea.element =  (String) subAdminArea.element + fragment.getResources().getString(R.string.mapOnZoom);
                    }
                } catch (Exception e) {
                    // Any other failure is only printed, so the job ends without running the
                    // remaining steps.
                    e.printStackTrace();
                }
            });

        }
    }
}
