/*
 * Lists the lessons of one category and opens the chosen one in WebViewActivity, with an
 * interstitial ad between some taps. The category arrives as the serializable "data" extra. Its id
 * names an asset JSON file, whose "data" array is parsed into subCategories and shown through a
 * RecyclerView adapter that is given itemClickListener. The listener reads each tapped view's tag
 * as an index into subCategories and keeps it in selectedIndex, so onAdClosed can later open that
 * same lesson. The ad is loaded only if the device is online at creation, and it is loaded again
 * after every close or failed load.
 */
package com.jalvovik.german;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SubCategoryAdapter;
import app.ui.model.CategoryItem;
import app.ui.model.SubCategoryItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Stays null unless loadInterstitialAd ran, which happens only when the device was online
     * during onCreate.
     */
    public InterstitialAd interstitialAd;
    public ArrayList<SubCategoryItem> subCategories = new ArrayList<>();
    public CategoryItem category;
    /**
     * Index of the last tapped item. The click listener sets it, and onAdClosed reads it.
     */
    public int selectedIndex;

    public int adCounter =1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.rvSubList);
        // The category must be present: readSubCategoryJson reads category.id, and every tap
        // forwards it as catId.
        category = (CategoryItem) getIntent().getSerializableExtra("data");

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        parseSubCategories();

        if(MyApplication.isOnline())
        {
            loadInterstitialAd();
        }
    }
    public String readSubCategoryJson(){
        try {
            // For a category whose id is 4, this opens assets/subCategory4.json.
            InputStream is = getAssets().open("subCategory"+category.id+".json");
            // available() sizes the buffer, and a single read fills it with the asset's bytes,
            // which are then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            return  json;
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null when the asset cannot be opened or read.
            return null;
        }
    }

    public void parseSubCategories(){
        try {
            JSONObject jsonobject = new JSONObject(readSubCategoryJson());
            JSONArray jsonArray = jsonobject.getJSONArray("data");
            // Items keep the file's order, so entry i of the array becomes index i in
            // subCategories. The opt methods return defaults for missing keys instead of throwing.
            for (int i = 0; i <jsonArray.length(); i++) {
                SubCategoryItem subCategoryItem = new SubCategoryItem();
                JSONObject json_data = jsonArray.optJSONObject(i);
                subCategoryItem.name =  json_data.optString("subCatName");
                subCategoryItem.id = json_data.optInt("id");
                subCategories.add(subCategoryItem);
            }
            // If the array is empty, no adapter is set and the list stays blank.
            if (subCategories.size()>0)
            {
                showSubCategories(subCategories);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    public void showSubCategories(ArrayList<SubCategoryItem> subCategoryItems){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The adapter gets the same subCategories list the listener indexes into, along with
        // itemClickListener, which is where every tap is handled.
        SubCategoryAdapter mAdapter = new SubCategoryAdapter(getApplicationContext(), subCategoryItems,itemClickListener);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(false);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be an Integer index into subCategories, or the cast fails.
            selectedIndex = (int) v.getTag();
            // While online, every third tap shows the interstitial; the lesson opens when it is dismissed
            if (MyApplication.isOnline()) {
                // The counter starts at 1. Taps one and two open the lesson and raise it to 2 and
                // then 3. Tap three resets it to 1 and tries the ad instead, or opens the lesson
                // while none is loaded. Offline taps leave it unchanged.
                if (adCounter==3) {
                    adCounter=1;
                    // If no ad is loaded, the tap still opens the lesson directly, but the counter
                    // has already gone back to 1, so the next ad chance comes two taps later.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", subCategories.get(selectedIndex).name);
                        intent.putExtra("catId", category.id);
                        intent.putExtra("subId", subCategories.get(selectedIndex).id);
                        startActivity(intent);
                    }
                } else {
                    adCounter++;
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("title", subCategories.get(selectedIndex).name);
                    intent.putExtra("catId", category.id);
                    intent.putExtra("subId", subCategories.get(selectedIndex).id);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("title", subCategories.get(selectedIndex).name);
                intent.putExtra("catId", category.id);
                intent.putExtra("subId", subCategories.get(selectedIndex).id);
                startActivity(intent);
            }
        }
    };


    /**
     * Each call creates a new InterstitialAd and overwrites the field, so only the latest instance
     * is shown by taps. The listener is attached after loadAd is called.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.InterstitialId));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        interstitialAd.loadAd(requestBuilder.build());

        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("inter ", "error  " + error.getMessage());
                // A failed load immediately starts a new request through this same method.
                loadInterstitialAd();
            }

            public void onAdClosed() {
                try {
                    // Requests the next ad first, then opens the lesson tapped before the ad was
                    // shown, using selectedIndex. If any step throws, the error is printed and the
                    // lesson does not open.
                    loadInterstitialAd();

                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("title", subCategories.get(selectedIndex).name);
                    intent.putExtra("catId", category.id);
                    intent.putExtra("subId", subCategories.get(selectedIndex).id);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }



        });
    }
}
