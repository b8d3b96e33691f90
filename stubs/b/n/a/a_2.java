// Stand-in for AndroidX's LocalBroadcastManager: a(Context) gives it, a(Intent) broadcasts the intent
// to the app's own receivers only.
package b.n.a;

import android.content.Context;
import android.content.Intent;

public class a_2 {
    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context.getApplicationContext());
    }

    public boolean a(Intent intent) {
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
        return true;
    }
}
