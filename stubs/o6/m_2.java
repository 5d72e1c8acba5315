// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package o6;

/** Preconditions. */
public final class m_2 {
    private m_2() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
