// Stand-in for media3's encoder factory; no codec runs here, so it holds nothing.
package unnamed;

public final class JobEncoderFactory {
}
