// Stand-in for media3's media item clipping properties, built from its builder.
package unnamed;

public final class ClipBounds {
    public ClipBounds(ClipBoundsBuilder builder) {
    }
}
