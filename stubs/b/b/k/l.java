// Stand-in for AndroidX's AppCompatActivity, under the name the app calls: an android.app.Activity
// whose p() gives the fragment manager.
package b.b.k;

import android.app.Activity;

import b.i.a.FragmentManager;

public class l extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager p() {
        return fragmentManager;
    }
}
