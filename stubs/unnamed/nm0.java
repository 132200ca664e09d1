// Stand-in for androidx's ServiceCompat: starts a service in the foreground with its service types.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class nm0 {
    private static final int NOTIFICATION_ID = 1;

    private nm0() {
    }

    public static void d(Service service, Notification notification, int types) {
        e(service, notification, types);
    }

    public static void e(Service service, Notification notification, int types) {
        service.startForeground(NOTIFICATION_ID, notification, types);
    }
}
