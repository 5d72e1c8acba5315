// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

/** A banner size in dp. */
public final class f_2 {
    public static final f_2 h = new f_2(320, 50);

    private final int width;
    private final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
