// Stand-in for media3's timed callback, handed in by the media library.
package unnamed;

public interface DispatchCallback {
    void onDispatch(long timeUs);
}
