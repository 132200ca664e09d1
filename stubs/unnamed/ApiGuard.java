// Stand-in for the gms API availability check; this host has no Play services to ask, so nothing is checked.
package unnamed;

public final class ApiGuard {
    private ApiGuard() {
    }

    public static void ensure() {
        // The device service that the real check asks is not rebuilt here.
    }
}
