package app.ui;

import android.util.Log;
import android.widget.LinearLayout;

import app.util.StringHelper;

import c.c.b.b.a.l;

/**
 * The banner view goes into llBanner only when K runs. homeFragment is not kept.
 */
public class BannerAdListener extends c.c.b.b.a.c_2 {
    public final LinearLayout llBanner;
    public final c.c.b.b.a.g adView;

    public BannerAdListener(HomeFragment homeFragment, LinearLayout llBanner, c.c.b.b.a.g adView) {
        this.llBanner = llBanner;
        this.adView = adView;
    }

    @Override
    public void a(l l) {
        // The empty prefix only converts l.a to text for the log.
        Log.e("code", StringHelper.newBuilderFrom("").append(l.a).toString());
        Log.e("msg ", "" + l.b);
    }

    @Override
    public void L() {

    }

    @Override
    public void G() {

    }

    @Override
    public void K() {
        llBanner.addView(adView);
    }

    @Override
    public void H() {

    }
}
