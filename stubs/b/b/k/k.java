// Stand-in for AppCompat's AlertDialog: a dialog that shows its builder's view (k.a_2, whose field a
// holds the parameters); a() creates it.
package b.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertController;

public class k extends Dialog {
    k(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public k a() {
            View view = a.z != null ? a.z : LayoutInflater.from(context).inflate(a.y, null);
            return new k(context, view);
        }
    }
}
