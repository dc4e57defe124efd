// Stands in for the shrunk helpers the callers name RatingUtils (see util.RatingUtils).
package ratings;

public final class RatingUtils {
    public static java.time.ZonedDateTime format(String zone, java.time.Instant instant) {
        return util.RatingUtils.atZone(zone, instant);
    }
}
