// Stand-in for media3's asset loader factory; no codec runs here, so it holds nothing.
package unnamed;

public final class JobLoaderFactory {
}
