// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package u5;

/** Media content of a native ad. */
public final class y2_2 {
    private final n5.q_2 videoController;

    public y2_2(n5.q_2 videoController) {
        this.videoController = videoController;
    }

    /** The video controller. */
    public n5.q_2 a() {
        return videoController;
    }
}
