// Stand-in for Firebase Auth's sign-in callback: the auth instance that the result belongs to.
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthCallback {
    public final FirebaseAuth auth;

    public AuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }
}
