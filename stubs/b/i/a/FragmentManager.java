// Stand-in for AndroidX's FragmentManager: keeps the fragment each container shows, and a() begins
// a transaction (b.i.a.r).
package b.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    final Activity activity;
    final Map<Integer, Fragment> shown = new HashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public r a() {
        return new r(this);
    }
}
