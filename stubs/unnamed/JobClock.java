// Stand-in for media3's clock; no codec runs here, so it holds nothing.
package unnamed;

public final class JobClock {
}
