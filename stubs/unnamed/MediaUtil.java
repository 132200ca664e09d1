// Stand-in for media3's Util helpers.
package unnamed;

public final class MediaUtil {
    /** media3's C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {
    }

    public static long msToUs(long timeMs) {
        // Also scales Long.MIN_VALUE, which media3 passes through unchanged.
        return timeMs == TIME_UNSET ? timeMs : timeMs * 1000;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}
