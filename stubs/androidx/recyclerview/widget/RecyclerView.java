// Stand-in for AndroidX's RecyclerView, usable in layouts: setAdapter creates, binds and shows one
// row for each item of the adapter (f), in order. The adapter and holder keep the shortened names
// the app calls: b(ViewGroup, int) creates a holder, b(c0, int) binds it, a() counts the items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private f adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(VERTICAL);
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            c0 holder = adapter.b(this, 0);
            adapter.b(holder, position);
            addView(holder.itemView);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Describes this view, its adapter and its layout manager. */
    public String l() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    public abstract static class f {
        public abstract c0 b(android.view.ViewGroup parent, int viewType);

        public abstract void b(c0 holder, int position);

        public abstract int a();
    }

    public abstract static class c0 {
        public final View itemView;

        public c0(View itemView) {
            this.itemView = itemView;
        }
    }
}
