/*
 * Runs the main screen after the splash. On creation it checks the package name, colours the
 * status bar, shows a HomeFragment in the flMain container and makes the about, rate and home
 * layouts click targets. Taps on the about and home layouts build a new fragment, which
 * showFragment swaps into flMain. The rate layout opens a smiley rating dialog through
 * MyApplication.showDialog. The back key opens a similar exit dialog whose exit text finishes the
 * activity. In both dialogs a GOOD or GREAT smiley opens the Play Store page for this app's
 * package.
 */
package com.jalvovik.german;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.AboutFragment;
import app.ui.HomeFragment;

import com.hsalf.smileyrating.SmileyRating;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onCreate joins the eight pkg fields in order, pkg1 through pkg8, to form the only package
     * name the activity accepts, so editing any one piece changes that name.
     */
    public String pkg1 = "co";
    public String pkg2 = "m.";
    public String pkg3 = "fa";
    public String pkg4 = "cil";
    public String pkg5 = "ea";
    public String pkg6 = "rn.";
    public String pkg7 = "ger";
    public String pkg8 = "man";

    public LinearLayout  rateLayout,aboutLayout,homeLayout;
    public void showFragment(Fragment fragment)
    {
        // Replace swaps out whatever fragment is in flMain, so only one page shows at a time. No
        // back-stack entry is made, so the back key never returns to an earlier fragment and
        // reaches onBackPressed instead.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flMain, fragment, null);
        transaction.commit();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Refuse to run under any other package name
        if (getPackageName().compareTo(pkg1+pkg2+pkg3+pkg4+pkg5+pkg6+pkg7+pkg8) != 0) {
            // A mismatch ends onCreate with an exception right after the layout is set, so none of
            // the steps below run.
            throw new NullPointerException();
        }
        // Any failure while colouring the status bar is printed and ignored, so the screen still
        // opens.
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The home page is shown on every creation, including when the activity is created again.
        showFragment(new HomeFragment());

        // These three ids must exist in activity_home. All three share this activity as their
        // listener, and onClick tells them apart by view id.
        aboutLayout =findViewById(R.id.llAbout);
        rateLayout =findViewById(R.id.llRate);
        homeLayout =findViewById(R.id.llHome);

        aboutLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
    }

    public void showRateDialog(){

        // The callback runs right after the dialog is shown, so the smile_rating and tvExit views
        // looked up here can already be found in the inflated dailog_rate layout.
        MyApplication.showDialog(HomeActivity.this, Gravity.CENTER, R.layout.dailog_rate, new MyApplication.DialogCallback() {
            @Override
            public void onDialogShown(AlertDialog dialog) {
                SmileyRating ratingView = dialog.findViewById(R.id.smile_rating);
                TextView tvExit = dialog.findViewById(R.id.tvExit);
                ratingView.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
                    @Override
                    public void onSmileySelected(SmileyRating.Type smiley) {
                        // Only GOOD and GREAT start the store intent. Lower ratings do nothing and
                        // leave the dialog open.
                        if (SmileyRating.Type.GREAT == smiley || SmileyRating.Type.GOOD == smiley) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                        }
                    }
                });

                tvExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the rate dialog, the exit text closes the dialog and then still opens
                        // the store page.
                        dialog.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                });

            }
        });
    }

    public void showExitDialog()
    {
        // Handles smileys the same way as showRateDialog, but inflates dailog_login_alert, which
        // must also contain smile_rating and tvExit.
        MyApplication.showDialog(HomeActivity.this, Gravity.CENTER, R.layout.dailog_login_alert, new MyApplication.DialogCallback() {
            @Override
            public void onDialogShown(AlertDialog dialog) {
                SmileyRating ratingView = dialog.findViewById(R.id.smile_rating);
                TextView tvExit = dialog.findViewById(R.id.tvExit);
                ratingView.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
                    @Override
                    public void onSmileySelected(SmileyRating.Type smiley) {
                        if (SmileyRating.Type.GREAT == smiley || SmileyRating.Type.GOOD == smiley) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                        }
                    }
                });

                tvExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Since onBackPressed never calls the superclass, this exit text is the
                        // path by which the back key leaves the activity.
                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        // Stays null for the rate layout, so only the about and home taps replace the shown
        // fragment.
        Fragment fragment = null;
        switch (v.getId())
        {
            case R.id.llAbout:
                fragment = new AboutFragment();
                break;

            case R.id.llHome:
                fragment = new HomeFragment();
                break;

            case R.id.llRate:
                showRateDialog();
                break;
        }
        if (fragment!=null)
        {
            showFragment(fragment);
        }
    }
}
