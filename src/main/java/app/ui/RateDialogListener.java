/*
 * Sets up the rating dialog that AboutFragment shows once MyApplication reports it as shown, by
 * finding the smiley rating view and the exit view inside it. Choosing GREAT or GOOD opens this
 * app's store page, built from the activity's package name, and other ratings do nothing. The exit
 * view dismisses the dialog first and then opens the same page.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvovik.german.MyApplication;
import com.jalvovik.german.R;
import com.hsalf.smileyrating.SmileyRating;

import app.util.StringHelper;

public class RateDialogListener implements MyApplication.DialogCallback {
    public final AboutFragment aboutFragment;

    public RateDialogListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;

    }

    @Override
    public void onDialogShown(final AlertDialog dialog) {
        // AlertDialog.findViewById finds these views only after the dialog's content is in place,
        // which is why the lookup happens in onDialogShown.
        SmileyRating smileyRating = dialog.findViewById(R.id.smile_rating);
        TextView tvExit = dialog.findViewById(R.id.tvExit);
        smileyRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public void onSmileySelected(SmileyRating.Type smiley) {
                if (SmileyRating.Type.GREAT == smiley || SmileyRating.Type.GOOD == smiley) {
                    aboutFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringHelper.newBuilderFrom("http://play.google.com/store/apps/details?id=").append(aboutFragment.getActivity().getPackageName()).toString())));
                }
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                aboutFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringHelper.newBuilderFrom("http://play.google.com/store/apps/details?id=").append(aboutFragment.getActivity().getPackageName()).toString())));
            }
        });

    }
}
