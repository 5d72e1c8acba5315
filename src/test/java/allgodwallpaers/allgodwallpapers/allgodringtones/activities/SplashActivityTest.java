/*
 * Robolectric tests of SplashActivity's start flow. They cover the remote config, read from a temp
 * file that a system property names, and the error toasts when it fails or does not parse. They
 * also cover the offline dialog and its retry, the developer-settings check on resume, and the ad
 * preloading that ends the splash. The SDK init flags and the loaded ads are static fields, so
 * each test clears them first and removes the config path afterwards. A test's asserts then show
 * only what that run did.
 */
package allgodwallpaers.allgodwallpapers.allgodringtones.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import adutil.AdConfig;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.Screen;
import app.ads.AdBannerManager;
import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialAdManager2;
import app.ads.NativeAdHelper;
import com.facebook.ads.AudienceNetworkAds;
import facebook.FacebookSdkInitializer;
import mobileads.MobileAdsSettingManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every error toast starts with this text; on a parse failure the parser's message follows it
     * directly, with no space.
     */
    private static final String ERROR = "Something Went Wrong Please Try Again.";

    /**
     * These statics keep their values across tests in the same process, so without this reset an
     * init flag or a loaded ad from an earlier test would satisfy a later assert.
     */
    @Before
    public void reset() {
        MobileAdsSettingManager.getInstance().initialized = false;
        AudienceNetworkAds.initialized = false;
        FacebookSdkInitializer.initialized = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.appOpenAd = null;
        InterstitialAdManager2.interstitialAd = null;
        InterstitialAdManager2.appOpenAd = null;
        AppOpenAdManager.appOpenAd = null;
        NativeAdHelper.nativeAd = null;
        AdBannerManager.nativeAd = null;
    }

    /**
     * With the property gone the flow has no config to read and fails with the plain error toast,
     * which later tests count on as their first toast.
     */
    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.file");
    }

    /**
     * Writes the JSON to a temp file that is removed when the JVM exits, and points the property
     * at it, so the splash reads this JSON as its remote config.
     */
    private static void remoteConfig(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @Test
    public void maintenanceFlagShowsTheMaintenanceDialogAfterTheSdksStart() throws Exception {
        // The inner JSON sets its flag to true; per the asserts below, this leads to the
        // maintenance dialog.
        remoteConfig("{\"\": \"{\\\"\\\": true}\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The dialog appears only after both SDK init flags are set, so the flow starts the SDKs
        // before acting on the flag.
        assertTrue(Screen.runUntil(() -> Screen.dialog() != null));
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        assertTrue(AudienceNetworkAds.initialized);
        AlertDialog dialog = (AlertDialog) Screen.dialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).get(0).contains("maintenance"));
        // The Close button finishes the splash; runUntil waits because the finish may land after
        // the click returns.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screen.runUntil(splash::isFinishing));
    }

    @Test
    public void aConfigThatDoesNotParseOrAFailedFetchShowsTheErrorToast() throws Exception {
        // The inner value is a bare false, which fails to parse, so the toast is the error text
        // followed by the parser's message.
        remoteConfig("{\"\": \"{\\\"\\\": false}\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screen.runUntil(() -> ShadowToast.shownToastCount() == 1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(ERROR + "Value false"));

        // With no config file at all, the toast is just the error text and no dialog opens.
        System.clearProperty("remoteconfig.file");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Screen.runUntil(() -> ShadowToast.shownToastCount() == 2));
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(Screen.dialog());
    }

    @Test
    public void offlineShowsTheInternetDialogWhoseButtonRetries() {
        // Keeps the real network info so it can be restored before the retry.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network is what AdHelper.isConnected reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The offline dialog shows during setup without any looper run, and the ads SDK is not
        // started while offline.
        Dialog dialog = Screen.dialog();
        assertNotNull(dialog.findViewById(R.id.tv_close));
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        assertFalse(MobileAdsSettingManager.getInstance().initialized);

        // With the network back, the retry button runs the flow again; it starts the ads SDK and,
        // with no config file, ends in the error toast.
        shadowOf(manager).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.tv_close).performClick();
        assertTrue(Screen.runUntil(() -> ShadowToast.shownToastCount() == 1));
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
    }

    @Test
    public void backFromDeveloperSettingsAsksAgainWhileTheyAreOnAndRunsTheFlowOnceOff() {
        // This first run has no config file, so it ends in the error toast counted below.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertTrue(Screen.runUntil(() -> ShadowToast.shownToastCount() == 1));

        // Setting checkResume makes the next resume check the developer-settings flag.
        splash.checkResume = true;
        // While the flag is 1, the resume shows a dialog whose button opens the development
        // settings screen, and checkResume stays set, so the next resume asks again.
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 1);
        controller.pause().resume();
        Dialog dialog = Screen.dialog();
        dialog.findViewById(R.id.tv_close).performClick();
        assertEquals("android.settings.APPLICATION_DEVELOPMENT_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.checkResume);

        // Once the flag is 0, the resume runs the flow again, which gives the second toast, and
        // clears checkResume.
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 0);
        controller.pause().resume();
        assertTrue(Screen.runUntil(() -> ShadowToast.shownToastCount() == 2));
        assertFalse(splash.checkResume);
    }

    @Test
    public void splashPreloadsEveryAdKindThenEndsWhenNoAdTypeIsLeft() {
        // The splash can finish before every preload completes, so the finish and the loaded ads
        // are waited for separately.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stored value true is what the settings read, so each ad kind is preloaded.
        AdConfig.putString(splash, "", "true");
        splash.onNextActionPerform();

        assertTrue(Screen.runUntil(splash::isFinishing));
        assertTrue(FacebookSdkInitializer.initialized);
        assertTrue(Screen.runUntil(() -> InterstitialAdManager2.interstitialAd != null && InterstitialAdManager2.appOpenAd != null
                && InterstitialAdManager.interstitialAd != null && InterstitialAdManager.appOpenAd != null
                && AppOpenAdManager.appOpenAd != null && NativeAdHelper.nativeAd != null && AdBannerManager.nativeAd != null));
    }

    @Test
    public void splashWithNoAdTypesEndsAtOnce() {
        // With nothing stored, onNextActionPerform finishes the splash at once, with no looper run
        // needed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onNextActionPerform();
        assertTrue(splash.isFinishing());
    }
}
