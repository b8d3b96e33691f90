/*
 * Groups independent static helpers. They cover string and StringBuilder concatenation with an
 * optional starting capacity, two FloatEvaluator interpolation wrappers and small integer
 * arithmetic. A few helpers work with Google Play services: they check arguments with
 * Preconditions.checkNotNull, unwrap a binder from a Parcel, or put into a map. The methods share
 * no state, so they can be called in any order.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.b.h.a.k42;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public class StringHelper {
    /**
     * FloatEvaluator computes start + fraction * (end - start) in float, for example start 0.0,
     * end 10 and fraction 0.25 give 2.5.
     */
    public static float interpolateDouble(double startValue, android.animation.FloatEvaluator evaluator, float fraction, Float endValue) {
        // Double.valueOf boxes the double so it fits the evaluator's Number parameters.
        return evaluator.evaluate(fraction, Double.valueOf(startValue), endValue);
    }

    /**
     * Example: endValue 10, startValue 2 and fraction 0.5 give 2 + 0.5 * (10 - 2) = 6.
     */
    public static float interpolateFloat(float endValue, android.animation.FloatEvaluator evaluator, float fraction, Float startValue) {
        // The order is reversed from interpolateDouble: the last argument is the start value and
        // the first the end.
        return evaluator.evaluate(fraction, startValue, Float.valueOf(endValue));
    }

    /**
     * Multiplies before dividing, in int: left 3, viewWidth 100, width 40 and padding 5 give 300 /
     * 40 = 7 (truncated) + 5 = 12. A width of 0 throws ArithmeticException, and a large product
     * can overflow.
     */
    public static int scaleAndOffset(int left, int viewWidth, int width, int padding) {
        return ((left * viewWidth) / width) + padding;
    }

    /**
     * String.valueOf turns null into the four-character text "null", so offsetByLength(null, 2)
     * returns 6 rather than throwing.
     */
    public static int offsetByLength(String str, int left) {
        return String.valueOf(str).length() + left;
    }

    public static RemoteException createRemoteException(String msg, Throwable th) {
        // Throws NullPointerException when msg is null, using th's string form as the exception
        // message.
        Preconditions.checkNotNull(msg, th);
        // The returned exception carries no message or cause; msg and th are passed only to
        // Preconditions.checkNotNull.
        return new RemoteException();
    }

    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so callers must not read from it
        // or reuse it afterwards.
        parcel.recycle();
        return asInterface;
    }

    public static String buildStringWithInt(int size, String prefix, int number) {
        // size only presizes the builder and does not limit the result, for example (16, "id=", 7)
        // gives "id=7".
        return new StringBuilder(size).append(prefix).append(number).toString();
    }

    public static String buildStringWithInts(int size, String str1, int num1, String str2, int num2) {
        return new StringBuilder(size).append(str1).append(num1).append(str2).append(num2).toString();
    }

    public static String buildStringWithCapacity(int capacity, String str1, String str2) {
        return new StringBuilder(capacity).append(str1).append(str2).toString();
    }

    public static String buildStringWithCapacityThree(int capacity, String str1, String str2, String str3) {
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).toString();
    }

    public static String appendViewLabel(RecyclerView recyclerView, StringBuilder builder) {
        // The caller's builder keeps the appended text, and the returned string is its whole
        // content, including anything appended earlier.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatWithFragment(String str1, Fragment fragment, String str2) {
        return str1 + fragment + str2;
    }

    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String appendPair(StringBuilder builder, String str1, String str2) {
        // Mutates the caller's builder, so later use of it sees both strings appended.
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendTriple(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser parser, StringBuilder builder, String str) {
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String str1, String str2, String str3, String str4) {
        return new StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4);
    }

    /**
     * Callers append further values onto the returned builder before calling toString, as the log
     * and store-link code does.
     */
    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static void putIntoMap(String msg1, String msg2, k42 val1, String msg3, java.util.LinkedHashMap map, String key, k42 val2) {
        // Throws NullPointerException with msg2 when msg1 is null, or with msg3 when val1 is null,
        // before anything is put into the map.
        Preconditions.checkNotNull(msg1, msg2);
        Preconditions.checkNotNull(val1, msg3);
        // Only key and val2 are stored in the map; the other arguments go to
        // Preconditions.checkNotNull.
        map.put(key, val2);
    }

    public static void appendQuad(StringBuilder builder, String str1, String str2, String str3, String str4) {
        // Returns nothing; the result exists only in the caller's builder.
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }
}
