/*
 * Drives HomeActivity in Robolectric past its launch check and covers the bottom bar, the category
 * list, ad-gated taps and the rate and exit dialogs. Each test gets the activity from
 * homeBehindCheck, shows a fragment through showFragment, and drains the main looper with idle
 * before reading views, because fragment commits and ad callbacks are posted there. Started
 * activities are read back through nextStarted, which consumes them one at a time.
 */
package com.jalvovik.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AboutFragment;
import app.ui.HomeFragment;
import app.ui.model.CategoryItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hsalf.smileyrating.SmileyRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen behind the launch check: HomeActivity's layout, fragments and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * This is the store link that good ratings open, as the GOOD and GREAT taps below show.
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=com.jalvovik.german";

    /** HomeActivity after its onCreate has set its layout and the launch check has refused, then shown. */
    static HomeActivity homeBehindCheck() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        try {
            // create() throws a NullPointerException from the launch check after the layout is
            // set. Catching only that exception keeps the controller usable, so the later
            // lifecycle steps still run, and any other failure still fails the test.
            controller.create();
        } catch (NullPointerException launchCheck) {
        }
        return controller.start().resume().visible().get();
    }

    /** Runs what the main thread has queued: fragment commits, layout, ad loads. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network the app reads as offline for the rest of this test;
        // Robolectric resets this state before the next test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Taps the child at the enum constant's ordinal, so it relies on smile_rating's children being
     * laid out in SmileyRating.Type order.
     */
    static void tap(Dialog dialog, SmileyRating.Type smiley) {
        ((ViewGroup) dialog.findViewById(R.id.smile_rating)).getChildAt(smiley.ordinal()).performClick();
    }

    /**
     * Removes and returns one started intent, or null when none is left, so each call sees a
     * different start.
     */
    static Intent nextStarted(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The first child of flMain is the root view of the fragment now on screen.
     */
    static ViewGroup shown(HomeActivity home) {
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.flMain)).getChildAt(0);
    }

    @Test
    public void bottomBarSwitchesFragmentsAndOpensRateDialog() {
        HomeActivity home = homeBehindCheck();
        HomeFragment homeFragment = new HomeFragment();
        home.showFragment(homeFragment);
        idle();
        // The fragment's root becomes flMain's shown child only after idle has run the commit.
        assertEquals(homeFragment.rootView, shown(home));

        home.onClick(home.findViewById(R.id.llAbout));
        idle();
        assertNotNull(shown(home).findViewById(R.id.tvPrivacy));
        // Switching to About replaces the home fragment rather than stacking on top of it.
        assertFalse(homeFragment.isAdded());

        home.onClick(home.findViewById(R.id.llHome));
        idle();
        assertNotNull(shown(home).findViewById(R.id.rvList));

        home.onClick(home.findViewById(R.id.llRate));
        // The rate dialog shows at once, with no idle needed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void categoriesShowWithIconsAndOfflineTapsOpenThem() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later in the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        goOffline();
        HomeActivity home = homeBehindCheck();
        HomeFragment fragment = new HomeFragment();
        home.showFragment(fragment);
        idle();
        ViewGroup rows = fragment.recyclerView;
        assertEquals(3, rows.getChildCount());
        assertEquals("Numbers", ((TextView) rows.getChildAt(1).findViewById(R.id.tvCategory)).getText().toString());
        assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.ivIcon)).getDrawable());

        // Offline, every tap opens the category at once: three taps on row 2 give three starts,
        // each carrying id 3.
        for (int tap = 0; tap < 3; tap++) {
            rows.getChildAt(2).performClick();
            CategoryItem item = (CategoryItem) nextStarted(home).getSerializableExtra("data");
            assertEquals(3, item.id);
        }
        // Going offline before the view was made leaves no interstitial and an empty banner
        // container.
        assertNull(fragment.interstitialAd);
        assertEquals(0, ((ViewGroup) fragment.rootView.findViewById(R.id.llBanner)).getChildCount());

        // Online after the view was made offline: no interstitial, so the third tap opens the category.
        shadowOf(network).setActiveNetworkInfo(online);
        for (int tap = 0; tap < 3; tap++) {
            rows.getChildAt(0).performClick();
            assertEquals(1, ((CategoryItem) nextStarted(home).getSerializableExtra("data")).id);
        }

        // The view made again (as when the fragment comes back) lists each category once.
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(3, fragment.categories.size());
    }

    @Test
    public void onlineThirdTapOpensCategoryWhenInterstitialCloses() {
        // Robolectric starts with an active network, so the fragment makes both a banner and an
        // interstitial.
        HomeActivity home = homeBehindCheck();
        HomeFragment fragment = new HomeFragment();
        home.showFragment(fragment);
        idle();
        ViewGroup llBanner = fragment.rootView.findViewById(R.id.llBanner);
        AdView banner = (AdView) llBanner.getChildAt(0);
        assertEquals(home.getString(R.string.bannerId), banner.adUnitId);
        assertEquals(home.getString(R.string.InterstitialId), fragment.interstitialAd.adUnitId);
        // A refreshed banner reports loaded again and stays where it is.
        banner.loadAd(new AdRequest.Builder().build());
        idle();
        assertEquals(1, llBanner.getChildCount());
        // A new interstitial: it loads only when the main thread runs again.
        fragment.loadInterstitialAd();
        // The row is held as a view so the same row can be tapped twice.
        View first = fragment.recyclerView.getChildAt(0);

        first.performClick();
        first.performClick();
        fragment.recyclerView.getChildAt(1).performClick();
        // The interstitial has not loaded yet: the third tap (the latest start) opens the category itself.
        assertEquals(2, ((CategoryItem) nextStarted(home).getSerializableExtra("data")).id);
        assertNotNull(nextStarted(home));
        assertNotNull(nextStarted(home));

        // This runs the interstitial's posted load, which marks it loaded.
        idle();
        first.performClick();
        first.performClick();
        // Drains the starts from the first two taps of this round.
        nextStarted(home);
        nextStarted(home);
        // The third tap shows the loaded interstitial, which closes at once; its close callback
        // then starts SubCategoryActivity for row 1's category, id 2.
        fragment.recyclerView.getChildAt(1).performClick();
        Intent viaAd = nextStarted(home);
        assertEquals(SubCategoryActivity.class.getName(), viaAd.getComponent().getClassName());
        assertEquals(2, ((CategoryItem) viaAd.getSerializableExtra("data")).id);
    }

    @Test
    public void aboutSharesAndOpensLinks() {
        HomeActivity home = homeBehindCheck();
        home.showFragment(new AboutFragment());
        idle();

        shown(home).findViewById(R.id.tvShare).performClick();
        // Share goes out as a plain-text ACTION_SEND; its text is not checked.
        Intent share = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        shown(home).findViewById(R.id.tvMoreApps).performClick();
        // More apps and privacy each open the link held in a string resource.
        assertEquals(home.getString(R.string.moreAppsLink), nextStarted(home).getDataString());
        shown(home).findViewById(R.id.tvPrivacy).performClick();
        assertEquals(home.getString(R.string.privacyLink), nextStarted(home).getDataString());

        shown(home).findViewById(R.id.tvRate).performClick();
        tap(ShadowDialog.getLatestDialog(), SmileyRating.Type.GOOD);
        assertEquals(STORE, nextStarted(home).getDataString());
    }

    @Test
    public void rateDialogOpensStoreOnlyForGoodRatingsAndOnExit() {
        HomeActivity home = homeBehindCheck();
        home.showRateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();

        tap(dialog, SmileyRating.Type.OKAY);
        tap(dialog, SmileyRating.Type.TERRIBLE);
        // Neither OKAY nor TERRIBLE starts anything; the queue was empty before them, so null
        // covers both taps.
        assertNull(nextStarted(home));
        tap(dialog, SmileyRating.Type.GREAT);
        assertEquals(STORE, nextStarted(home).getDataString());

        // Exit in the rate dialog closes it and starts a view intent, but it leaves the activity
        // running, unlike the exit dialog below.
        dialog.findViewById(R.id.tvExit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, nextStarted(home).getAction());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseExitFinishes() {
        HomeActivity home = homeBehindCheck();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The exit dialog carries the same smileys: GOOD opens the store and BAD opens nothing.
        tap(dialog, SmileyRating.Type.GOOD);
        assertEquals(STORE, nextStarted(home).getDataString());
        tap(dialog, SmileyRating.Type.BAD);
        assertNull(nextStarted(home));

        // Exit here finishes the activity and starts nothing.
        dialog.findViewById(R.id.tvExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        assertNull(nextStarted(home));
    }
}
