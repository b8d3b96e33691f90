// Plain stand-in for the ads SDK's AdRequest, built from its builder e.a_2.
package c.c.b.b.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
