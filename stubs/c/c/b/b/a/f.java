// Plain stand-in for the ads SDK's AdSize: i a 320x50 banner, m one as wide as the screen.
package c.c.b.b.a;

public class f {
    public static final f i = new f(320, 50);
    public static final f m = new f(-1, 50);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
