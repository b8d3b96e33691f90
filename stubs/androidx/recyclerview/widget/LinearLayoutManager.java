// Stand-in for AndroidX's LinearLayoutManager: a RecyclerView given one lays its rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
