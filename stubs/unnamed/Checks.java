// Stand-in for the gms preconditions.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /**
     * Returns void, unlike gms, which returns the reference.
     */
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }
}
