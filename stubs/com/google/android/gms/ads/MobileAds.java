// Plain stand-in for the ads SDK's entry point (no ad server here): initialize starts it and reports
// its status to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Completion is reported at once here, whereas the SDK reports it asynchronously.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
