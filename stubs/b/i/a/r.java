// Stand-in for AndroidX's FragmentTransaction: a(containerId, fragment, tag, op) records a replace
// (op 2, the only op the app uses); a() commits them in order.
package b.i.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class r {
    private final FragmentManager manager;
    private final Map<Integer, Fragment> replaces = new LinkedHashMap<>();

    r(FragmentManager manager) {
        this.manager = manager;
    }

    public r a(int containerId, Fragment fragment, String tag, int op) {
        replaces.put(containerId, fragment);
        return this;
    }

    public int a() {
        for (Map.Entry<Integer, Fragment> replace : replaces.entrySet()) {
            int containerId = replace.getKey();
            Fragment fragment = replace.getValue();
            Fragment old = manager.shown.put(containerId, fragment);
            if (old != null) {
                old.z();
            }
            ViewGroup container = manager.activity.findViewById(containerId);
            fragment.host = manager.activity;
            fragment.b(null);
            View view = fragment.a(LayoutInflater.from(manager.activity), container, null);
            container.removeAllViews();
            if (view != null) {
                container.addView(view);
            }
        }
        replaces.clear();
        return 0;
    }
}
