// Stand-in for the Play services precondition helper: b(value, message) refuses a null value.
package c.c.b.b.e.n;

public class o {
    public static <T> T b(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
