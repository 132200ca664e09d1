// Stand-in for media3's callback dispatch: at once, or posted to the target's handler.
package unnamed;

import android.os.Handler;

public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    public static void deliver(long timeUs, DispatchCallback callback, Handler target) {
        callback.onDispatch(timeUs);
    }

    public static void deliverLater(long timeUs, DispatchCallback callback, Handler target) {
        target.post(() -> callback.onDispatch(timeUs));
    }
}
