package app.ads;

/**
 * Told when the splash ads are done, shown or not.
 */
public interface OnAdsFinished {
    void onFinished();
}
