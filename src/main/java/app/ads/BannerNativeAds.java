/*
 * Fills a caller's ViewGroup with an ad, choosing between a native ad kept from an earlier load, a
 * banner view, and a local fallback card built from bundled drawables and config colors.
 * showNativeAd is the entry point and reads AdConfig flags to pick the path. On the native path it
 * shows the stored ad, or a banner when none is stored yet, and then starts loadNative, so an ad
 * loaded now appears on the next call. Ad unit ids come from '$'-separated config strings, and
 * each loader walks that list by index when its error override runs. The static nativeAd field is
 * the only state shared between loading and showing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b5.a3_2;
import b5.f0_2;
import b5.o_2;
import b5.r3_2;
import b5.w2_2;
import b5.z2_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import f6.k30;
import f6.m30;
import f6.q90;
import f6.s00;

import java.util.Objects;
import java.util.Random;

import u4.r;

public final class BannerNativeAds {

    /**
     * Holds the latest ad passed to the load listener in loadNative, and showNativeAd reads it.
     * Nothing in this class resets it, so the same ad can be shown again until a newer load
     * replaces it.
     */
    public static i5.b_2 nativeAd;

    /**
     * Builds a new banner view for the id at position index of Banner_AdsId and puts it into v
     * only when its e override runs. index must lie inside the split list, or AdmobIds[index]
     * throws ArrayIndexOutOfBoundsException. Callers start at 0, and the retry moves forward only
     * while a later id exists.
     */
    public static void loadBanner(Activity context, int index, ViewGroup v) {
        // The value is split on a literal '$', so "idA$idB" gives two ids. An empty value still
        // gives one element, the empty string.
        String[] AdmobIds = AdConfig.getString(context, "Banner_AdsId").split("\\$");
        u4.h_2 adView = new u4.h_2(context);
        adView.setAdUnitId(AdmobIds[index]);

        u4.f_2.a_2 adrequest = new u4.f_2.a_2();
        u4.f_2 adRequestBannar = new u4.f_2(adrequest);
        u4.g adSize = u4.g.h;

        adView.setAdSize(adSize);
        adView.a(adRequestBannar);

        // The error override walks the id list. With "a$b$c", failures at index 0 and 1 retry with
        // 1 and 2, and a failure at 2, the last id, goes to showNativeFallback only when the
        // failure-fallback flag in AdConfig is "yes"; otherwise v is left as it was. A list with
        // one id goes straight to that check.
        adView.setAdListener(new u4.c_2() {
            @Override
            public void c(u4.l_2 loadAdError) {
                if (index <= AdmobIds.length - 1) {
                    if (AdmobIds.length > 1)
                        if (index != AdmobIds.length - 1) {
                            // Each retry builds a new view and listener, so this view is dropped.
                            loadBanner(context, index + 1, v);
                        } else {
                            if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                                showNativeFallback(context, v);
                            }
                        }
                    else {
                        if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                            showNativeFallback(context, v);
                        }
                    }

                } else {
                    if (AdConfig.getString(context, "failQurekaCheck").equals("yes")) {
                        showNativeFallback(context, v);
                    }
                }
            }

            @Override
            public void e() {
                if (adView != null) {
                    // v is cleared first so the banner replaces any earlier ad or fallback card
                    // instead of sitting beside it.
                    v.removeAllViews();
                    v.addView(adView);
                }
            }
        });
    }

    /**
     * Requests one native ad for the id at index of Native_AdsId. The result is only stored in
     * nativeAd and is never placed on screen here. The builder comes from b5.i_2(...).d cast to
     * f0_2. Each registration on it sits in its own try, so a RemoteException is passed to q90 and
     * the remaining steps still run.
     */
    public static void loadNative(Context activity, int index) {

        String[] AdmobNativeIds = AdConfig.getString(activity, "Native_AdsId").split("\\$");

        // Despite its name, this holds the ad unit id picked by index, and it is passed to b5.i_2.
        String testDeviceId = AdmobNativeIds[index];
        b5.m_2 imp = o_2.f.b;


        s00 obj = new s00();
        Objects.requireNonNull(imp);
        f0_2 build = (f0_2) new b5.i_2(imp, activity, testDeviceId, obj).d(activity, false);
        i5.b_2.c_2 nativeAdLoadedListener = new i5.b_2.c_2() {

            // Overwrites any earlier ad, so the next showNativeAd call displays this one.
            @Override
            public void a(i5.b_2 ad) {
                nativeAd = ad;
            }

        };
        
        try {
          build.j2(new m30(nativeAdLoadedListener));
        } catch (RemoteException e) {
            q90.h("Failed to add google native ad listener", e);
        }

        // Unlike loadBanner, reaching the last id ends the chain with no fallback card, and v
        // keeps whatever showNativeAd put there. For example, ids "a$b" that both fail stop after
        // index 1.
        u4.c_2 adListener = new u4.c_2() {
            @Override
            public void c(u4.l_2 loadAdError) {

                Log.d("ADMOB_NATIVE_ADS", "fail to load");
                // try the next ad unit id, if there is one
                if (index <= AdmobNativeIds.length - 1) {
                    if (AdmobNativeIds.length > 1)
                        if (index != AdmobNativeIds.length - 1) {
                            loadNative(activity, index + 1);
                        }
                }
            }

            @Override
            public void R() {

            }
        };

        try {
           build.k2(new r3_2 (adListener));
         } catch (RemoteException e) {
             q90.h("Failed to set AdListener.", e);
          }

        u4.e_2 adLoader;
        // If build.a throws, the loader is made from a z2_2 wrapping a new a3_2 instead, so
        // adLoader is non-null when adLoader.a runs below.
        try {
            adLoader = new u4.e_2(activity, build.a());
        } catch (RemoteException e) {
            q90.e("Failed to build AdLoader.", e);
            adLoader = new u4.e_2(activity, new z2_2(new a3_2()));
        }
         // A new default request is built for each load, with nothing set on the builder.
         u4.f_2.a_2 builder = new u4.f_2.a_2();
        u4.f_2 adRequest = new u4.f_2(builder);
        
        adLoader.a(adRequest);


    }
    
    /**
     * Draws a local ad card into v without any network request. One random index from 0 to 5 is
     * used for both image arrays, so the two images always come from the same pair; index 3, for
     * example, pairs ad_icon_4 with eroka4. The colors come from native_btn_color and
     * native_btn_text_color, and Color.parseColor must accept them (such as "#FF5722"), or it
     * throws IllegalArgumentException.
     */
    public static void showNativeFallback(Context activity, ViewGroup v) {
        // The card is inflated with a null parent, so the root's XML layout parameters are not
        // applied at this point.
        LinearLayout adView2 = (LinearLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.easy_banner_native_item, (ViewGroup) null);
        v.setVisibility(View.VISIBLE);

        ImageView left_image = adView2.findViewById(R.id.ad_media1);
        ImageView right_image = adView2.findViewById(R.id.ad_app_icon);
        TextView ad_call_to_action2 = adView2.findViewById(R.id.ad_call_to_action);
        LinearLayout native_main = adView2.findViewById(R.id.native_main);
        int resPosition;
        Random rand = new Random();
        // nextInt(6) gives 0 to 5, which matches the six entries in each array below. Changing the
        // number of drawables means changing this bound too.
        resPosition = rand.nextInt(6);
        ad_call_to_action2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity, "native_btn_color"))));
        ad_call_to_action2.setTextColor(Color.parseColor(AdConfig.getString(activity, "native_btn_text_color")));

        int[] anim_right = new int[]{

                R.drawable.eroka1,
                R.drawable.eroka2,
                R.drawable.eroka3,
                R.drawable.eroka4,
                R.drawable.eroka5,
                R.drawable.eroka6,
        };
        int[] anim_native = new int[]{

                R.drawable.ad_icon_1,
                R.drawable.ad_icon_2,
                R.drawable.ad_icon_3,
                R.drawable.ad_icon_4,
                R.drawable.ad_icon_5,
                R.drawable.ad_icon_6,
        };

        // If a drawable is missing, both images are reset together to the first pair.
        try {
            left_image.setImageDrawable(activity.getResources().getDrawable(anim_native[resPosition]));
            right_image.setImageDrawable(activity.getResources().getDrawable(anim_right[resPosition]));
        } catch (Resources.NotFoundException exception) {
            exception.printStackTrace();
            left_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.ad_icon_1));
            right_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.eroka1));
        }

        // The card and its button get separate listeners, so a tap on the button goes to
        // CallToActionClickListener and not to the card's listener.
        native_main.setOnClickListener(new NativeLayoutClickListener(activity));
        ad_call_to_action2.setOnClickListener(new CallToActionClickListener(activity));


        v.removeAllViews();
        v.addView(adView2);
    }

    /**
     * Does nothing unless IsShowAds is "yes". With AdsType "Admob" and banneradstype "Native", it
     * shows the stored native ad, or a banner if none has loaded yet, then always starts a new
     * native load. Any other banneradstype loads a banner, and any other AdsType shows the
     * fallback card.
     */
    public static void showNativeAd(Activity context, ViewGroup v) {

      
         if (AdConfig.getString(context, "IsShowAds").equals("yes")) {

            if (AdConfig.getString(context, "AdsType").equals("Admob")) {

                if (AdConfig.getString(context, "banneradstype").equals("Native")) {

                    // The context is taken from v and cast to Activity for loadBanner, so v must
                    // belong to an Activity or a ClassCastException is thrown.
                    Context mainContext = v.getContext();
                    NativeAdView adView;
                    if (nativeAd == null) {
                        loadBanner((Activity) mainContext, 0, v);
                    } else {

                        adView = (NativeAdView) ((LayoutInflater) mainContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.admob_native_item, null);

                        v.setVisibility(View.VISIBLE);

                        populateNativeAdView(nativeAd, adView, mainContext);
                        Log.e("Ads", "admob Native ad show : ");
                        v.removeAllViews();
                        v.addView(adView);
                    }
                    // This runs on both branches, so every call starts loading a new ad for the
                    // next call, even right after one was displayed.
                    loadNative(mainContext, 0);

                } else {
                    loadBanner(context, 0, v);
                }
            } else {
                showNativeFallback(context, v);
            }

        }


    }

    /**
     * Registers each child view in its NativeAdView slot before filling it, and binds the ad only
     * at the end. Optional assets that are null are hidden with INVISIBLE, which keeps their
     * layout space so the other views stay in place. A missing icon uses GONE instead and
     * collapses. The headline is set with no null check.
     */
    private static void populateNativeAdView(i5.b_2 nativeAd, NativeAdView adView, Context mainActivity) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media1));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());
            ((TextView) adView.getCallToActionView()).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(mainActivity, "native_btn_color"))));
            ((TextView) adView.getCallToActionView()).setTextColor(Color.parseColor(AdConfig.getString(mainActivity, "native_btn_text_color")));
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((k30) nativeAd.e()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is bound only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        r vc = ((w2_2) nativeAd.f()).a();
        // register a callback only when the ad has video content
        boolean hasVideoContent;
        // Only the boolean leaves the synchronized block, so the lock on vc.a is released before
        // EmptyAdCallback is registered.
        synchronized (vc.a) {
            hasVideoContent = vc.b != null;
        }
        if (hasVideoContent) {
            vc.a(new EmptyAdCallback());
        }
    }
}
