// Stand-in for the builder of media3's ClipBounds.
package unnamed;

public final class ClipBoundsBuilder {
}
