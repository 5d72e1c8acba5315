/*
 * Drives InterstitialAdManager's static interstitial flow through checkAndShow and showAd under
 * Robolectric, and checks that the close listener fires once per run. The manager keeps its queue,
 * loaded ads and counters in static fields that live across tests, so setUp rewrites them before
 * each test. Tests wait for posted callbacks with Screen.runUntil. They then idle the main looper
 * once more to show that no late second close arrives. Connectivity is switched through the
 * ConnectivityManager shadow, and dialogs and started intents are read back through Screen and the
 * activity shadow.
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
public class InterstitialAdManagerTest {
    private Activity activity;
    /**
     * Running total of listener calls; each assertion compares it with the cumulative count
     * expected so far in the test.
     */
    private int closes;
    private final InterstitialAdManager.OnInterAdsCloseListener listener = () -> closes++;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager.activity = activity;
        InterstitialAdManager.closeListener = listener;
        // attemptIndex starts at -1, so one checkAndShow moves it to 0, as the first test asserts.
        InterstitialAdManager.retryCount = 0;
        InterstitialAdManager.attemptIndex = -1;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.appOpenAd = null;
        InterstitialAdManager.interLoading = false;
        InterstitialAdManager.appOpenLoading = false;
        // Keys left from an earlier test would make showAd move on to stale entries.
        InterstitialAdManager.pendingKeys.clear();
        AdHelper.init(activity);
        // Dropping the dialog means each test checks only a loading dialog that its own load
        // created.
        AdHelper.loadingDialog = null;
    }

    /**
     * Runs every task still queued on the main looper after the awaited condition, so a duplicate
     * close posted later would push the count past the expected value.
     */
    private void closesOnceAfterAll(int expected) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, closes);
    }

    @Test
    public void checkAndShowRunsTheRotatedQueueOrCountsOrSkips() {
        AdConfig.putString(activity, "", "true");
        InterstitialAdManager.checkAndShow(activity, listener);
        // queue t, r, u, e: no ad types, so it runs out and closes
        assertEquals(1, closes);
        assertEquals(0, InterstitialAdManager.attemptIndex);
        assertTrue(InterstitialAdManager.pendingKeys.isEmpty());
        // With a nonzero retryCount the call only counts: retryCount goes from 1 to 2 and
        // attemptIndex stays 0, yet the listener still fires and closes reaches 2.
        InterstitialAdManager.retryCount = 1;
        InterstitialAdManager.checkAndShow(activity, listener);
        assertEquals(2, closes);
        assertEquals(2, InterstitialAdManager.retryCount);
        assertEquals(0, InterstitialAdManager.attemptIndex);
        // An empty stored value skips ads altogether: closes rises to 3, retryCount stays 2 and no
        // dialog appears.
        AdConfig.putString(activity, "", "");
        InterstitialAdManager.checkAndShow(activity, listener);
        assertEquals(3, closes);
        assertEquals(2, InterstitialAdManager.retryCount);
        assertNull(Screen.dialog());
    }

    @Test
    public void offlineDialogRetriesUntilOnline() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the check see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        InterstitialAdManager.checkAndShow(activity, listener);
        Dialog offline = Screen.dialog();
        assertEquals(Arrays.asList("No internet connection", "Retry"), Screen.texts(offline.getWindow().getDecorView()));
        // Retry while still offline replaces the dialog with a new one and does not call the
        // listener.
        offline.findViewById(R.id.ok_button).performClick();
        Dialog again = Screen.dialog();
        assertNotSame(offline, again);
        assertFalse(offline.isShowing());
        assertEquals(0, closes);
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is back, Retry closes the dialog and the listener fires exactly once.
        again.findViewById(R.id.ok_button).performClick();
        assertNull(Screen.dialog());
        assertEquals(1, closes);
    }

    @Test
    public void preloadedAdsShowCloseAndPreloadAgain() {
        AdConfig.putString(activity, "", "true");
        x5.a_2 inter = new x5.a_2();
        p5.a_2 open = new p5.a_2();
        InterstitialAdManager.interstitialAd = inter;
        InterstitialAdManager.showAd("aminter");
        // A different reference in the field afterwards shows that a fresh preload replaced the ad
        // that was shown.
        assertTrue(Screen.runUntil(() -> closes == 1 && InterstitialAdManager.interstitialAd != inter));
        InterstitialAdManager.appOpenAd = open;
        InterstitialAdManager.showAd("amappopen");
        assertTrue(Screen.runUntil(() -> closes == 2 && InterstitialAdManager.appOpenAd != open));
        closesOnceAfterAll(2);
        // none preloaded: the queue moves on at once and a load starts
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.appOpenAd = null;
        InterstitialAdManager.showAd("aminter");
        InterstitialAdManager.showAd("amappopen");
        // With nothing preloaded, both calls close synchronously, so closes is 4 before the looper
        // runs; the loads they start then fill both fields.
        assertEquals(4, closes);
        assertTrue(Screen.runUntil(() -> InterstitialAdManager.interstitialAd != null && InterstitialAdManager.appOpenAd != null));
    }

    @Test
    public void loadAndShowHidesLoadingAndClosesOnce() {
        // Non-empty value; the stub SDKs load for a non-empty id and fail on an empty one.
        AdConfig.putString(activity, "", "x");
        for (String type : new String[]{"aminter", "amappopen", "fbinter"}) {
            int before = closes;
            // Each loop pass queues its own type plus a fallback, and the queue is cleared at the
            // end of the pass.
            InterstitialAdManager.pendingKeys.addAll(Arrays.asList(type, "fbinter"));
            InterstitialAdManager.showAd(type);
            // The loading dialog is already showing when showAd returns, before any load answers.
            assertTrue(AdHelper.loadingDialog.isShowing());
            assertTrue(type, Screen.runUntil(() -> closes == before + 1 && !AdHelper.loadingDialog.isShowing()));
            closesOnceAfterAll(before + 1);
            InterstitialAdManager.pendingKeys.clear();
        }
    }

    @Test
    public void failedLoadsMoveThroughTheQueueAndCloseOnce() {
        // Empty value, so each load in the queue fails in turn.
        AdConfig.putString(activity, "", "");
        InterstitialAdManager.pendingKeys.addAll(Arrays.asList("aminter", "amappopen", "fbinter"));
        InterstitialAdManager.showAd("aminter");
        assertTrue(Screen.runUntil(() -> closes == 1 && !AdHelper.loadingDialog.isShowing()));
        closesOnceAfterAll(1);
        // The queue is drained by the failures before the single close.
        assertTrue(InterstitialAdManager.pendingKeys.isEmpty());
        // an app-open id that fails gives way to the next id, which is shown
        AdHelper.showLoadingDialog();
        new SequentialAppOpenCallback(new String[]{"", "x"}).c(new n5.j_2("failed"));
        assertTrue(Screen.runUntil(() -> closes == 2 && !AdHelper.loadingDialog.isShowing()));
        closesOnceAfterAll(2);
    }

    @Test
    public void qurekaDialogOpensLinkAndClosesOnDismiss() {
        AdConfig.putString(activity, "", "#3366cc");
        InterstitialAdManager.showAd("qurekainter");
        Dialog dialog = Screen.dialog();
        assertEquals(Arrays.asList("Close", "Install"), Screen.texts(dialog.getWindow().getDecorView()));
        assertNotNull(((ImageView) dialog.findViewById(R.id.icon)).getDrawable());
        dialog.findViewById(R.id.download_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The stored value itself is the link the Install button opens.
        assertEquals("#3366cc", intent.getDataString());
        // Opening the link does not close the ad; only the dismiss area does.
        assertEquals(0, closes);
        dialog.findViewById(R.id.dismiss_button_layout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, closes);
    }
}
