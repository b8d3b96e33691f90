// Stand-in for AndroidX's NotificationCompat.Builder, with the shortened names the app sets:
// O the notification (icon, defaults, flags), C colour, l priority, I ticker, g content intent;
// a(int, boolean) sets a flag, a(Bitmap) the large icon, b(..) the title, a(..) the text, a() builds.
package b.f.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class h {
    public final Notification O = new Notification();
    public int C;
    public int l;
    public CharSequence I;
    public PendingIntent g;
    private final Notification.Builder builder;

    public h(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public h a(int flag, boolean on) {
        O.flags = on ? O.flags | flag : O.flags & ~flag;
        return this;
    }

    public h a(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
        return this;
    }

    public h b(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public h a(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public Notification a() {
        Notification notification = builder.setSmallIcon(O.icon).setColor(C).setPriority(l)
                .setTicker(I).setContentIntent(g).build();
        notification.defaults = O.defaults;
        notification.flags |= O.flags;
        return notification;
    }
}
