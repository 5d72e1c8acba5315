// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

/** A load error. */
public final class j_2 {
    private final String message;

    public j_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
