// Stand-in for androidx's NotificationCompat.Builder: q is the base notification, e the title, f the text, g the content intent, l the category, o the foreground behaviour.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class mm0 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;
    private final Context context;
    private final String channelId;
    public final Notification q = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String l;
    public int o;

    public mm0(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(q.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setCategory(l)
                .setForegroundServiceBehavior(o)
                .build();
        notification.flags |= q.flags;
        return notification;
    }
}
