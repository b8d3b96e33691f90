// Plain stand-in for the ads SDK's AdSize: BANNER is 320x50, SMART_BANNER as wide as the screen.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /**
     * The height is a fixed 50 here, whereas in the ads SDK the smart banner's height follows the
     * screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
