/*
 * Shows the categories read from the Category.json asset and opens SubCategoryActivity for the
 * tapped one, passing its CategoryItem as the "data" extra. onCreateView parses the asset into
 * categories, binds a CategoryAdapter with itemClickListener, and loads a banner and an
 * interstitial when online. itemClickListener stores the tapped position in selectedPosition and
 * counts online clicks in adCounter. When an interstitial is shown, its onAdClosed opens the
 * category and starts loading the next ad, so selectedPosition is state shared between a click and
 * that later callback.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.CategoryItem;
import app.util.StringHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.jalvovik.german.MyApplication;
import com.jalvovik.german.R;
import com.jalvovik.german.SubCategoryActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    /**
     * The same list instance is handed to CategoryAdapter, so the position tags on rows index
     * straight into it.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public InterstitialAd interstitialAd;
    /**
     * Trace: the first online click finds 1 and raises it to 2, the second raises it to 3, and the
     * third finds 3 and resets it to 1 before trying the interstitial. Offline clicks leave it
     * unchanged.
     */
    public int adCounter = 1;
    public int selectedPosition;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer set by CategoryAdapter.onBindViewHolder, so this listener
            // relies on that adapter having bound the view.
            selectedPosition = (int) v.getTag();
            if (MyApplication.isOnline()) {
                // Every third click shows the interstitial instead of opening the category directly
                if (adCounter == 3) {
                    // The counter resets even when no interstitial is loaded; this click then opens
                    // the category itself.
                    adCounter = 1;
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        // The category opens later, from onAdClosed in the listener, which reads
                        // selectedPosition. The field must therefore still hold this click's
                        // position.
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                        intent.putExtra("data", categories.get(selectedPosition));
                        startActivity(intent);
                    }
                } else {
                    adCounter++;
                    Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                    intent.putExtra("data", categories.get(selectedPosition));
                    startActivity(intent);
                }
            } else {

                // The offline branch neither counts the click nor touches interstitialAd.
                Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                intent.putExtra("data", categories.get(selectedPosition));
                startActivity(intent);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = rootView.findViewById(R.id.rvList);

        // json stays null if the asset cannot be read, and the JSON parsing below then fails in
        // place of building a list.
        String json = null;
        try {
            // The whole asset is read with one read call into a buffer sized by available().
            InputStream is = getActivity().getAssets().open("Category.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        try {
            // Expects a top-level object whose "data" array holds objects with categoryName, icon
            // and id. Missing fields take the optString and optInt defaults rather than throwing.
            JSONArray array = new JSONObject(json).getJSONArray("data");
            // Clearing first keeps a recreated view from appending the same categories a second
            // time.
            categories.clear();

            for (int i = 0; i < array.length(); i++) {
                CategoryItem category = new CategoryItem();
                JSONObject obj = array.optJSONObject(i);
                category.title = obj.optString("categoryName");
                category.icon = obj.optString("icon");
                category.id = obj.optInt("id");

                categories.add(category);

            }

            // With an empty array, no adapter or layout manager is attached and the list stays
            // blank.
            if (categories.size() > 0) {

                CategoryAdapter adapter = new CategoryAdapter(getActivity(), categories, itemClickListener);

                LinearLayoutManager manager = new LinearLayoutManager(getActivity());

                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(false);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Ads are set up only if the app is online when the view is created. Offline clicks never
        // touch interstitialAd, and online ones open the category directly while it is null.
        if (MyApplication.isOnline()) {
            final LinearLayout llBanner = rootView.findViewById(R.id.llBanner);
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.bannerId));
            adView.loadAd(new AdRequest.Builder().build());
            // The banner is added to llBanner only from BannerAdListener.onAdLoaded.
            adView.setAdListener(new BannerAdListener(HomeFragment.this, llBanner, adView));

            loadInterstitialAd();
        }

        return rootView;
    }

    /**
     * Each call builds a new InterstitialAd and replaces the field, so only the latest request is
     * checked with isLoaded in the click listener. The listener is set after loadAd on the same
     * object.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.InterstitialId));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        interstitialAd.loadAd(requestBuilder.build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                try {
                    // The next ad is requested before navigating so one can be ready by the next
                    // third click. Any exception thrown while loading or starting the activity is
                    // only printed, and that click's navigation is dropped.
                    loadInterstitialAd();
                    Intent intent = new Intent(HomeFragment.this.getActivity(), SubCategoryActivity.class);
                    intent.putExtra("data", categories.get(selectedPosition));
                    HomeFragment.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("inter ", StringHelper.newBuilderFrom("error  ").append(error.getMessage()).toString());
                // Each failure starts a new load at once through this same method, which again
                // replaces interstitialAd.
                loadInterstitialAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
