// Stand-in for media3's sequence builder, also used by the host as the key event's responder.
package unnamed;

import java.util.List;

public final class SequenceBuilder {
    public final List items;
    public boolean sequenceFlag;
    /** Null until the Dart side answers whether it handled the key event. */
    public Boolean handled;

    public SequenceBuilder(List items) {
        this.items = items;
    }

    public void onHandled(boolean handled) {
        this.handled = handled;
    }
}
