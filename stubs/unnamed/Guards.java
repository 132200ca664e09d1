// Stand-in for media3's argument checks.
package unnamed;

public final class Guards {
    private Guards() {
    }

    public static void require(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void requireWithMessage(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
