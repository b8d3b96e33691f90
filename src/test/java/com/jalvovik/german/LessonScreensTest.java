/*
 * Drives SubCategoryActivity and WebViewActivity through their intents and checks the assets
 * behind them. A lesson list opens from a CategoryItem extra. Tapping a lesson starts
 * WebViewActivity with a title, catId and subId, and WebViewActivity turns these into an asset
 * URL. Offline there is no interstitial; online, the third tap goes through the interstitial once
 * it has loaded.
 */
package com.jalvovik.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.model.CategoryItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's lesson list (SubCategoryActivity) and a lesson page (WebViewActivity). */
@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    static SubCategoryActivity lessonsOf(int categoryId) {
        // Only the id is set and title and icon stay null, so these tests show the list needs
        // nothing but the id.
        CategoryItem category = new CategoryItem();
        category.id = categoryId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class).putExtra("data", category);
        // setup runs create through visible, so the rows are laid out when this returns.
        return Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
    }

    static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void lessonRowsAreNumberedAndOpenTheirPage() {
        // Going offline first keeps any interstitial out between the tap and the lesson.
        HomeScreenTest.goOffline();
        SubCategoryActivity lessons = lessonsOf(2);
        ViewGroup rows = lessons.recyclerView;
        // Category 2 has two lessons in subCategory2.json, so the list shows two rows.
        assertEquals(2, rows.getChildCount());
        assertEquals("Eleven to twenty", text((ViewGroup) rows.getChildAt(1), R.id.tvSubCategory));
        assertEquals("-2", text((ViewGroup) rows.getChildAt(1), R.id.tvCount));

        rows.getChildAt(1).performClick();
        // The tapped lesson becomes a WebViewActivity intent: its name as title, the category as
        // catId and the lesson id as subId.
        Intent page = shadowOf(lessons).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Eleven to twenty", page.getStringExtra("title"));
        assertEquals(2, page.getIntExtra("catId", 0));
        assertEquals(2, page.getIntExtra("subId", 0));

        lessons.findViewById(R.id.ivBack).performClick();
        assertTrue(lessons.isFinishing());
    }

    @Test
    public void onlineThirdLessonTapOpensItWhenInterstitialCloses() {
        // Online is the default, so onCreate makes the interstitial, but its load is only posted
        // and has not run yet.
        SubCategoryActivity lessons = lessonsOf(1);
        assertEquals(lessons.getString(R.string.InterstitialId), lessons.interstitialAd.adUnitId);
        ViewGroup rows = lessons.recyclerView;
        // Before the interstitial has loaded, the third tap opens the lesson itself.
        for (int tap = 0; tap < 3; tap++) {
            rows.getChildAt(0).performClick();
            assertEquals(1, shadowOf(lessons).getNextStartedActivity().getIntExtra("subId", 0));
        }
        // Runs the posted load, so the interstitial now reports loaded.
        HomeScreenTest.idle();
        rows.getChildAt(0).performClick();
        rows.getChildAt(0).performClick();
        // Drains the starts from this round's first two taps.
        shadowOf(lessons).getNextStartedActivity();
        shadowOf(lessons).getNextStartedActivity();
        rows.getChildAt(1).performClick();
        Intent viaAd = shadowOf(lessons).getNextStartedActivity();
        // The third tap goes through the interstitial, which closes at once and opens lesson 2;
        // nothing else was started.
        assertEquals(2, viaAd.getIntExtra("subId", 0));
        assertNull(shadowOf(lessons).getNextStartedActivity());
    }

    @Test
    public void lessonPageLoadsItsHtmlWithTitleAndBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "One to ten").putExtra("catId", 2).putExtra("subId", 1);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("One to ten", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        // The URL is built from the extras: catId 2 and subId 1 give cat2sub1.html under the
        // lessons asset folder.
        assertEquals("file:///android_asset/lessons/cat2sub1.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertTrue(page.webView.getSettings().getDomStorageEnabled());
        // Scripts and DOM storage are on, while file pages get no universal access.
        assertFalse(page.webView.getSettings().getAllowUniversalAccessFromFileURLs());

        // Runs the posted work, including the banner's load callback.
        HomeScreenTest.idle();
        ViewGroup llBanner = page.findViewById(R.id.llBanner);
        AdView banner = (AdView) llBanner.getChildAt(0);
        assertEquals(page.getString(R.string.bannerId), banner.adUnitId);
        // A refreshed banner reports loaded again and stays where it is.
        banner.loadAd(new AdRequest.Builder().build());
        HomeScreenTest.idle();
        assertEquals(1, llBanner.getChildCount());
        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());

        // With no extras, the page falls back to catId 1 and subId 1, which gives cat1sub1.html.
        WebView fallback = Robolectric.buildActivity(WebViewActivity.class).setup().get().webView;
        assertEquals("file:///android_asset/lessons/cat1sub1.html", shadowOf(fallback).getLastLoadedUrl());
    }

    @Test
    public void everyListedLessonHasItsPage() throws Exception {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Walks every category in Category.json and every lesson in its subCategory<id>.json, and
        // requires a page whose h1 is the lesson's subCatName. A lesson listed without its page
        // therefore fails here.
        JSONArray categories = new JSONObject(read(assets, "Category.json")).getJSONArray("data");
        for (int c = 0; c < categories.length(); c++) {
            int catId = categories.getJSONObject(c).getInt("id");
            JSONArray lessons = new JSONObject(read(assets, "subCategory" + catId + ".json")).getJSONArray("data");
            // A category with no lessons fails as well.
            assertTrue(lessons.length() > 0);
            for (int s = 0; s < lessons.length(); s++) {
                String page = read(assets, "lessons/cat" + catId + "sub" + lessons.getJSONObject(s).getInt("id") + ".html");
                assertTrue(page.contains("<h1>" + lessons.getJSONObject(s).getString("subCatName") + "</h1>"));
            }
        }
    }

    static String read(android.content.res.AssetManager assets, String name) throws Exception {
        // open throws when the asset is missing, which fails the test; readAllBytes needs Java 9
        // or later.
        try (java.io.InputStream in = assets.open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
