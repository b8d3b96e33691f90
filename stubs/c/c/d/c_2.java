// Stand-in for FirebaseApp (no Firebase here): a(Context) starts it once for the app.
package c.c.d;

import android.content.Context;

public class c_2 {
    private static c_2 instance;
    public final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
