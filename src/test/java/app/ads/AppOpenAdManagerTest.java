/*
 * Tests AppOpenAdManager through its static activity, ad, showing flag and key queue, which setUp
 * clears. With a preloaded ad, showAd shows it and a replacement is loaded. Without one, the queue
 * moves on to a dialog whose buttons open the link or dismiss it, and a preload follows.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adutil.AdConfig;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.Screen;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager.activity = activity;
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.showing = false;
        AppOpenAdManager.pendingKeys.clear();
    }

    @Test
    public void preloadedAdShowsThenNextIsPreloaded() {
        // Stores a non-empty unit value, so preloadAppOpen can load an ad; the first ad is kept so
        // the test can see it replaced later.
        AdConfig.putString(activity, "", "ab");
        AppOpenAdManager.preloadAppOpen(activity, 0);
        assertTrue(Screen.runUntil(() -> AppOpenAdManager.appOpenAd != null));
        p5.a_2 first = AppOpenAdManager.appOpenAd;

        // One task runs the ad's show and close; showing is still set right after and clears only
        // once the next ad has replaced the first.
        AppOpenAdManager.showAd("");
        shadowOf(Looper.getMainLooper()).runOneTask(); // the ad shows and closes
        assertTrue(AppOpenAdManager.showing);
        assertTrue(Screen.runUntil(() -> AppOpenAdManager.appOpenAd != first));
        assertFalse(AppOpenAdManager.showing);
    }

    @Test
    public void withoutAdPreloadsAndQueueMovesOnToQurekaDialog() {
        // The first two keys are used up without an ad, leaving only the last one queued while the
        // dialog shows with its fixed background and icon images.
        AdConfig.putString(activity, "", "#3366cc");
        AppOpenAdManager.pendingKeys.addAll(Arrays.asList("", "other", "qureka"));
        AppOpenAdManager.showAd("");

        assertEquals(List.of("qureka"), AppOpenAdManager.pendingKeys);
        Dialog dialog = Screen.dialog();
        assertNotNull(dialog);
        assertTrue(AppOpenAdManager.showing);
        ImageView bg = dialog.findViewById(R.id.backImage);
        ImageView icon = dialog.findViewById(R.id.icon);
        assertEquals(R.drawable.b5, shadowOf(bg.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.r5, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The download button opens the stored value as a view intent; the dismiss layout closes
        // the dialog, clears showing and starts a preload.
        dialog.findViewById(R.id.download_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("#3366cc", intent.getDataString());

        dialog.findViewById(R.id.dismiss_button_layout).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(AppOpenAdManager.showing);
        assertTrue(Screen.runUntil(() -> AppOpenAdManager.appOpenAd != null));
    }
}
