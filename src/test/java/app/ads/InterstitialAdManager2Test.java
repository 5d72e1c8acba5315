/*
 * Tests InterstitialAdManager2's show path: the offline dialog and its retry, the show counter and
 * config switch, preloaded ads, load-and-show behind the loading dialog, fallback through the
 * queue, and the dialog type. One listener counts closes, and every path should call it once per
 * showInterAd or showAd. closesOnceAfterAll catches any late second close. setUp resets every
 * static field and the AdHelper loading dialog.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Arrays;

import adutil.AdConfig;
import adutil.AdHelper;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.Screen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManager2Test {
    private Activity activity;
    private int closes;
    /**
     * The same counting instance is given both to the manager in setUp and to showInterAd, so
     * every close lands in one counter.
     */
    private final InterstitialAdManager2.InterAdsCloseListener listener = () -> closes++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager2.activity = activity;
        InterstitialAdManager2.listener = listener;
        InterstitialAdManager2.showCount = 0;
        InterstitialAdManager2.rotationCount = -1;
        InterstitialAdManager2.interstitialAd = null;
        InterstitialAdManager2.appOpenAd = null;
        InterstitialAdManager2.interLoading = false;
        InterstitialAdManager2.appOpenLoading = false;
        InterstitialAdManager2.adQueue.clear();
        AdHelper.init(activity);
        AdHelper.loadingDialog = null;
    }

    /**
     * Drains the main looper before checking, so a second close posted after the first would fail
     * the test.
     */
    private void closesOnceAfterAll(int expected) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, closes);
    }

    @Test
    public void offlineDialogRetriesThenQueueRunsOrCountsOrSkips() {
        // Offline, showInterAd shows only the message and a Retry button and does not close yet.
        AdConfig.putString(activity, "", "true");
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        InterstitialAdManager2.showInterAd(activity, listener);
        Dialog offline = Screen.dialog();
        assertEquals(Arrays.asList("No internet connection", "Retry"), Screen.texts(offline.getWindow().getDecorView()));
        assertEquals(0, closes);
        shadowOf(cm).setActiveNetworkInfo(online);
        // Retrying with the network back hides the dialog and runs the queue at once, and
        // rotationCount goes from -1 to 0.
        offline.findViewById(R.id.limit_status_ok).performClick();
        assertNull(Screen.dialog());
        // queue t, r, u, e: no ad types, so it runs out and closes
        assertEquals(1, closes);
        assertEquals(0, InterstitialAdManager2.rotationCount);
        assertTrue(InterstitialAdManager2.adQueue.isEmpty());
        // With showCount at 1, the call closes without using the queue: showCount becomes 2 and
        // rotationCount stays 0.
        InterstitialAdManager2.showCount = 1;
        InterstitialAdManager2.showInterAd(activity, listener);
        assertEquals(2, closes);
        assertEquals(2, InterstitialAdManager2.showCount);
        assertEquals(0, InterstitialAdManager2.rotationCount);
        // An empty value reads as a false switch, so the call closes at once and showCount is not
        // counted up.
        AdConfig.putString(activity, "", "");
        InterstitialAdManager2.showInterAd(activity, listener);
        assertEquals(3, closes);
        assertEquals(2, InterstitialAdManager2.showCount);
    }

    @Test
    public void preloadedAdsShowCloseAndPreloadAgain() {
        AdConfig.putString(activity, "", "true");
        // Each preloaded ad shows and closes once, and then a new ad replaces it.
        x5.a_2 inter = new x5.a_2();
        p5.a_2 open = new p5.a_2();
        InterstitialAdManager2.interstitialAd = inter;
        InterstitialAdManager2.showAd("aminter");
        assertTrue(Screen.runUntil(() -> closes == 1 && InterstitialAdManager2.interstitialAd != inter));
        InterstitialAdManager2.appOpenAd = open;
        InterstitialAdManager2.showAd("amappopen");
        assertTrue(Screen.runUntil(() -> closes == 2 && InterstitialAdManager2.appOpenAd != open));
        closesOnceAfterAll(2);
        // With nothing preloaded, each showAd closes at once, without a looper run, and starts a
        // preload for next time.
        InterstitialAdManager2.interstitialAd = null;
        InterstitialAdManager2.appOpenAd = null;
        InterstitialAdManager2.showAd("aminter");
        InterstitialAdManager2.showAd("amappopen");
        assertEquals(4, closes);
        assertTrue(Screen.runUntil(() -> InterstitialAdManager2.interstitialAd != null && InterstitialAdManager2.appOpenAd != null));
    }

    @Test
    public void loadAndShowHidesLoadingAndClosesOnce() {
        // With a unit id but no preloaded ad, each type loads behind the loading dialog, then
        // shows; the dialog hides and the listener runs once.
        AdConfig.putString(activity, "", "x");
        for (String type : new String[]{"aminter", "amappopen", "fbinter"}) {
            int before = closes;
            InterstitialAdManager2.adQueue.addAll(Arrays.asList(type, "fbinter"));
            InterstitialAdManager2.showAd(type);
            assertTrue(AdHelper.loadingDialog.isShowing());
            assertTrue(type, Screen.runUntil(() -> closes == before + 1 && !AdHelper.loadingDialog.isShowing()));
            closesOnceAfterAll(before + 1);
            InterstitialAdManager2.adQueue.clear();
        }
        // An empty value leaves every queued type with nothing to load.
        AdConfig.putString(activity, "", "");
        InterstitialAdManager2.adQueue.addAll(Arrays.asList("aminter", "amappopen", "fbinter"));
        InterstitialAdManager2.showAd("aminter");
        // every load fails or has no id: the queue moves on and closes
        assertTrue(Screen.runUntil(() -> closes == 4 && !AdHelper.loadingDialog.isShowing()));
        closesOnceAfterAll(4);
        // an app-open id that fails gives way to the next id, which is shown
        AdHelper.showLoadingDialog();
        new SequentialAdLoadCallback(new String[]{"", "x"}).c(new n5.j_2("failed"));
        assertTrue(Screen.runUntil(() -> closes == 5 && !AdHelper.loadingDialog.isShowing()));
        closesOnceAfterAll(5);
    }

    @Test
    public void qurekaDialogOpensLinkAndClosesOnClose() {
        // The dialog shows only Close and Play now; a tap on its layout opens the stored value
        // without closing, and the close button dismisses it and closes once.
        AdConfig.putString(activity, "", "#3366cc");
        InterstitialAdManager2.showAd("qurekainter");
        Dialog dialog = Screen.dialog();
        assertEquals(Arrays.asList("Close", "Play now"), Screen.texts(dialog.getWindow().getDecorView()));
        assertNotNull(((ImageView) dialog.findViewById(R.id.qureka_ad_questionCategoryImageLeft)).getDrawable());
        dialog.findViewById(R.id.qureka_ad_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("#3366cc", intent.getDataString());
        assertEquals(0, closes);
        dialog.findViewById(R.id.qureka_ad_btnClose).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, closes);
    }
}
