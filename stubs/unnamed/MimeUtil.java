// Stand-in for media3's MimeTypes helpers.
package unnamed;

import java.util.Locale;

/**
 * normalize does not map MIME aliases to one name, as media3 does.
 */
public final class MimeUtil {
    private MimeUtil() {
    }

    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
