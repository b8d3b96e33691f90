/*
 * Shows one lesson page from the app's assets, with a banner ad. onCreate reads the title, catId
 * and subId extras that SubCategoryActivity sends, configures the WebView and loads the HTML file
 * named from the two ids. loadBannerAd adds the banner to llBanner only once it has loaded. The
 * WebViewClient keeps the default behaviour apart from logging each requested URL.
 */
package com.jalvovik.german;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class WebViewActivity extends AppCompatActivity {
    public WebView webView;
    /**
     * Both ids default to 1 when the extra is absent.
     */
    public int catId,subId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

       try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        String title =  intent.getStringExtra("title");
        // With no extras at all, the page named from the defaults is lessons/cat1sub1.html.
        catId = intent.getIntExtra("catId",1);
        subId = intent.getIntExtra("subId",1);

        webView = findViewById(R.id.web);
        setupWebView();

        String lessonUrl = "file:///android_asset/lessons/cat"+ catId + "sub" +subId+ ".html";

        webView.loadUrl(lessonUrl);

        // The banner is requested on each creation whether or not the device is online. Failures
        // are only logged.
        loadBannerAd();

        ((TextView)findViewById(R.id.tvTitle)).setText(title);
    }

    public void loadBannerAd() {

        final LinearLayout bannerLayout = findViewById(R.id.llBanner);

        // The banner is built in code with the application context rather than declared in the
        // layout, so nothing appears until onAdLoaded attaches it.
        final AdView mAdView = new AdView(getApplicationContext());

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(getString(R.string.bannerId));

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // The banner is only added to the layout once it has loaded; a refresh keeps it there
                if (mAdView.getParent() == null) {
                    bannerLayout.addView(mAdView);
                }
            }

            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("code", "" + error.getCode());
                Log.e("msg ", "" + error.getMessage());
            }

            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }

        });

    }

    /**
     * JavaScript and DOM storage are on for the lesson pages. File pages may not make requests to
     * other origins.
     */
    public void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Script on the page may open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Each resource the page requests, including bundled assets, is logged under
                // VDDebug before the default handling returns its response.
                Log.d("VDDebug", "Url: " + url);

                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Deferring to the superclass keeps links tapped inside the page loading in this
                // WebView instead of being handed to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }
}
