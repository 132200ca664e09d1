// Stand-in for media3's video frame processor factory; no codec runs here, so it holds nothing.
package unnamed;

public final class JobProcessorFactory {
}
