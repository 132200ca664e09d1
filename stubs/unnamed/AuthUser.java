// Stand-in for Firebase Auth's user.
package unnamed;

public final class AuthUser {
    public final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }
}
