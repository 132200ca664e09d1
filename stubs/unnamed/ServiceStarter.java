// Stand-in for androidx's ContextCompat.startForegroundService.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForeground(Context context, Intent intent) {
        // Has no startService fallback below API 26, unlike androidx.
        context.startForegroundService(intent);
    }
}
