// Stand-in for the immutable list that media3 uses.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection<?> collection) {
        // Keeps null elements, unlike Guava, which throws on them.
        return new RegularFrozenList(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
