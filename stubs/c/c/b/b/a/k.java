// Plain stand-in for the ads SDK's InterstitialAd (no ad server here): a(e), or a.a(ln2), loads it,
// which marks it loaded and reports K() on the main thread; a.c() shows a loaded one, which counts as
// opened and closed at once and reports H().
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.h.a.ln2;

public class k {
    public final Ad a = new Ad();
    public String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return loaded;
    }

    public void a(e request) {
        a.a((ln2) null);
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        public void a(ln2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    if (listener != null) {
                        listener.K();
                    }
                }
            });
        }

        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.H();
                }
            }
        }
    }
}
