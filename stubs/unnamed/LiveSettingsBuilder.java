// Stand-in for the builder of media3's LiveSettings.
package unnamed;

public final class LiveSettingsBuilder {
}
