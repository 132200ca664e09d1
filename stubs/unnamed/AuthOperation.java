// Stand-in for Firebase Auth's API operation: the app, callback and user it runs for.
package unnamed;

public abstract class AuthOperation {
    public AppInstance app;
    public AuthCallback callback;
    public AuthUser user;

    public void bindApp(AppInstance app) {
        Checks.checkNotNull(app);
        this.app = app;
    }

    public abstract Object run();
}
