// Stand-in for media3's muxer wrapper: the output file's path.
package unnamed;

public final class OutputWriter {
    public final String path;

    public OutputWriter(String path, Object muxerFactory, Object listener, int mode, Object format, boolean dropSamples) {
        this.path = path;
    }
}
