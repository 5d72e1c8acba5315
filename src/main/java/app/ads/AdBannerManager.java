/*
 * Fills one shared container with a banner or native ad, trying ad type names from a queue until
 * one displays. rotateAds stores the activity and container in static fields that the other
 * methods read, so it must run first; on each qualifying call it rebuilds adQueue and passes its
 * head to showAd. showAd dispatches on the type name to Google ad loaders, a Facebook Audience
 * Network view, or a card built locally. When a type has no id configured or has run out of ids,
 * showNextAd drops the head and shows the next type. A separate chain preloads one native ad into
 * nativeAd for later showAd calls.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Random;

import u5.b3_2;
import u5.c3_2;
import u5.t3_2;

import x6.nw;
import x6.pt;
import x6.y20;

import adutil.AdConfig;
import keys.ResourceKeys;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;

public final class AdBannerManager {
    /**
     * Shared with FbBannerListener; each display path clears it before adding one view, so only
     * one ad is shown at a time.
     */
    public static ViewGroup container;
    /**
     * Set by rotateAds; showAd and the loaders read it without null checks, so calling them before
     * rotateAds throws NullPointerException.
     */
    public static Activity activity;
    /**
     * Ordered ad type names; index 0 is the type being tried, and showNextAd removes it to advance
     * to the next one.
     */
    public static ArrayList<String> adQueue = new ArrayList<>();
    /**
     * Starts at -1 so the first rotation increments it to 0 and puts the first id at the head of
     * the queue.
     */
    public static int rotationIndex = -1;
    /**
     * Filled by loadNativeAdChain's callback a and reset to null by its callback b; showAd's
     * native branch displays it when it is not null.
     */
    public static b6.b_2 nativeAd;
    /**
     * Counts skipped rotateAds calls; rotateAds compares it with a configured count to decide when
     * to show an ad.
     */
    public static int cycleCount = 0;
    /**
     * True while a loadNativeAdChain request is outstanding, so showAd does not start a second,
     * overlapping chain.
     */
    public static boolean nativeLoading = false;

    /**
     * Type names match ignoring case. Any name other than the six handled here is skipped through
     * showNextAd, and so is a Facebook type whose id config is empty.
     */
    public static void showAd(String type) {
        if (type.equalsIgnoreCase(
                "ambanner")) {
            loadBannerAd(0);
        } else if (type.equalsIgnoreCase(
                "amnativebanner")) {
            // With this flag set, the native type shows the preloaded ad instead of requesting one
            // now; with nothing cached it moves on at once. Either way a preload for the next call
            // starts unless one is already running.
            if (AdConfig.getBoolean(activity,
                    ResourceKeys.get(""))) {
                if (nativeAd != null) {
                    NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_medium_template_view, null);
                    bindNativeAd(activity, nativeAd, nativeAdView);
                    container.removeAllViews();
                    container.addView(nativeAdView);
                } else {
                    showNextAd();
                }
                if (!nativeLoading)
                    loadNativeAdChain(activity, 0);
            } else {
                // Without the flag, a native ad is requested now and shown when it arrives,
                // walking the ids from index 0.
                loadNativeBannerAt(0);
            }
        } else if (type.equalsIgnoreCase(
                "fbbanner")) {
            // An empty placement id means this Facebook type has nothing to load, so the queue
            // advances instead.
            if (!AdConfig.getString(activity,
                    ResourceKeys.get(""))
                    .isEmpty()) {
                AdView adView = new AdView(activity,
                    AdConfig.getString(activity,
                    ResourceKeys.get("")), AdSize.BANNER_HEIGHT_50);
                // The listener holds the view so it can add it to the container only once loading
                // succeeds; on error it advances the queue.
                FbBannerListener fbBannerListener = new FbBannerListener(adView);
                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                    .withAdListener(fbBannerListener)
                    .build();
                adView.loadAd(loadAdConfig);
            } else {
                showNextAd();
            }
        } else if (type.equalsIgnoreCase(
                "fbnativebanner")) {
            if (!AdConfig.getString(activity,
                    ResourceKeys.get("")).isEmpty()) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AdConfig.getString(activity,
                        ResourceKeys.get("")));
                NativeAdListener listener = new NativeBannerAdListener(nativeBannerAd);
                NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build();
                nativeBannerAd.loadAd(loadAdConfig);
            } else {
                showNextAd();
            }
        } else if ((!type.equalsIgnoreCase(
                "qurekabanner")) &&
                (!type.equalsIgnoreCase
                        ("qurekanativebanner"))) {
            showNextAd();
        } else {
            // The two remaining type names build a local card that needs no network load, colored
            // and filled from config.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.admob_quereka_app_install, null);
            container.setVisibility(View.VISIBLE);
            ImageView icon = linearLayout.findViewById(R.id.nativ_icon);
            TextView cta = linearLayout.findViewById(R.id.cta);
            TextView textViewHead = linearLayout.findViewById(R.id.headline);
            TextView textViewBody = linearLayout.findViewById(R.id.body);
            LinearLayout ln = linearLayout.findViewById(R.id.parentlayout);
            // Colors come from config strings through Color.parseColor, which throws
            // IllegalArgumentException on a malformed value and so aborts building the card.
            ln.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity,
                    ResourceKeys.get("")))));
            cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity,
                    ResourceKeys.get("")))));
            cta.setTextColor(Color.parseColor(AdConfig.getString(activity,
                    ResourceKeys.get(""))));
            textViewHead.setTextColor(Color.parseColor(AdConfig.getString(activity,
                    ResourceKeys.get(""))));
            textViewBody.setTextColor(Color.parseColor(AdConfig.getString(activity,
                    ResourceKeys.get(""))));
            Random r = new Random();
            // nextInt(9) yields 0 to 8; an index outside image_arr or a missing drawable is caught
            // below and the header drawable is shown instead.
            int randomImage = r.nextInt(9);
            try {
                int[] image_arr = new int[]{};
                int img = image_arr[randomImage];
                icon.setImageDrawable(activity.getResources().getDrawable(img));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.headerimage));
            }
            linearLayout.findViewById(R.id.parentlayout).setOnClickListener(new ActionClickListener());
            container.removeAllViews();
            container.addView(linearLayout);
        }
    }

    /**
     * Preloads a native ad into nativeAd without displaying it, trying ids from index onward. It
     * returns without touching nativeLoading when the id config is empty, and index must be a
     * valid position in the id array or ids[index] throws.
     */
    public static void loadNativeAdChain(final Activity activity, final int index) {
        if (AdConfig.getString(activity,
            ResourceKeys.get("")).isEmpty()) return;
        // Set before the request so showAd will not start an overlapping chain; both callbacks
        // below clear it.
        nativeLoading = true;
        final String[] ids = RingtoneLoader.getArray("", activity, "");
        final String adId = ids[index];
            {
                b6.b_2.c_2 nativeAdLoadedListener = new b6.b_2.c_2() {
                    @Override
                    public final void a(b6.b_2 loadedAd) {
                        nativeLoading = false;
                        // The ad is only cached here; showAd displays it on a later call.
                        nativeAd = loadedAd;
                    }
                };
                u5.n_2 clientApi = u5.p_2.f.b;
                Objects.requireNonNull(clientApi);
                final u5.g0_2 adLoaderBuilder = new u5.j_2(clientApi, activity,
                    adId, new pt()).d(activity, false);

                try {
                    adLoaderBuilder.U1(new nw(nativeAdLoadedListener));
                } catch (RemoteException e) {
                    y20.h("Failed to add google native ad listener", e);
                }
                n5.c_2 adListener = new n5.c_2() {
                    @Override
                    public final void b(n5.j_2 loadAdError) {
                        // Clearing nativeAd makes showAd skip this type until a later load
                        // succeeds.
                        nativeAd = null;
                        nativeLoading = false;
                        // Try next id if available
                        if (index <= ids.length - 1 && ids.length > 1 && index != ids.length - 1) {
                            // The guard reduces to index < ids.length - 1: with three ids, a
                            // failure at 0 tries 1, then 2, then stops, and unlike the display
                            // loaders this chain never calls showNextAd.
                            loadNativeAdChain(activity, index + 1);
                        }
                    }
                };
                try {
                    adLoaderBuilder.K1(new t3_2(adListener));
                } catch (RemoteException e) {
                    y20.h("Failed to set AdListener.", e);
                }
                n5.d_2 adLoader;
                try {
                    // On RemoteException a loader is still built around a b3_2, so adLoader is
                    // definitely assigned and the request below runs either way.
                    adLoader = new n5.d_2(activity, adLoaderBuilder.d());
                } catch (RemoteException e) {
                    y20.e("Failed to build AdLoader.", e);
                    c3_2 fallback = new c3_2();
                    adLoader = new n5.d_2(activity, new b3_2(fallback));
                }
                n5.e_2.a_2 requestBuilder = new n5.e_2.a_2();
                // The request starts the load; its outcome reaches this code only through the two
                // callbacks registered above.
                adLoader.a(new n5.e_2(requestBuilder));
            }
    }

    /**
     * Fills a Google NativeAdView template with the ad's assets and config colors. The passed view
     * is replaced by its R.id.ad_view child, so that child must exist in the inflated layout. The
     * asset views are registered first, then colored, then filled, and setNativeAd comes last,
     * after every view is registered.
     */
    public static void bindNativeAd(Activity activity, b6.b_2 nativeAd, NativeAdView adView) {
        adView = adView.findViewById(R.id.ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.secondary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.nativ_icon));
        adView.setPriceView(adView.findViewById(R.id.price));
        adView.setStoreView(adView.findViewById(R.id.store));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser));
        LinearLayout ln = adView.findViewById(R.id.background);
        ln.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity,
                ResourceKeys.get("")))));
        TextView textViewHead = adView.findViewById(R.id.primary);
        textViewHead.setTextColor(Color.parseColor(AdConfig.getString(activity,
                ResourceKeys.get(""))));
        TextView textViewBody = adView.findViewById(R.id.secondary);
        textViewBody.setTextColor(Color.parseColor(AdConfig.getString(activity,
                ResourceKeys.get(""))));
        TextView cta = adView.findViewById(R.id.cta);
        cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity,
                ResourceKeys.get("")))));
        cta.setTextColor(Color.parseColor(AdConfig.getString(activity,
                ResourceKeys.get(""))));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // The body, call-to-action, icon and advertiser views are hidden when their value is null
        // and shown otherwise, so the template collapses around missing fields instead of showing
        // empty text.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView())
                    .setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView())
                    .setText(nativeAd.c());
        }
        if (nativeAd
                .e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.
                            e().b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView())
                    .setText(nativeAd.g());
        }
        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView())
                    .setText(nativeAd.j());
        }
        if (nativeAd.i() != null) {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i()
                            .floatValue());
        }
        adView.getStarRatingView().setVisibility(View.GONE);
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView())
                    .setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // Reads field b while holding the monitor of field a, and only when it is non-null
        // registers an empty callback on the controller.
        n5.q_2 videoController = nativeAd.f().a();
        boolean hasVideoContent = false;
        synchronized(videoController.a) {
            hasVideoContent = videoController.b != null;
        }

        if (hasVideoContent) {
            n5.q_2.a_2 vcListener = new n5.q_2.a_2() {
                @Override
                public final void a() {
                }
            };
            videoController.a(vcListener);
        }
    }

    /**
     * Called per screen: stores the activity and container, then either shows an ad or skips this
     * call. With the config count at 2, the first two calls raise cycleCount to 1 and 2 and hide
     * the container; the third finds 2 equal to 2, resets it to 0 and shows an ad, so one call in
     * three displays, and a count of 0 shows on every call.
     */
    public static void rotateAds(Activity ctx, ViewGroup adContainer) {
        activity = ctx;
        container = adContainer;
        // Clears any border a previous Facebook banner set on the container.
        container.setBackground(null);
        if (AdConfig.getBoolean(ctx,
            ResourceKeys.get(""))) {
            if (cycleCount == AdConfig.getInt(activity,
                    ResourceKeys.get(""))) {
                cycleCount = 0;
                // In "fix" mode the queue is the configured array in its own order on every cycle;
                // any other mode value rotates which id leads.
                if (AdConfig.getString(activity,
                        ResourceKeys.get("")).equalsIgnoreCase(
                        "fix")) {
                    adQueue.clear();
                    final String[] admobFixidArray = RingtoneLoader.getArray("",
                            activity,
                            (""));
                    adQueue.addAll(Arrays.asList(admobFixidArray));
                    // An empty array leaves nothing to show, so the method returns with the
                    // container in its current state.
                    if (adQueue.size() == 0) {
                        return;
                    }
                } else {
                    // rotationIndex grows by one per displayed cycle, so the leading id moves
                    // through the array: with ids A, B, C the cycles start with A, then B, then C,
                    // then A again.
                    rotationIndex++;
                    adQueue.clear();
                    // Put the id at the current rotation position first, then the other ids
                    String[] admobIdsArray = RingtoneLoader.getArray("", activity, "");
                    // Only the element at rotationIndex modulo the length is added; an empty array
                    // skips the loop entirely, so the modulo never divides by zero and the empty
                    // check below returns.
                    for (int z = 0; z < admobIdsArray.length; z++) {
                        if (rotationIndex % admobIdsArray.length == z) {
                            adQueue.add(admobIdsArray[z]);
                        }
                    }
                    final String[] rotatedIdsArray = RingtoneLoader.getArray("", activity, "");
                    // Each other entry follows in array order, skipping any equal to the head
                    // ignoring case: when both arrays hold A, B, C and rotationIndex is 1, the
                    // queue becomes B, A, C. Copies of the head are dropped, other duplicates
                    // stay.
                    for (int i = 0; i < rotatedIdsArray.length; i++) {
                        if (adQueue.size() != 0) {
                            if (!adQueue.get(0).equalsIgnoreCase(rotatedIdsArray[i])) {
                                adQueue.add(rotatedIdsArray[i]);
                            }
                        }
                    }
                    if (adQueue.size() == 0) {
                        return;
                    }
                }
                String nextAd = adQueue.get(0);
                showAd(nextAd);
            } else {
                cycleCount++;
                adContainer.setVisibility(View.GONE);
            }
        } else if (!AdConfig.getBoolean(activity,
                ResourceKeys.get(""))) {
            // When this flag is false the container is hidden and nothing is loaded.
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Requests a banner for ids[index] and adds it to the container when callback d fires.
     * Callback b tries index + 1 until the last id, then hands over to the next ad type through
     * showNextAd. An empty id config skips the type at once.
     */
    public static void loadBannerAd(final int index) {
        if (!AdConfig.getString(activity,
            ResourceKeys.get("")).isEmpty()) {
            // index must stay inside this array; the retry only increases it while it is below
            // ids.length - 1.
            final String[] ids = RingtoneLoader.getArray("", activity, "");
            n5.g_2 banner = new n5.g_2(activity);
            banner.setAdUnitId(ids[index]);
            n5.e_2.a_2 requestBuilder = new n5.e_2.a_2();
            final n5.e_2 adRequest = new n5.e_2(requestBuilder);
            banner.setAdSize(n5.f_2.h);
            banner.a(adRequest);
            banner.setAdListener(new n5.c_2() {
                @Override
                public final void b(n5.j_2 loadAdError) {
                    if (index <= ids.length - 1 && ids.length > 1 && index != ids.length - 1) {
                        loadBannerAd(index + 1);
                    } else {
                        showNextAd();
                    }
                }

                @Override
                public final void d() {
                    if (banner != null) {
                        container.removeAllViews();
                        container.addView(banner);
                    }
                }
            });
        } else {
            showNextAd();
        }
    }

    /**
     * Same id walk as loadNativeAdChain, but the ad is shown as soon as callback a delivers it
     * instead of being cached, and after the last id it calls showNextAd. It checks neither the id
     * config nor nativeLoading.
     */
    public static void loadNativeBannerAt(final int index) {
        final String[] admobIdsArray = RingtoneLoader.getArray("", activity, "");
        final Activity ctx = activity;
            n5.d_2 admobAdLoader;
            {
                Preconditions.checkNotNull(ctx, "context cannot be null");
                u5.n_2 clientApi = u5.p_2.f.b;
                Objects.requireNonNull(clientApi);
                final u5.g0_2 adLoaderBuilder = new u5.j_2(clientApi,
                        ctx,
                        admobIdsArray[index],
                        new pt()).d(ctx, false);
                b6.b_2.c_2 nativeAdLoadedListener = new b6.b_2.c_2() {
                    @Override
                    public final void a(b6.b_2 loadedAd) {
                        // A fresh template is inflated for each ad, and removeAllViews drops the
                        // previous one.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.gnt_medium_template_view, null);
                        bindNativeAd(activity, loadedAd, adView);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                };
                try {
                    adLoaderBuilder.U1(new nw(nativeAdLoadedListener));
                } catch (RemoteException e) {
                    y20.h("Failed to add google native ad listener", e);
                }
                n5.c_2 adListener = new n5.c_2() {
                    @Override
                    public final void b(n5.j_2 loadAdError) {
                        if (index <= admobIdsArray.length - 1 && admobIdsArray.length > 1 && index != admobIdsArray.length - 1) {
                            loadNativeBannerAt(index + 1);
                        } else {
                            showNextAd();
                        }
                    }

                };
                try {
                    adLoaderBuilder.K1(new t3_2(adListener));
                } catch (RemoteException e) {
                    y20.h("Failed to set AdListener.", e);
                }
                try {
                    // The same fallback as in loadNativeAdChain keeps admobAdLoader assigned
                    // before the request below.
                    admobAdLoader = new n5.d_2(ctx, adLoaderBuilder.d());
                } catch (RemoteException e) {
                    y20.e("Failed to build AdLoader.", e);
                    c3_2 fallback = new c3_2();
                    admobAdLoader = new n5.d_2(ctx, new b3_2(fallback));
                }
                n5.e_2.a_2 requestBuilder = new n5.e_2.a_2();
                admobAdLoader.a(new n5.e_2(requestBuilder));
            }
    }

    /**
     * Advances the queue by dropping its head and showing the next type. When the last type is
     * dropped, the container is hidden only if the config flag is false.
     */
    public static void showNextAd() {
        // The size check guards remove(0), which would throw IndexOutOfBoundsException on an empty
        // list.
        if (adQueue.size() != 0) {
            adQueue.remove(0);
            if (adQueue.size() != 0) {
                String nextAd = adQueue.get(0);
                showAd(nextAd);
            } else {
                if (!AdConfig.getBoolean(activity,
                        ResourceKeys.get(""))) {
                    container.setVisibility(View.GONE);
                }
            }
        }
    }
}
