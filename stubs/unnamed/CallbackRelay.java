// Stand-in for a media3 component that relays callbacks to its dispatch handler.
package unnamed;

import android.os.Handler;

public final class CallbackRelay extends CallbackHost {
    public CallbackRelay(Handler dispatchTarget) {
        super(dispatchTarget);
    }
}
