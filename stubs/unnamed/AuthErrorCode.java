// Stand-in for the sign-in plug-in's error codes.
package unnamed;

public enum AuthErrorCode {
    AUTHORIZE_FAILURE
}
