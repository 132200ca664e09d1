// Stand-in for media3's media item request metadata; only its empty value is used.
package unnamed;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {
    }
}
