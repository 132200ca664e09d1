// Stand-in for media3's audio encoder settings; no codec runs here, so it holds nothing.
package unnamed;

public final class AudioEncoderSetup {
}
