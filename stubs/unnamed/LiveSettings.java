// Stand-in for media3's media item live configuration, built from its builder.
package unnamed;

public final class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
