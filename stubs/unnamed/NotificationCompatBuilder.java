// Stand-in for androidx's NotificationCompat.Builder: the base notification's icon and flags carry over to the built one.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompatBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;
    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    /**
     * These fields are set directly, so text is not cut to 5120 characters as androidx's setters
     * do.
     */
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;
    public int foregroundServiceBehavior;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public Notification build() {
        // Copies only these settings, unlike androidx, which carries over the builder's other
        // settings too.
        Notification built = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setForegroundServiceBehavior(foregroundServiceBehavior)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
