// Stand-in for the sign-in plug-in's stored multi-factor resolver: its app, session and user.
package unnamed;

public final class ResolverEntry {
    public final String appName;
    public final FactorSession session;
    public final AuthUser user;

    public ResolverEntry(String appName, FactorSession session, AuthUser user) {
        this.appName = appName;
        this.session = session;
        this.user = user;
    }
}
