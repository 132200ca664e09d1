// Stand-in for the builder of media3's transformation request.
package unnamed;

/**
 * Setters store normalized MIME types, and build snapshots them.
 */
public final class TransformSettingsBuilder {
    public int mode;
    String audioMime;
    String videoMime;

    public void setAudioMime(String mimeType) {
        this.audioMime = MimeUtil.normalize(mimeType);
    }

    public void setVideoMime(String mimeType) {
        this.videoMime = MimeUtil.normalize(mimeType);
    }

    public TransformSettings build() {
        return new TransformSettings(this);
    }
}
