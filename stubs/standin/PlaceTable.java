// Stand-in data for Places autocomplete and the Geocoding web service (Google servers): a small table of real places.
// Each row: place id, name, locality, second and first administrative area, country, latitude, longitude.
package standin;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps a fixed list of sixteen places and answers from it without any network call: search keeps
 * each place whose name, first administrative area and country, after fold strips accents,
 * lowercases and maps ı to i, contain the folded query, so "sisli" finds Şişli; byId returns the
 * first exact id match or null.
 */
public final class PlaceTable {
    public static final class Place {
        public final String id, name, locality, adminArea2, adminArea1, country;
        public final double lat, lng;

        Place(String id, String name, String locality, String adminArea2, String adminArea1, String country, double lat, double lng) {
            this.id = id; this.name = name; this.locality = locality; this.adminArea2 = adminArea2;
            this.adminArea1 = adminArea1; this.country = country; this.lat = lat; this.lng = lng;
        }

        /** The address after the name, e.g. "İstanbul, Türkiye". */
        public String secondaryText() { return adminArea1 + ", " + country; }
        public String fullText() { return name + ", " + secondaryText(); }
    }

    public static final List<Place> PLACES = List.of(
            new Place("lq-kadikoy", "Kadıköy", "Kadıköy", "Kadıköy", "İstanbul", "Türkiye", 40.9909, 29.0303),
            new Place("lq-besiktas", "Beşiktaş", "Beşiktaş", "Beşiktaş", "İstanbul", "Türkiye", 41.0422, 29.0083),
            new Place("lq-uskudar", "Üsküdar", "Üsküdar", "Üsküdar", "İstanbul", "Türkiye", 41.0230, 29.0152),
            new Place("lq-fatih", "Fatih", "Fatih", "Fatih", "İstanbul", "Türkiye", 41.0186, 28.9397),
            new Place("lq-sisli", "Şişli", "Şişli", "Şişli", "İstanbul", "Türkiye", 41.0602, 28.9877),
            new Place("lq-cankaya", "Çankaya", "Çankaya", "Çankaya", "Ankara", "Türkiye", 39.9179, 32.8627),
            new Place("lq-kecioren", "Keçiören", "Keçiören", "Keçiören", "Ankara", "Türkiye", 39.9800, 32.8600),
            new Place("lq-konak", "Konak", "Konak", "Konak", "İzmir", "Türkiye", 38.4189, 27.1287),
            new Place("lq-karsiyaka", "Karşıyaka", "Karşıyaka", "Karşıyaka", "İzmir", "Türkiye", 38.4561, 27.1100),
            new Place("lq-bornova", "Bornova", "Bornova", "Bornova", "İzmir", "Türkiye", 38.4697, 27.2211),
            new Place("lq-muratpasa", "Muratpaşa", "Antalya", "Muratpaşa", "Antalya", "Türkiye", 36.8850, 30.7020),
            new Place("lq-osmangazi", "Osmangazi", "Bursa", "Osmangazi", "Bursa", "Türkiye", 40.1826, 29.0665),
            new Place("lq-berlin-mitte", "Mitte", "Berlin", "Mitte", "Berlin", "Germany", 52.5170, 13.3889),
            new Place("lq-munich", "Munich", "Munich", "Upper Bavaria", "Bavaria", "Germany", 48.1372, 11.5756),
            new Place("lq-paris", "Paris", "Paris", "Paris", "Île-de-France", "France", 48.8566, 2.3522),
            new Place("lq-london", "Westminster", "London", "Greater London", "England", "United Kingdom", 51.4975, -0.1357));

    /** Places whose full text contains the query, ignoring case and accents ("istanbul" finds "İstanbul"). */
    public static List<Place> search(String query) {
        List<Place> found = new ArrayList<>();
        for (Place p : PLACES) if (fold(p.fullText()).contains(fold(query))) found.add(p);
        return found;
    }

    public static Place byId(String id) {
        for (Place p : PLACES) if (p.id.equals(id)) return p;
        return null;
    }

    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replace('ı', 'i');
    }
}
