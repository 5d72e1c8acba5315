// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

/** An ad request, made from its builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** Builder of an ad request. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
