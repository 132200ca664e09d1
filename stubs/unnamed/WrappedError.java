// Stand-in for the sign-in plug-in's error that wraps another, named by the wrapped error's class.
package unnamed;

public final class WrappedError extends PluginError {
    public WrappedError(Throwable cause) {
        super(cause.getClass().getSimpleName(), cause.getMessage());
        initCause(cause);
    }
}
