// Stand-in for the sign-in plug-in's error: a code and a message for the Dart side.
package unnamed;

public class PluginError extends RuntimeException {
    public final String code;

    public PluginError(String code, String message) {
        super(message);
        this.code = code;
    }
}
