/*
 * Renders a Facebook native banner ad into AdBannerManager.container once its media has
 * downloaded. A load triggers the media download; the download callback inflates the layout,
 * applies configured border and colors, fills the text and registers the clickable views. An error
 * hands off to AdBannerManager.showNextAd. AdBannerManager.activity and container must be set
 * before these callbacks run.
 */
package app.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adutil.AdConfig;
import keys.ResourceKeys;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public final class NativeBannerAdListener implements NativeAdListener {
    public final NativeBannerAd nativeAd;

    public NativeBannerAdListener(NativeBannerAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Ignores load events for any other ad object, and only this ad's media download goes on
        // to render it.
        if (nativeAd != null && nativeAd == ad) {
            nativeAd.downloadMedia();
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // Clears the container and detaches the ad from any earlier registered view before a fresh
        // one is built.
        AdBannerManager.container.removeAllViews();
        nativeAd.unregisterView();
        final View adView = LayoutInflater.from(AdBannerManager.activity).inflate(R.layout.fbnative_ad, null);
        AdBannerManager.container.removeAllViews();
        AdBannerManager.container.addView(adView);

        LinearLayout nativeAdContainer = adView.findViewById(R.id.native_ad_container);
        // mutate() gives this view its own drawable, so stroke and color changes do not reach
        // other views sharing the background; the cast needs the layout background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) nativeAdContainer.getBackground().mutate();
        // The stroke width is in pixels from config, and each color string must be accepted by
        // Color.parseColor or it throws.
        drawable.setStroke(AdConfig.getInt(AdBannerManager.activity, ResourceKeys.get("")), Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get(""))));
        drawable.setColor(Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get(""))));

        // Apply the configured colors.
        ((TextView) adView.findViewById(R.id.native_ad_title)).setTextColor(Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get(""))));
        ((TextView) adView.findViewById(R.id.native_ad_body)).setTextColor(Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get(""))));
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get("")))));
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action)).setTextColor(Color.parseColor(AdConfig.getString(AdBannerManager.activity, ResourceKeys.get(""))));

        // Add the ad choices view.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The third argument is the ad's layout container, looked up inside the inflated adView.
        AdOptionsView adOptionsView = new AdOptionsView(AdBannerManager.activity, nativeAd, adView.findViewById(R.id.native_banner_ad_container));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        // Set the Text.
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // The title slot shows the advertiser name.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());

        // Clicks are registered on these four views only.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdBody);

        // Registration comes last, once every view is filled, and the unregisterView call above
        // undoes any earlier registration.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A failed load or media download passes on to the next banner ad source.
        AdBannerManager.showNextAd();
    }
}
