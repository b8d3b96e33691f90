// Plain stand-in for the ads SDK's load error: a the code, b the message.
package c.c.b.b.a;

public class l {
    public final int a;
    public final String b;

    public l(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
