// Stand-in for media3's Presentation effect: the size a video frame is laid out at.
package unnamed;

public final class FramePresentation {
    public final int width;
    public final int height;
    public final int layout;

    private FramePresentation(int width, int height, int layout) {
        this.width = width;
        this.height = height;
        this.layout = layout;
    }

    public static FramePresentation forSize(int width, int height, int layout) {
        return new FramePresentation(width, height, layout);
    }
}
