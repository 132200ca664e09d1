// Stand-in for a read-only view of an immutable list that media3 uses.
package unnamed;

public final class FrozenView extends FrozenList {
    FrozenView(Object[] items) {
        super(items);
    }
}
