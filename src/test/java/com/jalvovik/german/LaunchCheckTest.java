/*
 * Pins that the launch check refuses this build: both the launcher path and a direct HomeActivity
 * create end in a NullPointerException.
 */
package com.jalvovik.german;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchCheckTest {

    @Test
    public void launcherAndHomeScreenRefuseThisPackage() throws Exception {
        assertTrue(AppStart.launch() instanceof NullPointerException);
        try {
            Robolectric.buildActivity(HomeActivity.class).create();
            // This sits outside the catch, so a create that succeeds fails the test.
            throw new AssertionError("HomeActivity started");
        } catch (NullPointerException expected) {
        }
    }
}
