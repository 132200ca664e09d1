// Stand-in for a media3 component that owns a dispatch handler.
package unnamed;

import android.os.Handler;

public class CallbackHost {
    public final Handler dispatchTarget;

    public CallbackHost(Handler dispatchTarget) {
        this.dispatchTarget = dispatchTarget;
    }
}
