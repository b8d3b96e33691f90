// Plain stand-in for the ads SDK's banner view (no ad server here): a grey box with the word "Ad";
// a(e) loads it, which reports K() to its listener on the main thread.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class g extends TextView {
    private c_2 listener;
    public String adUnitId;

    public g(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFDDDDDD);
        setTextColor(0xFF000000);
    }

    public void setAdSize(f size) {
        setMinHeight(size.height);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.K();
                }
            }
        });
    }
}
