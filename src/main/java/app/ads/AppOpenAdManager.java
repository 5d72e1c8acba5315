/*
 * Shows one entry from a shared queue of ad keys at a time, using a cached appOpenAd, a load that
 * walks a list of unit ids, or a full-screen promotional dialog. showAd picks the path by key,
 * advanceQueue drops the head of pendingKeys and shows the next one, and preloadAppOpen fills
 * appOpenAd for a later call. All state is static, so activity must be set before showAd runs. The
 * showing flag is raised while the dialog is up and lowered when a load ends or the dialog is
 * dismissed.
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

import java.util.ArrayList;
import java.util.Random;

import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.RingtoneLoader;
import adutil.AdConfig;
import keys.ResourceKeys;

public final class AppOpenAdManager {

    /**
     * Starts true and is cleared by either load callback or by DismissClickListener; the dialog
     * branch sets it again.
     */
    public static boolean showing = true;

    public static Activity activity;

    public static p5.a_2 appOpenAd;

    /**
     * Queue of keys still to try; index 0 is the entry being handled, which advanceQueue removes.
     */
    public static ArrayList<String> pendingKeys = new ArrayList<>();

    public static void showAd(String s) {
        if (s.equalsIgnoreCase("")) {
            // With a loaded appOpenAd it is shown right away; otherwise a load from unit index 0
            // starts in the background and the queue moves on without waiting for it.
            if (appOpenAd != null) {
                appOpenAd.c(new AdStateListener());
                appOpenAd.d(activity);
            } else { // Not loaded yet: preload and move on
                preloadAppOpen(activity, 0);
                advanceQueue();
            }
        } else if (s.equalsIgnoreCase("qureka")) {
            showing = true;
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_banner);
            ImageView imageIcon = dialog.findViewById(R.id.icon);
            ImageView imageBg = dialog.findViewById(R.id.backImage);
            Button button = dialog.findViewById(R.id.dismiss_button);
            button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get("")))));
            button.setTextColor(Color.parseColor(AdConfig.getString(activity, ResourceKeys.get(""))));
            Random rand = new Random();
            // Picks 0 to 8; the catch below covers an index outside the arrays or a missing
            // resource by falling back to drawables b5 and r5.
            int randomIndex = rand.nextInt(9);
            int[] arrIons = {};
            int[] arrBg = {};
            try {
                imageBg.setImageDrawable(activity.getResources().getDrawable(arrBg[randomIndex]));
                imageIcon.setImageDrawable(activity.getResources().getDrawable(arrIons[randomIndex]));
            } catch (Resources.NotFoundException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                imageBg.setImageDrawable(activity.getResources().getDrawable(R.drawable.b5));
                imageIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.r5));
            }
            // The dialog cannot be cancelled with back, so dismissing goes through this listener,
            // which also clears showing.
            dialog.findViewById(R.id.dismiss_button_layout).setOnClickListener(new DismissClickListener(dialog));
            dialog.findViewById(R.id.download_button).setOnClickListener(new AppOpenAdClickListener());
            dialog.show();
        } else
            advanceQueue();
    }

    /**
     * Runs only when the AdConfig value read here is non-empty. On failure the callback retries
     * with the next unit id while one remains: with 3 ids, a failure at 0 loads 1, at 1 loads 2,
     * and at 2 stops with appOpenAd left null.
     */
    public static void preloadAppOpen(Activity activity, int index) {
        // Admob preload
        if (!AdConfig.getString(activity, ResourceKeys.get("")).isEmpty()) {
            // Read again on each call, so keys must hold at least index + 1 entries when
            // keys[index] is read below.
            String[] keys = RingtoneLoader.getArray("", activity, "");

            p5.a_2.a_3 aLoadCallback = new p5.a_2.a_3() {
                @Override
                public final void c(n5.j_2 loadAdError) {
                    showing = false;
                    appOpenAd = null;

                    // Try the next ad unit id
                    if (index <= keys.length - 1 && keys.length > 1 && index != keys.length - 1)
                        preloadAppOpen(activity, index + 1);
                }

                @Override
                public final void d(Object o) {
                    appOpenAd = (p5.a_2) o;
                    showing = false;
                }
            };
            p5.a_2.b(activity, keys[index], new n5.e_2(new n5.e_2.a_2()), aLoadCallback);
        }
    }

    /**
     * Unlike the interstitial queue, an emptied queue just returns here, with no listener to
     * notify.
     */
    public static void advanceQueue() {
        if (pendingKeys.size() != 0) {
            pendingKeys.remove(0);

            if (pendingKeys.size() == 0) {
                return;
            }
            showAd(pendingKeys.get(0));
        }
    }
}
