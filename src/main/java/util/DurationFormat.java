// Stands in for the shrunk count formatter the callers name DurationFormat: a count as text, with K/M/B above a thousand.
package util;

import app.cities.CityAdapter;

public final class DurationFormat {
    public static String format(long count) {
        return CityAdapter.formatCount(count);
    }
}
