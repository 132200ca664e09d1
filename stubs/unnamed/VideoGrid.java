// Stand-in for media3's video compositor settings: a grid of columns and rows, and each sequence's slot.
package unnamed;

import java.util.Map;

public final class VideoGrid {
    public int width;
    public int height;
    public Map slotByIndex;
    public int columns = 1;
    public int rows = 1;
}
