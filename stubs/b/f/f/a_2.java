// Stand-in for AndroidX's ContextCompat: a(Context, int) gives the colour of a colour resource.
package b.f.f;

import android.content.Context;

public class a_2 {
    public static int a(Context context, int colorResId) {
        return context.getColor(colorResId);
    }
}
