/*
 * Runs one interstitial request through a queue of ad type names, with all state held in static
 * fields shared with the callback classes of this package. showInterAd must run first: it stores
 * the activity and listener, applies a frequency gate, builds adQueue and shows its head through
 * showAd. Each ad type's callbacks then either end the sequence through listener.onInterAdsClose
 * or call showNextAd, which drops the head and tries the next entry. loadInterstitialAd and
 * loadAppOpenAd preload cached ads, using the loading flags to avoid overlapping requests and
 * stepping through ad unit ids when a load fails.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import adutil.AdConfig;
import adutil.AdHelper;
import keys.ResourceKeys;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public final class InterstitialAdManager2 {
    /**
     * Cached preloaded interstitial; loadInterstitialAd's success callback sets it, a failed load
     * clears it to null, and showAd uses it only when non-null.
     */
    public static x5.a_2 interstitialAd;
    /**
     * Cached preloaded app-open ad, set and cleared by loadAppOpenAd's callback in the same way.
     */
    public static p5.a_2 appOpenAd;
    /**
     * Overwritten by each showInterAd call; showAd, showNextAd and every callback class read these
     * two fields, so they rely on showInterAd having run.
     */
    public static Activity activity;
    public static InterAdsCloseListener listener;
    /**
     * Ad type names still to try for the current request; index 0 is the one being shown, and
     * showNextAd removes it before moving on.
     */
    public static ArrayList<String> adQueue = new ArrayList<>();
    /**
     * Starts at -1 so the first increment in rotation mode makes it 0, which puts the first
     * rotation entry at the head.
     */
    public static int rotationCount = -1;
    /**
     * Counts skipped calls; when it equals the configured count, the call shows ads and resets it.
     * E.g. with a count of 2, calls 1 and 2 skip and call 3 shows; with 0, every call shows.
     */
    public static int showCount = 0;
    /**
     * Set true before a preload request and false in both outcomes of its callback, so showAd does
     * not start a second request while one is pending.
     */
    public static boolean interLoading = false;
    public static boolean appOpenLoading = false;

    /**
     * Told when the ad sequence for a showInterAd call ends, whether an ad was closed, ads were
     * skipped or every queued type failed.
     */
    public interface InterAdsCloseListener {
        void onInterAdsClose();
    }

    /**
     * Shows one ad of the named type, compared case-insensitively; each branch hands off to
     * callbacks or calls showNextAd directly, and an unknown name goes straight to showNextAd.
     */
    public static void showAd(String ad) {
        if (ad.equalsIgnoreCase("aminter")) {
            // Flag on: use the cached interstitial or skip to the next queued ad. Flag off: load
            // one on demand through loadFallbackInterstitial.
            if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                if (interstitialAd != null) {
                    interstitialAd.c(new AmInterCallback());
                    interstitialAd.e(activity);
                } else {
                    showNextAd();
                }
                // Starts a preload to replace the ad just handed off, or the one that was missing,
                // unless a request is already pending.
                if(!interLoading){
                    loadInterstitialAd(activity,0);
                }
            } else {
                loadFallbackInterstitial(0);
            }
        } else if (ad.equalsIgnoreCase("amappopen")) {
            // Same pattern for app-open ads, except the reload here happens only when nothing is
            // cached; after a shown ad, AmAppOpenCallback starts the reload.
            if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                if (appOpenAd != null) {
                    appOpenAd.c(new AmAppOpenCallback());
                    appOpenAd.d(activity);
                } else {
                    if(!appOpenLoading){
                        loadAppOpenAd(activity,0);
                    }
                    showNextAd();
                }
            } else {
                // Flag off: loads app-open ads one id at a time through SequentialAdLoadCallback,
                // starting at the first id, with the loading dialog up until a callback ends the
                // wait.
                AdHelper.showLoadingDialog();
                String[] fallbackBanner = RingtoneLoader.getArray("",activity,"");
                SequentialAdLoadCallback callback = new SequentialAdLoadCallback(fallbackBanner);
                p5.a_2.b(activity, fallbackBanner[0], new n5.e_2(new n5.e_2.a_2()), callback);
            }
        } else if(ad.equalsIgnoreCase("fbinter")){
            // A placement id must be configured; an empty one skips to the next queued ad.
            if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
                try {
                    AdHelper.showLoadingDialog();
                    // FbInterstitialListener shows the ad from onAdLoaded, so loadAd here only
                    // starts the request.
                    InterstitialAd fbInterstitialAd = new InterstitialAd(activity, AdConfig.getString(activity, ResourceKeys.get("")));
                    fbInterstitialAd.buildLoadAdConfig()
                            .withAdListener(new FbInterstitialListener(fbInterstitialAd));
                    fbInterstitialAd.loadAd();
                } catch (Exception e) {
                    AdHelper.dismissLoadingDialog();
                    showNextAd();
                }
            } else showNextAd();
        } else if (ad.equalsIgnoreCase("qurekainter")) {
            // Builds a full-screen in-app promo dialog styled with configured colors; this branch
            // never calls showNextAd, and its close button ends the sequence through
            // DialogDismissListener.
            Dialog qurekaAdDialog = new Dialog(activity, android.R.style.Theme_Light);
            qurekaAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            qurekaAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            qurekaAdDialog.setCancelable(false);
            qurekaAdDialog.setContentView(R.layout.qureka_inter);
            ImageView questionImage = qurekaAdDialog.findViewById(R.id.qureka_ad_questionCategoryImageLeft);
            ImageView answerImage = qurekaAdDialog.findViewById(R.id.qureka_ad_questionCategoryImageRight);
            Button playNowBtn = qurekaAdDialog.findViewById(R.id.qureka_ad_btnPlay);
            // Configured values must be strings Color.parseColor accepts, such as #RRGGBB;
            // anything else makes it throw IllegalArgumentException.
            playNowBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get("")))));
            playNowBtn.setTextColor(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get(""))));
            // Picks 0 to 8; an index outside the image arrays raises
            // ArrayIndexOutOfBoundsException, which the catch turns into the sample images.
            int randomIndex = new Random().nextInt(9);
            try {
                int[] answerImages = new int[] {};
                int[] questionImages = new int[] {};
                answerImage.setImageDrawable(activity.getResources().getDrawable(answerImages[randomIndex]));
                questionImage.setImageDrawable(activity.getResources().getDrawable(questionImages[randomIndex]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                answerImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.edu_logic_ques_sample_1));
                questionImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.edu_logic_ans_sample_1));
            }
            qurekaAdDialog.findViewById(R.id.qureka_ad_btnClose).setOnClickListener(new DialogDismissListener(qurekaAdDialog));
            qurekaAdDialog.findViewById(R.id.qureka_ad_layout).setOnClickListener(new AdClickListener());
            qurekaAdDialog.show();
        } else {
            showNextAd();
        }
    }

    /**
     * Preloads an app-open ad into appOpenAd starting at the given id index, only when the config
     * string is non-empty. On failure it tries the next index while one exists; e.g. with 3 ids,
     * failures at 0 and 1 lead to tries at 1 and 2, and a failure at 2 stops.
     */
    public static void loadAppOpenAd(Activity activity, int index) {
        if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
            appOpenLoading = true;
            String[] adUnitIds = RingtoneLoader.getArray("",activity,"");
            p5.a_2.a_3 appOpenAdLoadCallback = new p5.a_2.a_3() {
                @Override
                public void c(n5.j_2 loadAdError) {
                    appOpenAd = null;
                    appOpenLoading = false;
                    // Try the next ad unit id, if any.
                    if(index<=adUnitIds.length-1) {
                        // Recurses only when index is not the last id, so a single-id list stops
                        // after one failure.
                        if (adUnitIds.length>1 && index!=adUnitIds.length-1) {
                            loadAppOpenAd(activity, index+1);
                        }
                    }
                }
                @Override
                public void d(Object p0) {
                    appOpenLoading = false;
                    appOpenAd = (p5.a_2) p0;
                }
            };
            // The callback arrives later, and appOpenLoading stays true until it does.
            p5.a_2.b(
                    activity, adUnitIds[index], new n5.e_2(new n5.e_2.a_2()), appOpenAdLoadCallback);
        }
    }

    /**
     * Same index-stepping retry as loadAppOpenAd, filling interstitialAd; it needs both a
     * non-empty config string and the config flag.
     */
    public static void loadInterstitialAd(Activity activity, int i) {
        if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty() && AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
            Log.e("AdsNiRequestCheck","Google Inter Requested.");
            interLoading=true;
            String[] adUnitId = RingtoneLoader.getArray("",activity,"");
            x5.a_2.b(
                    activity,
                    adUnitId[i],
                    new n5.e_2(new n5.e_2.a_2()),
                    new x5.b_2() {
                        @Override
                        public void c(n5.j_2 p0) {
                            interLoading=false;
                            interstitialAd = null;
                            // Try the next ad unit id, if any.
                            if(i<=adUnitId.length-1) {
                                if (adUnitId.length>1 && i!=adUnitId.length-1) {
                                    loadInterstitialAd(activity,i+1);
                                }
                            }
                        }

                        @Override
                        public void d(Object p0) {
                            interLoading=false;
                            interstitialAd = (x5.a_2) p0;
                        }
                    });
        }
    }

    /**
     * Loads an interstitial on demand and shows it at once instead of caching it. A failure tries
     * the next id, and once the last id fails it moves on to the next queued ad type; it sets no
     * loading flag and checks no config.
     */
    public static void loadFallbackInterstitial(int i) {
        AdHelper.showLoadingDialog();
        String[] adUnitId = RingtoneLoader.getArray("", activity, "");
        x5.a_2.b(
                activity,
                adUnitId[i],
                new n5.e_2(new n5.e_2.a_2()),
                new x5.b_2() {
                    @Override
                    public void c(n5.j_2 p0) {
                        if(i<=adUnitId.length-1) {
                            if (adUnitId.length>1 && i!=adUnitId.length-1) {
                                loadFallbackInterstitial(i+1);
                            } else {
                                showNextAd();
                            }
                        } else {
                            showNextAd();
                        }
                    }
                    @Override
                    public void d(Object p0) {
                        x5.a_2 interAd = (x5.a_2) p0;
                        // Attaches InterCloseCallback, whose methods continue the queue or end the
                        // sequence, before the ad is handed the activity.
                        interAd.c(new InterCloseCallback());
                        interAd.e(activity);
                    }
                });
    }

    /**
     * Entry point: stores context and listener for all later callbacks, then skips ads (feature
     * off or below the frequency threshold), builds the queue and shows its head, or, when
     * offline, shows a retry dialog.
     */
    public static void showInterAd(Activity context, InterAdsCloseListener closeListener) {
        activity = context;
        listener = closeListener;
        AdHelper.init(context);
        if (AdHelper.isConnected(context)) {
            // Config flag off means no ads, so the listener is told at once.
            if (AdConfig.getBoolean(context, ResourceKeys.get(""))) {
                if (showCount == AdConfig.getInt(activity, ResourceKeys.get(""))) {
                    showCount = 0;
                    // Mode "fix" uses the configured list as is; any other mode rotates which
                    // entry comes first.
                    if (AdConfig.getString(activity, ResourceKeys.get("")).equalsIgnoreCase("fix")) {
                        adQueue.clear();
                        String[] fixAds = RingtoneLoader.getArray("",activity,"");
                        adQueue.addAll(Arrays.asList(fixAds));
                        // Ends at once on an empty list so that get(0) below is never called on an
                        // empty queue.
                        if (adQueue.size() == 0) { listener.onInterAdsClose(); return; }
                    } else {
                        // Put the ad for this rotation first, then the others.
                        rotationCount++;
                        adQueue.clear();
                        String[] rotationAds = RingtoneLoader.getArray("",activity,"");
                        // Adds the one entry at rotationCount mod length; e.g. with 3 entries and
                        // rotationCount 4, index 1 goes first. With 0 entries the loop body never
                        // runs, so no modulo by zero is evaluated.
                        for (int i = 0; i < rotationAds.length; i++) {
                            if (rotationCount % rotationAds.length == i) {
                                adQueue.add(rotationAds[i]);
                            }
                        }
                        String[] totalAds = RingtoneLoader.getArray("",activity,"");
                        // Appends each entry from the second list that differs from the head,
                        // case-insensitively; copies of the head are dropped, other duplicates are
                        // kept, and nothing is appended when no head was added.
                        for (int i = 0; i < totalAds.length; i++) {
                            if (adQueue.size() != 0 && !adQueue.get(0).equalsIgnoreCase(totalAds[i])) {
                                adQueue.add(totalAds[i]);
                            }
                        }
                        if (adQueue.size() == 0) { listener.onInterAdsClose(); return; }
                    }
                    // Only the head is shown now; later entries are reached through showNextAd
                    // from the callbacks.
                    showAd(adQueue.get(0));
                } else {
                    // Below the threshold: count this call and skip ads.
                    showCount++;
                    listener.onInterAdsClose();
                }
            } else {
                listener.onInterAdsClose();
            }
        } else {
            // Offline: a bottom, full-screen, non-cancelable dialog whose OK button dismisses it
            // and re-runs showInterAd, which checks connectivity again; the listener is not called
            // from this branch.
            Dialog dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.show_ad_dialog, null));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimStyle;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.limit_status_ok).setOnClickListener(v -> {
                dialog.dismiss();
                showInterAd(context, closeListener);
            });
            dialog.show();
        }
    }

    /**
     * Drops the current head and shows the new one; when the queue is or becomes empty, hides the
     * loading dialog and notifies the listener. E.g. with queue [a, b], one call shows b and a
     * second call ends the sequence.
     */
    public static void showNextAd() {
        if (adQueue.size() != 0) {
            adQueue.remove(0);
            if (adQueue.size() != 0) {
                showAd(adQueue.get(0));
            } else {
                AdHelper.dismissLoadingDialog();
                listener.onInterAdsClose();
            }
        } else {
            // An empty queue still ends with the listener call, so callers need no size check.
            AdHelper.dismissLoadingDialog();
            listener.onInterAdsClose();
        }
    }
}
