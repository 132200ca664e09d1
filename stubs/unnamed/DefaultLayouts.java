// Stand-in for media3's default compositor settings: one slot that takes the whole frame.
package unnamed;

public final class DefaultLayouts {
    public static final VideoGrid SINGLE = new VideoGrid();

    private DefaultLayouts() {
    }
}
