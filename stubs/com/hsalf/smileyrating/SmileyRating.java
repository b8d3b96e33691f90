// Stand-in for the smiley rating widget: a view usable in layouts with one plain coloured shape and
// word for each smiley Type; a tap on one hands it to the OnSmileySelectedListener set by
// setSmileySelectedListener.
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out one equal-width labelled cell for each Type, each with its own fixed background colour
 * picked by ordinal; a tap before any listener is set does nothing.
 */
public class SmileyRating extends LinearLayout {
    private static final int[] COLORS = {0xFFC62828, 0xFFEF6C00, 0xFFF9A825, 0xFF7CB342, 0xFF2E7D32};
    private OnSmileySelectedListener listener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (final Type smiley : Type.values()) {
            TextView face = new TextView(context);
            face.setText(smiley.name());
            face.setTextColor(0xFF000000);
            face.setGravity(Gravity.CENTER);
            face.setPadding(8, 24, 8, 24);
            face.setBackgroundColor(COLORS[smiley.ordinal()]);
            face.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSmileySelected(smiley);
                    }
                }
            });
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    public enum Type {
        TERRIBLE, BAD, OKAY, GOOD, GREAT
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type smiley);
    }
}
