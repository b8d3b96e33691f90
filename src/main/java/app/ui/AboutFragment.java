/*
 * Builds the about screen and wires four text views to actions. Rate opens a dialog through
 * MyApplication.showDialog, with a RateDialogListener bound to this fragment. Share sends a fixed
 * plain-text message with ACTION_SEND. More apps and privacy each open a link from a string
 * resource with ACTION_VIEW. The listeners are attached in onCreateView, so they exist only once
 * the layout is inflated.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvovik.german.MyApplication;
import com.jalvovik.german.R;

public class AboutFragment extends Fragment {

    /**
     * Holds the view inflated in onCreateView; it is null before that call.
     */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_about, container, false);

        rootView.findViewById(R.id.tvRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener keeps this fragment so the dialog's controls can start activities
                // from it, and getActivity() supplies the context the dialog is shown in.
                MyApplication.showDialog(getActivity(), Gravity.CENTER, R.layout.dailog_rate, new RateDialogListener(AboutFragment.this));
            }
        });


        rootView.findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);

                String shareString = "تعلم اللغة الالمانية : https://play.google.com/store/apps/details?id=com.example.languages";

                myIntent.putExtra(Intent.EXTRA_TEXT, shareString);
                // With type text/plain and the text in EXTRA_TEXT, the system offers the apps that
                // accept plain text. No chooser is wrapped around the intent.
                myIntent.setType("text/plain");
                startActivity(myIntent);
            }
        });


        rootView.findViewById(R.id.tvMoreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target address comes from a string resource, so it can change without
                // editing this listener.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.moreAppsLink))));
            }
        });


        rootView.findViewById(R.id.tvPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyLink))));
            }
        });


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
