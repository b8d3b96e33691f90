/*
 * Sets up the process-wide services when the app starts and offers static helpers that the
 * activities share. onCreate stores the instance in mInstance, subscribes to the "app" messaging
 * topic and starts the ads SDK. isOnline reaches the connectivity service through that stored
 * instance, so it depends on onCreate having run first. showDialog builds and shows a custom
 * dialog, then hands it to a DialogCallback so the caller can wire up its views.
 */
package com.jalvovik.german;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {

    /**
     * Set once in onCreate. getInstance returns null before that.
     */
    public static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FirebaseMessaging.getInstance().subscribeToTopic("app");
        FirebaseApp.initializeApp(this);
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // The completion listener is empty, so nothing waits for ad initialisation to finish.
        MobileAds.initialize(this, initListener);
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }


    /**
     * gravity positions the dialog window, and layout is the resource inflated as its whole
     * content. The callback fires only after show, so views inside the layout can be found and
     * given listeners.
     */
    public static void showDialog(Activity activity, int gravity, int layout, DialogCallback dialogCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        //inflate view and pass it to dialog builder.
        View dialogView = activity.getLayoutInflater().inflate(layout, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnim;
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setGravity(gravity);
        // Being cancelable, the dialog also closes on the back key or a touch outside it, without
        // going through any callback.
        alertDialog.setCancelable(true);
        alertDialog.show();
        dialogCallback.onDialogShown(alertDialog);

    }

    public interface DialogCallback {
        void onDialogShown(AlertDialog alertDialog);
    }


    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns false when there is no active network or the active one is not connected.
        return netInfo != null && netInfo.isConnected();
    }

}
