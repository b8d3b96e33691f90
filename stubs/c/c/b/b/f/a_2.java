// Stand-in for the Play services object wrapper interface; a_3.a(IBinder) wraps a binder.
package c.c.b.b.f;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 {
        public static a_2 a(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
