/*
 * Starts the app the way the launcher does and only reports the outcome, without asserting
 * anything. launch() resolves the launcher intent from the manifest, runs that activity from
 * create to visible, and then drains the main looper so posted work can fail too. It returns the
 * runtime exception instead of throwing it, which lets LaunchCheckTest assert on the kind of
 * refusal.
 */
package com.jalvovik.german;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone does: the launcher activity is found in the manifest through the
 * package manager, launched, and its main looper run. Run it with
 * {@code mvn -q test -Dtest=AppStart}; it prints how the start ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Launches the MAIN/LAUNCHER activity; returns what it threw, or null when it started. */
    static Throwable launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity, and the next line
        // then throws outside the try.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launching " + activity.getName());
        try {
            Robolectric.buildActivity(activity, launcher).setup();
            // Work posted during setup, such as fragment commits, runs here, so a failure in it is
            // also returned as the outcome.
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        } catch (RuntimeException e) {
            return e;
        }
    }

    @Test
    public void start() throws Exception {
        // The test only prints, so it fails only if launch throws something other than a
        // RuntimeException.
        Throwable outcome = launch();
        System.out.println(outcome == null ? "Started and idle."
                : "Refused: " + outcome + " (the launch check: the package name is not the one its pkg pieces spell)");
    }
}
