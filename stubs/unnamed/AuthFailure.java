// Stand-in for the sign-in plug-in's authorization failure value.
package unnamed;

public record AuthFailure(AuthErrorCode code, String message, Object details) {
}
