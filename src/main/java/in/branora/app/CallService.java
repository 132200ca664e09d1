/*
 * Promotes the app to a foreground service while a call runs, using a low-importance ongoing
 * notification built from the optional "title" and "video" intent extras. On Android R and later,
 * the microphone foreground type is always requested, and the camera type is added only for video
 * calls. Tapping the notification returns to MainActivity. The service is never bound and is not
 * recreated after the system kills it.
 */
package in.branora.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import unnamed.NotificationCompatBuilder;
import unnamed.ServiceCompat;

/**
 * Foreground service that keeps the app process alive while a call is in
 * progress and gives the user a persistent "Ongoing call" notification.
 *
 * Stopped by {@link MainActivity} when it finishes, or when the task is
 * removed from Recents.
 */
public final class CallService extends Service {

    /**
     * Used only on the pre-Q startForeground path; starting again with the same id replaces the
     * shown notification rather than adding a second one.
     */
    private static final int NOTIFICATION_ID = 7;
    private static final String CALLS_CHANNEL_ID = "calls";

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind, so the service lives only through start and stop
        // requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra falls back to the "Ongoing call" title and to an
        // audio-only call.
        String title = intent != null ? intent.getStringExtra("title") : null;
        if (title == null) title = "Ongoing call";
        boolean video = intent != null && intent.getBooleanExtra("video", false);

        NotificationManager manager = getSystemService(NotificationManager.class);
        // Channels exist only from Android O; recreating an existing channel on every start does
        // not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CALLS_CHANNEL_ID,
                    "Ongoing calls",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Keeps the app alive during a call so the camera can stay on");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
        }

        Intent openIntent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required when targeting Android 12+, and FLAG_UPDATE_CURRENT reuses
        // the one PendingIntent with request code 0.
        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, openIntent, piFlags);

        NotificationCompatBuilder builder = new NotificationCompatBuilder(this, CALLS_CHANNEL_ID);
        Notification base = builder.notification;
        base.icon = R.drawable.ic_stat_call;
        builder.contentTitle = NotificationCompatBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationCompatBuilder.limitCharSequenceLength("Tap to return to the call");
        builder.contentIntent = contentIntent;
        // Marks the notification as ongoing so the user cannot swipe it away during the call.
        base.flags |= Notification.FLAG_ONGOING_EVENT;
        builder.category = "call";
        builder.foregroundServiceBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        Notification notification = builder.build();

        // Stays 0 below Android R; for example, video=true gives CAMERA|MICROPHONE and video=false
        // gives MICROPHONE alone.
        int types = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            types = video
                    ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                            | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    : ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        }
        // Chooses the foreground start path by API level; only the pre-Q branch passes
        // NOTIFICATION_ID here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForegroundApi34(this, notification, types);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceCompat.startForegroundApi29(this, notification, types);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // If the process is killed, the system does not restart this service on its own.
        return START_NOT_STICKY;
    }

    // Swiping the app away from Recents stops the call service.
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }
}
