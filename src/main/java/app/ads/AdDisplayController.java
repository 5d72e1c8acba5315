/*
 * Works through a queue of ad type names, trying each in turn until one is shown or the queue runs
 * out. showAdByType picks a branch by name, ignoring case. The network branches start a load and
 * leave the outcome to their callbacks, which call showNextOrFinish when a load fails. The two
 * quiz branches build a full-screen dialog locally. All state is static: pendingAds holds the
 * queue, currentActivity must be set before any call, and finisher is called both when the queue
 * empties and when a shown ad or dialog is dismissed.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

import adutil.AdConfig;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import keys.ResourceKeys;

public final class AdDisplayController {
    /**
     * Queue of ad type names. showNextOrFinish assumes index 0 is the type that was just tried and
     * removes it before moving on.
     */
    public static ArrayList<String> pendingAds = new ArrayList<>();
    public interface Finisher {
        void onFinished();
    }
    /**
     * Called when the flow ends, either because the queue emptied or because an ad or dialog was
     * dismissed. It must be non-null before the flow starts.
     */
    public static Finisher finisher;
    /**
     * Activity used for every load and dialog in this class, and also read by the click and load
     * callbacks in this package.
     */
    public static Activity currentActivity;

    // drops the ad type just tried and shows the next one, or reports that none are left
    public static void showNextOrFinish() {
        // Example: with [fbinter, qurekainter], the failed fbinter is removed and qurekainter is
        // shown. With [fbinter], the list empties and finisher runs. An empty list goes straight
        // to finisher, so finisher runs even when nothing was shown.
        if (pendingAds.size() != 0) {
            pendingAds.remove(0);
            if (pendingAds.size() != 0) {
                showAdByType(pendingAds.get(0));
                return;
            }
        }
        finisher.onFinished();
    }

    /**
     * An unknown name falls through to showNextOrFinish, so the queue keeps moving. The network
     * branches return once their load has started, and the result arrives later through callbacks.
     */
    public static void showAdByType(String str) {
        if (str.equalsIgnoreCase("aminter")) {
            // This network is skipped when its configured value is empty.
            if (!AdConfig.getString(currentActivity, ResourceKeys.get("")).isEmpty()) {
                // Element 0 of the array returned by RingtoneLoader.getArray is used, so that
                // array must not be empty.
                x5.a_2.b(
                        currentActivity,
                        allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader.getArray("", currentActivity, "")[0],
                        new n5.e_2(new n5.e_2.a_2()),
                        new InterstitialLoadCallback()
                );
            } else showNextOrFinish();
        } else if (str.equalsIgnoreCase("amappopen")) {
            if (!AdConfig.getString(currentActivity, ResourceKeys.get("")).isEmpty()) {
                // Same shape as the aminter branch. Here AppOpenAdCallback receives the outcome,
                // and its c method continues the queue.
                p5.a_2.b(
                        currentActivity,
                        allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader.getArray("", currentActivity, "")[0],
                        new n5.e_2(new n5.e_2.a_2()),
                        new AppOpenAdCallback()
                );
            } else showNextOrFinish();
        } else if (str.equalsIgnoreCase("fbinter")) {
            if (!AdConfig.getString(currentActivity, ResourceKeys.get("")).isEmpty()) {
                // Any exception while building or loading the ad moves on to the next ad type
                // instead of leaving the flow stuck.
                try {
                    InterstitialAd interstitialAd = new InterstitialAd(currentActivity, AdConfig.getString(currentActivity, ResourceKeys.get("")));
                    interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(interstitialAd));
                    interstitialAd.loadAd();
                } catch (Exception unused) {
                    showNextOrFinish();
                }
            } else showNextOrFinish();
        } else if (str.equalsIgnoreCase("qurekainter")) {
            // The quiz interstitial is a local dialog and needs no network load. It is not
            // cancelable, so back cannot close it; only the dismiss button closes it and calls
            // finisher.
            Dialog bDialog = new Dialog(currentActivity,android.R.style.Theme_Light);
            bDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bDialog.setCancelable(false);
            bDialog.setContentView(R.layout.quiz_interstitial_dialog_ad);
            final ImageView splashImage = bDialog.findViewById(R.id.splash_image);
            final ImageView iconImage = bDialog.findViewById(R.id.icon_image);

            final Button btnInstall = bDialog.findViewById(R.id.btn_install);
            // Both config values must be color strings that Color.parseColor accepts, such as
            // #RRGGBB; anything else throws.
            btnInstall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(currentActivity, ResourceKeys.get("")))));
            btnInstall.setTextColor(Color.parseColor(AdConfig.getString(currentActivity, ResourceKeys.get(""))));

            // random images, with fixed ones when the resource is missing
            final int rnd = new Random().nextInt(9);
            // nextInt(9) yields a value from 0 to 8. A missing resource or an out-of-range index
            // falls through to the fixed drawables in the catch.
            try {
                iconImage.setImageDrawable(currentActivity.getResources().getDrawable(
                       (new int[]{})[rnd]));
                splashImage.setImageDrawable(currentActivity.getResources().getDrawable(
                       (new int[]{})[rnd]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                iconImage.setImageDrawable(currentActivity.getResources().getDrawable(
                        R.drawable.quiz_icon_st_1));
                splashImage.setImageDrawable(currentActivity.getResources().getDrawable(
                        R.drawable.quiz_baner_st_1));
            }
            // Dismiss closes the dialog and then reports the flow finished. Install opens the ad
            // link and leaves the dialog on screen.
            bDialog.findViewById(R.id.btn_dismiss).setOnClickListener(new DismissDialogClickListener(bDialog));
            btnInstall.setOnClickListener(new ActivityActionClickListener());

            bDialog.show();
        } else if (str.equalsIgnoreCase("qurekaappopen")) {
            // Same as the quiz interstitial branch, but with the app-open layout, different
            // fallback drawables and the Quiz listener pair.
            Dialog bDialog = new Dialog(currentActivity,android.R.style.Theme_Light);
            bDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bDialog.setCancelable(false);
            bDialog.setContentView(R.layout.quiz_app_open_dialog_ad);
            final ImageView splashImage = bDialog.findViewById(R.id.splash_image);
            final ImageView iconImage = bDialog.findViewById(R.id.icon_image);

            final Button btnInstall = bDialog.findViewById(R.id.btn_install);
            btnInstall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(currentActivity, ResourceKeys.get("")))));
            btnInstall.setTextColor(Color.parseColor(AdConfig.getString(currentActivity, ResourceKeys.get(""))));

            // random images, with fixed ones when the resource is missing
            final int rnd = new Random().nextInt(9);
            try {
                iconImage.setImageDrawable(currentActivity.getResources().getDrawable(
                     (new int[]{})[rnd]));
                splashImage.setImageDrawable(currentActivity.getResources().getDrawable(
                     (new int[]{})[rnd]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                iconImage.setImageDrawable(currentActivity.getResources().getDrawable(
                        R.drawable.quiz_icon_ao_1));
                splashImage.setImageDrawable(currentActivity.getResources().getDrawable(
                        R.drawable.quiz_baner_ao_1));
            }
            bDialog.findViewById(R.id.btn_dismiss).setOnClickListener(new QuizDismissClickListener(bDialog));
            btnInstall.setOnClickListener(new QuizActivityActionClickListener());

            bDialog.show();
        } else showNextOrFinish();

    }
}
