// Stand-in for AndroidX's FragmentTransaction: a(containerId, fragment, tag, op) records a replace
// (op 2, the only op the app uses); a() commits them in order.
package b.i.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class r {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    r(FragmentManager manager) {
        this.manager = manager;
    }

    public r a(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {containerId, fragment});
        return this;
    }

    public int a() {
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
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
        ops.clear();
        return 0;
    }
}
