// Stand-in for Firebase Auth's multi-factor session.
package unnamed;

public final class FactorSession {
    public final String sessionId;

    public FactorSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
