/*
 * Shows the splash layout for three seconds, then starts HomeActivity and finishes itself, so the
 * back key on the home screen never returns here. Before that it runs the same package-name check
 * and status bar colouring as HomeActivity.
 */
package com.jalvovik.german;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class SplashScreen extends AppCompatActivity {

    /**
     * These pieces are split differently from HomeActivity's, but joining them in order gives the
     * same string. Both screens refuse to open unless it matches the package.
     */
    public String pkg1 = "co";
    public String pkg2 = "m.";
    public String pkg3 = "fa";
    public String pkg4 = "cil";
    public String pkg5 = "ea";
    public String pkg6 = "rn.";
    public String pkg7 = "germ";
    public String pkg8 = "an";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Refuse to run under any other package name
        if (getPackageName().compareTo(pkg1+pkg2+pkg3+pkg4+pkg5+pkg6+pkg7+pkg8) != 0) {
            throw new NullPointerException();
        }

        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor exists only from Lollipop onward, hence this version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The delay 3*1000 is in milliseconds, so three seconds. A Handler made in onCreate posts
        // to the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        }, 3*1000);

    }
}
