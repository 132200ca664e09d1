// Stand-in for media3's media metadata; only its empty value is used.
package unnamed;

public final class ClipMetadata {
    public static final ClipMetadata EMPTY = new ClipMetadata();

    private ClipMetadata() {
    }
}
