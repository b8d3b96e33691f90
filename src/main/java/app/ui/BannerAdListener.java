package app.ui;

import android.util.Log;
import android.widget.LinearLayout;

import app.util.StringHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner view goes into llBanner when it first loads. homeFragment is not kept.
 */
public class BannerAdListener extends AdListener {
    public final LinearLayout llBanner;
    public final AdView adView;

    public BannerAdListener(HomeFragment homeFragment, LinearLayout llBanner, AdView adView) {
        this.llBanner = llBanner;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The empty prefix only converts the code to text for the log.
        Log.e("code", StringHelper.newBuilderFrom("").append(error.getCode()).toString());
        Log.e("msg ", "" + error.getMessage());
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // A refreshed banner reports loaded again while it is already in llBanner.
        if (adView.getParent() == null) {
            llBanner.addView(adView);
        }
    }

    @Override
    public void onAdClosed() {

    }
}
