// Stand-in for AppCompat's AlertController; b_2 holds a dialog's parameters under the shortened
// names the app sets: z the custom view, y a layout id for it, E whether view spacing is set.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {
    public static class b_2 {
        public View z;
        public int y;
        public boolean E;
    }
}
