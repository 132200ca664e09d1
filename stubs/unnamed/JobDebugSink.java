// Stand-in for media3's debug view provider; no codec runs here, so it holds nothing.
package unnamed;

public final class JobDebugSink {
}
