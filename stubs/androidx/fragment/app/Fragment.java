// Stand-in for AndroidX's Fragment, with the members the app calls under their shortened names:
// b(Bundle) onCreate, a(LayoutInflater, ViewGroup, Bundle) onCreateView, f() the activity,
// a(Intent) startActivity, a(int) getString, z() onDestroy, F "called".
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The activity that shows this fragment; set by the transaction (b.i.a.r). */
    public Activity host;
    public boolean F;

    public void b(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Activity f() {
        return host;
    }

    public void a(Intent intent) {
        host.startActivity(intent);
    }

    public final String a(int resId) {
        return host.getString(resId);
    }

    public void z() {
        F = true;
    }
}
