// Stand-in for media3's sequence of edited media items.
package unnamed;

import java.util.List;

public final class ClipSequence {
    public final List items;

    public ClipSequence(SequenceBuilder builder) {
        this.items = builder.items;
    }
}
