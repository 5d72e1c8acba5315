/*
 * Handles Facebook Audience Network callbacks for one banner, placing it in AdBannerManager's
 * shared container on load or advancing that manager's queue on error. It reads AdBannerManager's
 * static activity and container, which rotateAds must have set.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import adutil.AdConfig;
import keys.ResourceKeys;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;

public final class FbBannerListener implements AdListener {
    public final AdView adView;

    public FbBannerListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Clearing first keeps an earlier ad from staying visible while the next type loads.
        AdBannerManager.container.removeAllViews();
        AdBannerManager.showNextAd();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdBannerManager.container.removeAllViews();
        AdBannerManager.container.setBackground(AdBannerManager.activity.getResources().getDrawable(R.drawable.ad_container_border));
        // The cast needs ad_container_border to be a shape drawable; mutate keeps the stroke and
        // fill set below from changing other drawables loaded from that resource.
        GradientDrawable backgroundGradient = (GradientDrawable)
                AdBannerManager.container.getBackground();
        backgroundGradient.mutate();
        backgroundGradient.setStroke(AdConfig.getInt(AdBannerManager.activity,
                ResourceKeys.get("")), Color.parseColor(AdConfig.getString(AdBannerManager.activity,
                ResourceKeys.get(""))));
        backgroundGradient.setColor(Color.parseColor(AdConfig.getString(AdBannerManager.activity,
                ResourceKeys.get(""))));
        AdBannerManager.container.addView(adView);
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
