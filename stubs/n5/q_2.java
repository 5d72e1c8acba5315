// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package n5;

/** Video controller of a native ad's media. */
public final class q_2 {
    /** Lock guarding b. */
    public final Object a = new Object();
    /** The video, or null when the media has none. */
    public Object b;
    private a_2 callbacks;

    public q_2() {
    }

    /** Registers the video callbacks. */
    public void a(a_2 callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    /** Video callbacks; a() when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
