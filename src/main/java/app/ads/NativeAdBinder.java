package app.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import adutil.AdConfig;
import keys.ResourceKeys;

/**
 * NativeAdBinder binds Facebook NativeAd content into a custom native Ad View.
 */
public final class NativeAdBinder implements NativeAdListener {

    /**
     * Instance of NativeAd.
     */
    public final NativeAd nativeAd;

    public NativeAdBinder(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Called when the advertisement is loaded and ready to be displayed.
     *
     * @param ad The ad placement that has been loaded.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        if (nativeAd == null || nativeAd != ad)
            return;

        // Unregister last ad
        NativeAdHelper.container.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        View adView;
        if (NativeAdHelper.layoutStyle.equalsIgnoreCase("small")) {
            LayoutInflater minAdView = LayoutInflater.from(NativeAdHelper.activity);
            adView = minAdView.inflate(R.layout.home_native_ad_min, null);
        } else {
            LayoutInflater inflater = LayoutInflater.from(NativeAdHelper.activity);
            adView = inflater.inflate(R.layout.home_native_ad, null);
        }

        LinearLayout adUnit = adView.findViewById(R.id.ad_unit);
        GradientDrawable bg = (GradientDrawable) adUnit.getBackground();
        bg.mutate();
        bg.setStroke(AdConfig.getInt(NativeAdHelper.activity, ResourceKeys.get("")), Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get(""))));
        bg.setCornerRadius(10f);
        bg.setColor(Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get(""))));

        ((TextView) adView.findViewById(R.id.nativeAdTitle))
                .setTextColor(Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get(""))));
        ((TextView) adView.findViewById(R.id.native_ad_body))
                .setTextColor(Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get(""))));
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action))
                .setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get(""))))); // setting on cta
        ((TextView) adView.findViewById(R.id.native_ad_call_to_action))
                .setTextColor(Color.parseColor(AdConfig.getString(NativeAdHelper.activity, ResourceKeys.get("")))); // setting on cta

        NativeAdHelper.container.removeAllViews();
        NativeAdHelper.container.addView(adView);

        // Hide placeholder.
        if (NativeAdHelper.placeholder != null) NativeAdHelper.placeholder.setVisibility(View.GONE);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(NativeAdHelper.activity, nativeAd, (NativeAdLayout) adView.findViewById(R.id.native_ad_layout));
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView adCoverMedia = adView.findViewById(R.id.native_ad_cover_image);
        TextView nativeAdTitle = adView.findViewById(R.id.nativeAdTitle);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_cover_icon);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(adCoverMedia);
        clickableViews.add(nativeAdSocialContext);

        // Register the ad view and the clickable views for interaction.
        nativeAd.registerViewForInteraction(adView, nativeAdIcon, adCoverMedia, clickableViews);

    }

    /**
     * Called when an ad has finished the download for the creative.
     *
     * @param ad The ad placement that downloaded the creative.
     */
    @Override
    public final void onMediaDownloaded(Ad ad) {

    }

    /**
     * Called when an ad is clicked.
     *
     * @param ad The ad placement that has been clicked.
     */
    @Override
    public final void onAdClicked(Ad ad) {

    }

    /**
     * Called when an ad impression has been logged.
     *
     * @param ad The ad placement that has logged an impression.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    /**
     * Called when an error occurs during the loading or display of the ad.
     *
     * @param ad The ad placement that failed.
     */
    @Override
    public final void onError(Ad ad, AdError error) {
        NativeAdHelper.container.removeAllViews();
        NativeAdHelper.showNext();
    }

}
