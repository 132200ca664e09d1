// Stand-in for media3's local playback properties of a media item.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class LocalSource {
    public final Uri uri;
    public final long durationMs;

    public LocalSource(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, RegularFrozenList subtitles, long durationMs) {
        this.uri = uri;
        this.durationMs = durationMs;
    }
}
