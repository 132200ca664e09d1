// Stand-in for media3's transformation request: the output MIME types.
package unnamed;

/**
 * Holds a builder's MIME types and mode; toBuilder copies them back out.
 */
public final class TransformSettings {
    public final String audioMime;
    public final String videoMime;
    public final int mode;

    TransformSettings(TransformSettingsBuilder builder) {
        this.audioMime = builder.audioMime;
        this.videoMime = builder.videoMime;
        this.mode = builder.mode;
    }

    public TransformSettingsBuilder toBuilder() {
        TransformSettingsBuilder builder = new TransformSettingsBuilder();
        builder.audioMime = audioMime;
        builder.videoMime = videoMime;
        builder.mode = mode;
        return builder;
    }
}
