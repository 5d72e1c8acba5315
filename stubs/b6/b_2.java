// Plain stand-in for the Google Mobile Ads SDK (not the real SDK): lets the ad layer run under Robolectric.
package b6;

/** A loaded native ad: only the headline (its ad unit id) and a media without video are filled. */
public final class b_2 {
    private final String headline;
    private final u5.y2_2 media;

    public b_2(String headline, u5.y2_2 media) {
        this.headline = headline;
        this.media = media;
    }

    /** Advertiser. */
    public String a() {
        return null;
    }

    /** Body. */
    public String b() {
        return null;
    }

    /** Call to action. */
    public String c() {
        return null;
    }

    /** Headline. */
    public String d() {
        return headline;
    }

    /** Icon. */
    public x6.lw e() {
        return null;
    }

    /** Media content. */
    public u5.y2_2 f() {
        return media;
    }

    /** Price. */
    public String g() {
        return null;
    }

    /** Star rating. */
    public Double i() {
        return null;
    }

    /** Store. */
    public String j() {
        return null;
    }

    /** Told when a native ad has loaded. */
    @FunctionalInterface
    public interface c_2 {
        void a(b_2 ad);
    }
}
