// Stand-in for Firebase's RemoteMessage: b the message's fields, c_4 its data map (the service
// fills it), b() its notification, whose title a and body b come from the
// gcm.notification.title and gcm.notification.body fields.
package c.c.d.u;

import android.os.Bundle;

import java.util.Map;

public class v {
    public final Bundle b;
    public Map<String, String> c_4;

    public v(Bundle fields) {
        b = fields;
    }

    public a b() {
        return new a(b.getString("gcm.notification.title"), b.getString("gcm.notification.body"));
    }

    public static class a {
        public final String a;
        public final String b;

        a(String title, String body) {
            a = title;
            b = body;
        }
    }
}
