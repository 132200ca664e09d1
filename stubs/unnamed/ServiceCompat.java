// Stand-in for androidx's ServiceCompat: starts a service in the foreground with its service types.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ServiceCompat {
    private static final int NOTIFICATION_ID = 1;

    private ServiceCompat() {
    }

    public static void startForegroundApi29(Service service, Notification notification, int types) {
        startForegroundApi34(service, notification, types);
    }

    public static void startForegroundApi34(Service service, Notification notification, int types) {
        service.startForeground(NOTIFICATION_ID, notification, types);
    }
}
