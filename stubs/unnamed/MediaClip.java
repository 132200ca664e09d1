// Stand-in for media3's media item; the local source is what the job reads.
package unnamed;

public final class MediaClip {
    public final LocalSource localSource;

    public MediaClip(String mediaId, ClipBounds bounds, LocalSource localSource, LiveSettings liveSettings, ClipMetadata metadata, RequestInfo requestInfo) {
        this.localSource = localSource;
    }
}
