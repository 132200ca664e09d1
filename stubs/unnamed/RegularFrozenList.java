// Stand-in for the array-backed immutable list that media3 uses.
package unnamed;

public final class RegularFrozenList extends FrozenList {
    public static final RegularFrozenList EMPTY = new RegularFrozenList(new Object[0]);

    RegularFrozenList(Object[] items) {
        super(items);
    }
}
