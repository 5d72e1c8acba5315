/*
 * Picks and displays a native ad inside a caller-supplied container by walking a list of ad types
 * read from a config array. show stores the activity, container, placeholder and layout style in
 * static fields, applies a skip counter and builds adOrder. loadAdByType then tries the type at
 * the head of adOrder, and its paths that cannot display call showNext, which drops that head and
 * tries the next one. For "amnative" a cached ad from loadAdForIndex is shown and a new preload
 * started, or loadFallbackAd loads one on demand. populateAdView binds an ad and config colors
 * into an inflated NativeAdView.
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

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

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

public final class NativeAdHelper {
    /**
     * Ad delivered by the latest successful loadAdForIndex preload; the amnative branch of
     * loadAdByType displays it, and the preload's failure callback sets it back to null.
     */
    public static b6.b_2 nativeAd = null;
    /**
     * Set by show and read by loadAdByType, loadFallbackAd and showNext without null checks, so
     * show must have run before any of them is called.
     */
    public static Activity activity = null;
    public static ViewGroup container = null;
    /**
     * Selects the inflated layout: the amnative path knows "smalladapter" and "small",
     * loadFallbackAd and the qureka path only "small"; any other value gets the full layout.
     */
    public static String layoutStyle = "small";
    public static ImageView placeholder = null;
    /**
     * Ad types still to try for the current show call; index 0 is the type being tried, and
     * showNext removes it before moving on.
     */
    public static ArrayList<String> adOrder = new ArrayList<>();
    /**
     * Starts at -1 so the first rotating show call increments it to 0 and puts the first
     * configured type in front.
     */
    public static int rotation = -1;
    /**
     * Counts skipped show calls since the last attempt; show compares it with a configured int.
     */
    public static int skipCount = 0;
    /**
     * True while a loadAdForIndex preload is pending, so loadAdByType does not start another; both
     * preload callbacks reset it.
     */
    public static boolean loading = false;


    /**
     * Stores the arguments in the shared fields, then, when a boolean config value is on, either
     * skips this call or builds adOrder and tries its first type.
     */
    public static void show(Activity act, ViewGroup adContainer, ImageView imageView, String style) {
        activity = act;
        container = adContainer;
        layoutStyle = style;
        placeholder = imageView;

        if (AdConfig.getBoolean(act, ResourceKeys.get(""))) {
            // Ads are attempted once every N+1 calls, N being the configured int: with N = 2,
            // calls one and two raise skipCount to 1 and 2 and hide the container, call three
            // matches, resets it to 0 and builds the order; with N = 0 every call attempts.
            if (skipCount == AdConfig.getInt(activity, ResourceKeys.get(""))) {
                skipCount = 0;
                // In "fix" mode the configured array is used as is, so its first entry is tried
                // first.
                if (AdConfig.getString(activity, ResourceKeys.get("")).equalsIgnoreCase("fix")) {
                    adOrder.clear();
                    String[] adIds = RingtoneLoader.getArray("", activity, "");
                    adOrder.addAll(Arrays.asList(adIds));
                    // An empty array leaves nothing to try, and returning here leaves the
                    // container's visibility untouched.
                    if (adOrder.size() == 0) {
                        return;
                    }
                } else {
                    // Rotating mode puts the entry at rotation % length first, then the other
                    // entries in array order. With [amnative, fbnative, qurekanative], the first
                    // call gives rotation 0 and keeps that order, the second gives 1 and yields
                    // [fbnative, amnative, qurekanative]. An empty array skips both loops, so the
                    // modulo never divides by zero.
                    rotation++;
                    adOrder.clear();
                    String[] adIds = RingtoneLoader.getArray("", activity, "");
                    for (int i = 0; i < adIds.length; i++) {
                        if (rotation % adIds.length == i) {
                            adOrder.add(adIds[i]);
                        }
                    }
                    adIds = RingtoneLoader.getArray("", activity, "");
                    for (int i = 0; i < adIds.length; i++) {
                        // Entries equal to the chosen front entry, ignoring case, are left out, so
                        // duplicates of it are not tried twice.
                        if ((adOrder.size() != 0) && (!adOrder.get(0).equalsIgnoreCase(adIds[i]))) {
                            adOrder.add(adIds[i]);
                        }
                    }
                    if (adOrder.size() == 0) {
                        return;
                    }
                }

                // Only the head is tried here; later entries are reached through showNext when a
                // type cannot display.
                loadAdByType(adOrder.get(0));
            } else {
                skipCount++;
                adContainer.setVisibility(View.GONE);
            }
        } else if (!AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Tries one ad type and either puts an ad into container or hands control to showNext; names
     * match ignoring case, and an unknown type is skipped through showNext.
     */
    public static void loadAdByType(String type) {
        if (type.equalsIgnoreCase("amnative")) {
            // With this flag on, the ad cached by loadAdForIndex is shown; otherwise
            // loadFallbackAd requests one now and displays it when it arrives.
            if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                if (nativeAd != null) {
                    NativeAdView adView = null;
                    if (layoutStyle.equalsIgnoreCase("smalladapter")) {
                        adView =
                                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_panel_height, null);
                    } else if (layoutStyle.equalsIgnoreCase("small")) {
                        adView =
                                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_small, null);
                    } else {
                        adView =
                                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
                    }
                    // The view is populated before it is added, and removeAllViews replaces
                    // whatever the container held, such as an earlier ad.
                    populateAdView(activity, nativeAd, adView);
                    container.removeAllViews();
                    container.addView(adView);
                    if (placeholder != null) placeholder.setVisibility(View.GONE);
                } else {
                    // No cached ad yet, so the container is emptied and the next type in adOrder
                    // is tried.
                    container.removeAllViews();
                    showNext();
                }
                // A new preload from the first ID starts after each amnative attempt, shown or
                // not, unless one is pending; nativeAd is not cleared here, only replaced or
                // nulled by the preload's callbacks.
                if (!loading) loadAdForIndex(activity, 0);
            } else {
                loadFallbackAd(0);
            }
        } else if (type.equalsIgnoreCase("fbnative")) {
            // A non-empty configured string serves as the placement ID for the com.facebook.ads
            // NativeAd; the load's outcome is handled by NativeAdBinder, not here.
            if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
                NativeAd nativeAdf = new NativeAd(activity, AdConfig.getString(activity, ResourceKeys.get("")));

                // Initiate a request to load an ad.
                nativeAdf.loadAd(
                        nativeAdf.buildLoadAdConfig()
                                .withAdListener(new NativeAdBinder(nativeAdf))
                                .build());
            } else {
                // Without a placement ID this type is skipped.
                container.removeAllViews();
                showNext();
            }

        } else if (type.equalsIgnoreCase("qurekanative")) {
            // The big layout is the default and only "small" switches, so "smalladapter" gets the
            // big layout here.
            int layoutId = R.layout.layout_qureka_ad_big;
            if (layoutStyle.equalsIgnoreCase("small")) {
                layoutId = R.layout.layout_qureka_ad_small;
            }
            LinearLayout adView = (LinearLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
            // The one path in this class that sets the container VISIBLE; the other display paths
            // add views without changing its visibility.
            container.setVisibility(View.VISIBLE);


            ImageView imgIcon = adView.findViewById(R.id.ad_app_icon);
            ImageView imgBanner = adView.findViewById(R.id.imgBanner);
            TextView tvAppName = adView.findViewById(R.id.cta);
            TextView tvShortDescription = adView.findViewById(R.id.tvShortDescription);
            TextView tvDownload = adView.findViewById(R.id.tvDownload);
            LinearLayout btnHolder = adView.findViewById(R.id.btnHolder);

            String adNativeColor = AdConfig.getString(activity, ResourceKeys.get(""));
            String adNativeTextColor = AdConfig.getString(activity, ResourceKeys.get(""));

            // Color.parseColor throws IllegalArgumentException unless both configured strings are
            // valid color strings such as "#RRGGBB".
            btnHolder.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adNativeColor)));

            tvAppName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adNativeColor)));
            tvAppName.setTextColor(Color.parseColor(adNativeTextColor));

            tvShortDescription.setTextColor(Color.parseColor(adNativeTextColor));

            tvDownload.setTextColor(Color.parseColor(adNativeTextColor));

            java.util.Random generator = new java.util.Random();
            // nextInt(9) yields 0 to 8 as an index into drawables; the catch supplies the bundled
            // ic_qureka and ic_bingo images whenever that lookup throws.
            int variable = generator.nextInt(9);
            int[] drawables = {};
            try {
                imgIcon.setImageDrawable(activity.getResources().getDrawable(drawables[variable]));
                imgBanner.setImageDrawable(activity.getResources().getDrawable(drawables[variable]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                imgIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_qureka));
                imgBanner.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bingo));
            }

            // Clicks on the button holder go to NativeAdClickListener before the view replaces the
            // container's content.
            adView.findViewById(R.id.btnHolder).setOnClickListener(new NativeAdClickListener());
            container.removeAllViews();
            container.addView(adView);
            if (placeholder != null) placeholder.setVisibility(View.GONE);
        } else {
            showNext();
        }
    }

    /**
     * Preloads a native ad for loadAdByType, starting at adIds[index] and moving to the next ID
     * each time the failure callback runs. Returns without loading when the checked config string
     * is empty; index must be valid for the configured array, since adIds[index] is read directly.
     */
    public static void loadAdForIndex(final Activity act, final int index) {
        if (AdConfig.getString(act, ResourceKeys.get("")).isEmpty()) {
            return;
        }
        loading = true;
        String[] adIds = RingtoneLoader.getArray("", act, "");
        String adId = adIds[index];
        u5.g0_2 adLoader =
                new u5.j_2(
                        u5.p_2.f.b,
                        act,
                        adId,
                        new pt())
                        .d(act, false);
        // On success the delivered ad replaces the cached one and loading is cleared.
        b6.b_2.c_2 listener = nativeAd -> {
            loading = false;
            NativeAdHelper.nativeAd = nativeAd;
        };
        try {
            adLoader.U1(new nw(listener));
        } catch (RemoteException ex) {
            y20.h("Failed to add google native ad listener", ex);
        }
        n5.c_2 adListener = new n5.c_2() {
            @Override
            public final void b(n5.j_2 error) {
                nativeAd = null;
                loading = false;
                // Retries stop at the last ID: with three IDs, failures at 0 and 1 move on to 1
                // and 2, and a failure at 2 leaves nativeAd null. A single ID is never retried,
                // and showNext is not called from here.
                if (index <= adIds.length - 1 && adIds.length > 1) {
                    if (index != adIds.length - 1) {
                        loadAdForIndex(act,index + 1);
                    }
                }
            }
        };
        try {
            adLoader.K1(new t3_2(adListener));
        } catch (RemoteException ex) {
            y20.h("Failed to set AdListener.", ex);
        }
        n5.d_2 builder;
        try {
            // If adLoader.d() throws RemoteException, the error is logged and builder is made from
            // a b3_2 around a new c3_2, so the final call below still runs.
            builder = new n5.d_2(act, adLoader.d());
        } catch (RemoteException ex) {
            y20.e("Failed to build AdLoader.", ex);
            c3_2 adapter = new c3_2();
            builder = new n5.d_2(act, new b3_2(adapter));
        }
        n5.e_2.a_2 builderOptions = new n5.e_2.a_2();
        builder.a(new n5.e_2(builderOptions));
    }

    /**
     * Binds ad fields into adView and colors it from config. The passed view is replaced by itself
     * or its descendant with id nativeAdView, so each inflated layout must contain that id; every
     * asset view is registered before setNativeAd runs at the end.
     */
    public static void populateAdView(Activity activity, b6.b_2 nativeAd, NativeAdView adView) {
        adView = adView.findViewById(R.id.nativeAdView);

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.headline));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.price));
        adView.setStoreView(adView.findViewById(R.id.store));
        adView.setStarRatingView(adView.findViewById(R.id.rating));
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser));

        LinearLayout container = adView.findViewById(R.id.cont);

        // Same rule as the qureka path: both config strings must parse with Color.parseColor.
        String color = AdConfig.getString(activity, ResourceKeys.get(""));
        String textColor = AdConfig.getString(activity, ResourceKeys.get(""));
        container.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

        TextView tvHead = adView.findViewById(R.id.headline);
        TextView tvBody = adView.findViewById(R.id.body);
        TextView tvCta = adView.findViewById(R.id.cta);

        tvHead.setTextColor(Color.parseColor(textColor));
        tvBody.setTextColor(Color.parseColor(textColor));
        tvCta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        tvCta.setTextColor(Color.parseColor(textColor));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // A null asset hides its view; otherwise the text is set and the view made visible, so the
        // binding does not depend on the layout's default visibility.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.e().b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.i().floatValue());
        }
        adView.getStarRatingView().setVisibility(View.GONE);

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        n5.q_2 vc = nativeAd.f().a();

        // Registers video callbacks only when the ad carries video content
        boolean hasVideo = false;
        synchronized (vc.a) {
            if (vc.b != null) {
                hasVideo = true;
            }
        }
        if (hasVideo) {
            vc.a(
                    new n5.q_2.a_2() {
                        @Override
                        public final void a() {
                        }
                    });
        }
    }

    /**
     * Loads an ad on demand and puts it straight into the shared container on success, walking the
     * configured IDs from index on failure. Unlike loadAdForIndex it has no empty-config guard and
     * leaves nativeAd and loading untouched.
     */
    public static void loadFallbackAd(final int index) {
        String[] adIds = RingtoneLoader.getArray("", activity, "");
        String adId = adIds[index];
        Preconditions.checkNotNull(activity, "context cannot be null");
        u5.g0_2 adLoader =
                new u5.j_2(
                        u5.p_2.f.b,
                        activity,
                        adId,
                        new pt())
                        .d(activity, false);
        // Only "small" picks the small layout here; "smalladapter" and other values get the full
        // layout.
        b6.b_2.c_2 listener = nativeAd -> {
            NativeAdView adView = null;
            if (layoutStyle.equalsIgnoreCase("small")) {
                adView =
                        (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad_small, null);
            } else {
                adView =
                        (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
            }
            populateAdView(activity, nativeAd, adView);
            container.removeAllViews();
            container.addView(adView);
            if (placeholder != null) placeholder.setVisibility(View.GONE);
        };
        try {
            adLoader.U1(new nw(listener));
        } catch (RemoteException ex) {
            y20.h("Failed to add google native ad listener", ex);
        }
        n5.c_2 adListener =
                new n5.c_2() {
                    @Override
                    public final void b(n5.j_2 error) {
                        // The container is emptied first. The next ID is tried; after the last ID,
                        // or with just one, showNext moves to the next ad type. With two IDs,
                        // index 0 fails, index 1 is tried, and its failure calls showNext.
                        container.removeAllViews();
                        if (index <= adIds.length - 1 && adIds.length > 1) {
                            if (index != adIds.length - 1) {
                                loadFallbackAd(index + 1);
                            } else {
                                showNext();
                            }
                        } else {
                            showNext();
                        }
                    }
                };
        try {
            adLoader.K1(new t3_2(adListener));
        } catch (RemoteException ex) {
            y20.h("Failed to set AdListener.", ex);
        }
        n5.d_2 builder;
        try {
            builder = new n5.d_2(activity, adLoader.d());
        } catch (RemoteException ex) {
            y20.e("Failed to build AdLoader.", ex);
            c3_2 adapter = new c3_2();
            builder = new n5.d_2(activity, new b3_2(adapter));
        }
        n5.e_2.a_2 builderOptions = new n5.e_2.a_2();
        builder.a(new n5.e_2(builderOptions));
    }

    /**
     * Drops the failed type at the head of adOrder and tries the next. With [amnative, fbnative],
     * amnative without a cached ad calls here and fbnative is tried; if that has no placement ID,
     * the second call empties the list and the container is hidden only when the checked flag is
     * false.
     */
    public static void showNext() {
        if (adOrder.size() != 0) {
            adOrder.remove(0);
            if (adOrder.size() != 0) {
                loadAdByType(adOrder.get(0));
            } else {
                if (!AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                    container.setVisibility(View.GONE);
                }
            }
        } else {
            // An already empty list gets the same visibility check.
            if (!AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                container.setVisibility(View.GONE);
            }
        }
    }
}
