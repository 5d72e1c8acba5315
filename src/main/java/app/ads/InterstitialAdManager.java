/*
 * Decides, on each checkAndShow call, whether to show an ad before handing control back through
 * closeListener, and walks a queue of ad keys until one is shown or the queue runs out.
 * checkAndShow sets the shared static activity and listener, gates by connectivity and a call
 * counter, then fills pendingKeys and hands the head to showAd. showAd dispatches by key to a
 * preloaded ad, a load-and-show chain over unit ids, a Facebook interstitial or a promotional
 * dialog. Failure paths call advanceQueue, which ends the chain by dismissing the loading dialog
 * and calling closeListener. The preload methods refill interstitialAd and appOpenAd in the
 * background, guarded by the loading flags.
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
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;
import adutil.AdConfig;
import adutil.AdHelper;
import keys.ResourceKeys;

public final class InterstitialAdManager {

    public static Activity activity;

    public static x5.a_2 interstitialAd;
    public static p5.a_2 appOpenAd;

    public static ArrayList<String> pendingKeys = new ArrayList<>();

    /**
     * Starts at -1 so the first rotation in checkAndShow uses key 0; it grows by one per rotated
     * queue.
     */
    public static int attemptIndex = -1;
    /**
     * Counts checkAndShow calls passed through without an ad since the last one; reset to 0 when
     * it reaches the configured threshold.
     */
    public static int retryCount = 0;

    /**
     * Must be set by checkAndShow before advanceQueue or InterstitialShowCallback run, since they
     * call it without a null check.
     */
    public static OnInterAdsCloseListener closeListener;

    /**
     * Set while a background load is in flight so showAd does not start a second one; both load
     * callbacks clear it.
     */
    public static boolean interLoading = false;
    public static boolean appOpenLoading = false;

    public static void showAd(String s) {
        if (s.equalsIgnoreCase("aminter")) {
            // Show Admob Inter First
            if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                // With the boolean flag on, a preloaded interstitialAd is used if present, else
                // the queue moves on; either way a fresh preload follows so a later call can find
                // one ready.
                if (interstitialAd != null) {
                    interstitialAd.c(new InterstitialShowCallback());
                    interstitialAd.e(activity);
                } else {
                    advanceQueue();
                }

                // Preload again unless a load is already running
                if (!interLoading) preloadInterstitial(activity, 0);

            } else { // Admob Load & Show
                // With the flag off nothing is cached: the ad is loaded now behind the loading
                // dialog and shown once it arrives.
                loadInterstitialAt(0);
            }
        } else if (s.equalsIgnoreCase("amappopen")) {
            if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
                // Same split as the interstitial branch, except that the preload starts only when
                // appOpenAd is missing.
                if (appOpenAd != null) {
                    appOpenAd.c(new InterstitialCloseCallback());
                    appOpenAd.d(activity);
                } else {
                    if (!appOpenLoading) preloadAppOpen(activity, 0);
                    advanceQueue();
                }
            } else { // Admob Load & Show
                // Only keys[0] is requested here, so the array must not be empty;
                // SequentialAppOpenCallback is given the whole keys array.
                AdHelper.showLoadingDialog();
                String[] keys = RingtoneLoader.getArray("", activity, "");
                p5.a_2.b(activity, keys[0], new n5.e_2(new n5.e_2.a_2()), new SequentialAppOpenCallback(keys));
            }
        } else if (s.equalsIgnoreCase("fbinter")) {
            // Runs only when the configured id string is non-empty; an empty id, or any exception
            // while creating or loading the ad, skips to the next key, and the exception path also
            // dismisses the loading dialog.
            if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
                try {
                    AdHelper.showLoadingDialog();
                    InterstitialAd fbInterstitialAd = new InterstitialAd(activity, AdConfig.getString(activity, ResourceKeys.get("")));
                    fbInterstitialAd.buildLoadAdConfig().withAdListener(new FacebookQuizInterstitialListener(fbInterstitialAd));
                    fbInterstitialAd.loadAd();
                } catch (Exception e) {
                    AdHelper.dismissLoadingDialog();
                    advanceQueue();
                }
            } else advanceQueue();
        } else if (s.equalsIgnoreCase("qurekainter")) {
            // OPEN Inter
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_banner_);
            ImageView imageIcon = dialog.findViewById(R.id.icon);
            ImageView imageBg = dialog.findViewById(R.id.backImage);
            Button button = dialog.findViewById(R.id.dismiss_button);
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get("")))));
            button.setTextColor(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get(""))));

            Random rand = new Random();
            // Picks 0 to 8; an index outside the arrays or a missing resource falls back to
            // drawables bi5 and ri5.
            int randomIndex = rand.nextInt(9);
            int[] arrIons = {};
            int[] arrBg = {};
            try {
                imageBg.setImageDrawable(activity.getResources().getDrawable(arrBg[randomIndex]));
                imageIcon.setImageDrawable(activity.getResources().getDrawable(arrIons[randomIndex]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                imageBg.setImageDrawable(activity.getResources().getDrawable(R.drawable.bi5));
                imageIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ri5));
            }
            // The dialog cannot be cancelled with back or an outside touch, so these two listeners
            // decide what happens after it.
            dialog.findViewById(R.id.dismiss_button_layout).setOnClickListener(new QuizDialogDismissClickListener(dialog));
            dialog.findViewById(R.id.download_button).setOnClickListener(new ActivityActionClickListenerB());
            dialog.show();
        } else {
            // Unknown keys are skipped so the chain still reaches closeListener.
            advanceQueue();
        }
    }

    /**
     * On failure it clears appOpenLoading before trying the next unit id while one remains, so
     * each retry sets the flag again and showAd keeps waiting on it.
     */
    public static void preloadAppOpen(Activity activity, int index) {
        // Admob preload
        if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
            appOpenLoading = true;

            String[] keys = RingtoneLoader.getArray("", activity, "");

            p5.a_2.a_3 aLoadCallback = new p5.a_2.a_3() {
                @Override
                public final void c(n5.j_2 loadAdError) {
                    // Handle the error
                    appOpenAd = null;
                    appOpenLoading = false;

                    // Try the next ad unit id
                    if (index <= keys.length - 1 && keys.length > 1 && index != keys.length - 1)
                        preloadAppOpen(activity, index + 1);
                }

                @Override
                public final void d(Object o) {
                    appOpenAd = (p5.a_2) o;
                    appOpenLoading = false;
                }
            };
            p5.a_2.b(activity, keys[index], new n5.e_2(new n5.e_2.a_2()), aLoadCallback);
        }
    }

    /**
     * Needs both the configured string non-empty and the boolean on; otherwise no request is made
     * and interLoading stays as it was.
     */
    public static void preloadInterstitial(Activity activity, int index) {
        // Admob preload
        if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {

            boolean isGoogleSDKActive = AdConfig.getBoolean(activity, ResourceKeys.get(""));

            if (isGoogleSDKActive) {
                Log.e("AdsNiRequestCheck", "Google Back Inter Requested.");
                interLoading = true;

                String[] keys = RingtoneLoader.getArray("", activity, "");

                x5.b_2 aLoadCallback = new x5.b_2() {
                    @Override
                    public final void c(n5.j_2 loadAdError) {
                        interLoading = false;
                        interstitialAd = null;

                        // Try the next ad unit id
                        if (index <= keys.length - 1 && keys.length > 1 && index != keys.length - 1)
                            preloadInterstitial(activity, index + 1);
                    }

                    @Override
                    public final void d(Object o) {
                        interstitialAd = (x5.a_2) o;
                        interLoading = false;
                    }
                };
                // keys must have at least index + 1 entries; a failed load at index i of n ids
                // retries at i + 1 until i reaches n - 1.
                x5.a_2.b(activity, keys[index], new n5.e_2(new n5.e_2.a_2()), aLoadCallback);
            }
        }
    }

    /**
     * Each attempt shows the loading dialog again and reads the ids again. With ids [A, B], a
     * failure on A loads B, and a failure on B calls advanceQueue, which moves to the next queued
     * key or, when none is left, dismisses the dialog and calls closeListener.
     */
    public static void loadInterstitialAt(int index) {
        AdHelper.showLoadingDialog();
        String[] keys = RingtoneLoader.getArray("", activity, "");
        x5.a_2.b(activity, keys[index], new n5.e_2(new n5.e_2.a_2()), new x5.b_2() {
            @Override
            public final void c(n5.j_2 adError) {
                // Try the next ad unit id, otherwise move on in the queue
                if (index <= keys.length - 1 && keys.length > 1 && index != keys.length - 1)
                    loadInterstitialAt(index + 1);
                else advanceQueue();
            }

            @Override
            public final void d(Object o) {
                x5.a_2 ad = (x5.a_2) o;
                // Shown at once rather than cached, so interstitialAd is left untouched by this
                // path.
                ad.c(new InterstitialDismissFlowCallback());
                ad.e(activity);
            }
        });
    }

    /**
     * @param activity activity
     * @param listener onInterAdsCloseListener
     */
    public static void checkAndShow(Activity activity, OnInterAdsCloseListener listener) {
        // Stored before any check, since showAd, advanceQueue and the callbacks all read these
        // statics.
        InterstitialAdManager.activity = activity;
        closeListener = listener;

        AdHelper.init(activity);
        // Offline, neither an ad nor the listener runs now; the dialog's OK button reruns the
        // whole check, so the caller only continues once a later attempt gets past this point.
        if (!AdHelper.isConnected(activity)) {
            Dialog dialog = new Dialog(activity);
            //set adjustable interface
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            Window window = dialog.getWindow();
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            View view = dialog.getLayoutInflater().inflate(R.layout.layout_inter_no_net, null);
            dialog.setContentView(view);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRtB;
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dialog.dismiss();
                    InterstitialAdManager.checkAndShow(activity, listener);
                }
            });
            dialog.show();

            return;
        }

        // With the flag off, every call goes straight to closeListener and retryCount never moves.
        if (AdConfig.getBoolean(activity, ResourceKeys.get(""))) {
            // With a threshold of 2, calls one and two raise retryCount from 0 to 1 and then 2 and
            // return through closeListener; call three finds 2 equal to 2, resets it and shows an
            // ad, so one call in three shows one. A threshold of 0 shows on the first call.
            if (retryCount == AdConfig.getInt(InterstitialAdManager.activity, ResourceKeys.get(""))) {

                retryCount = 0;

                // fix keeps the array's own order; any other value rotates the starting key with
                // attemptIndex.
                if (AdConfig.getString(InterstitialAdManager.activity, ResourceKeys.get("")).equalsIgnoreCase("fix")) {
                    pendingKeys.clear();

                    String[] keys = RingtoneLoader.getArray("", InterstitialAdManager.activity, "");
                    pendingKeys.addAll(Arrays.asList(keys));

                    // An empty array leaves nothing to show, so control returns to the caller
                    // straight away.
                    if (pendingKeys.size() == 0) {
                        closeListener.onInterAdsClose();
                        return;
                    }
                } else {
                    attemptIndex++;

                    pendingKeys.clear();

                    String[] keys = RingtoneLoader.getArray("", InterstitialAdManager.activity, "");

                    // Rotate which key goes first
                    for (int i = 0; i < keys.length; i++)
                        if (attemptIndex % keys.length == i) {
                            // Only the key whose index equals attemptIndex modulo the length is
                            // added; keys [A, B, C] with attemptIndex 4 give 4 % 3 = 1, so B goes
                            // first. An empty array skips the loop, so no modulo by zero occurs.
                            pendingKeys.add(keys[i]);
                        }

                    String[] keysSecond = RingtoneLoader.getArray("", InterstitialAdManager.activity, "");

                    for (int i = 0; i < keysSecond.length; i++) {
                        // Skips entries equal to the head, ignoring case, so [A, B, C] after B
                        // gives [B, A, C]; other duplicates stay. If the first loop added nothing,
                        // this loop adds nothing either.
                        if (pendingKeys.size() == 0 || pendingKeys.get(0).equalsIgnoreCase(keysSecond[i])) {
                            continue;
                        }
                        pendingKeys.add(keysSecond[i]);
                    }

                    if (pendingKeys.size() == 0) {
                        closeListener.onInterAdsClose();
                        return;
                    }
                }

                // Only the head is handled here; later entries are reached when a path or callback
                // calls advanceQueue.
                showAd(pendingKeys.get(0));
                return;
            }
            retryCount++;
        }

        closeListener.onInterAdsClose();
    }


    /**
     * Pops the head and shows the next key; an empty queue, whether on entry or after the pop,
     * ends the chain by dismissing the loading dialog and calling closeListener.
     */
    public static void advanceQueue() {
        if (pendingKeys.size() != 0) {
            pendingKeys.remove(0);

            if (pendingKeys.size() != 0) {
                showAd(pendingKeys.get(0));
                return;
            }
        }
        AdHelper.dismissLoadingDialog();
        closeListener.onInterAdsClose();
    }

    /**
     * Lets the caller of checkAndShow continue once the ad flow for that call is over.
     */
    public interface OnInterAdsCloseListener {
        void onInterAdsClose();
    }
}
