// Plain stand-in for the ads SDK's entry point (no ad server here): c() gives it, a(..) starts it and
// reports its status to the listener.
package c.c.b.b.h.a;

import android.content.Context;

import c.c.b.b.a.w.b_2;
import c.c.b.b.a.w.c_2;

public class sn2 {
    private static final sn2 INSTANCE = new sn2();

    public static sn2 c() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
