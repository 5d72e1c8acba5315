/*
 * Tests AdBannerManager by setting its static activity, container, queue and counters directly. It
 * checks that each banner type fills the container, that a type that cannot show gives way to the
 * next queued one until the container hides, and that rotateAds counts cycles and obeys the config
 * switch. setUp resets the statics and makes a fresh container, so every test starts with an empty
 * queue, rotationIndex -1, cycleCount 0 and no native ad loading.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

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
public class AdBannerManagerTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        AdBannerManager.activity = activity;
        AdBannerManager.container = container;
        AdBannerManager.adQueue.clear();
        AdBannerManager.rotationIndex = -1;
        AdBannerManager.cycleCount = 0;
        AdBannerManager.nativeAd = null;
        AdBannerManager.nativeLoading = false;
    }

    /**
     * Clears the container first, so the single child waited for is the one this type added; the
     * type is the assert message, so a failure names the type.
     */
    private View show(String type) {
        container.removeAllViews();
        AdBannerManager.showAd(type);
        assertTrue(type, Screen.runUntil(() -> container.getChildCount() == 1));
        return container.getChildAt(0);
    }

    @Test
    public void eachBannerTypeFillsContainer() {
        // One stored value serves both as a colour and as the link: the native layouts show it,
        // and the clicks below open it.
        AdConfig.putString(activity, "", "#3366cc");
        assertTrue(show("ambanner") instanceof n5.g_2);
        View nativeBanner = show("amnativebanner");
        assertEquals(R.id.ad_view, nativeBanner.getId());
        assertEquals(List.of("#"), Screen.texts(nativeBanner));
        View fbNative = show("fbnativebanner");
        assertTrue(fbNative instanceof NativeAdLayout);
        assertEquals(List.of("#3366cc"), Screen.texts(fbNative));
        assertTrue(show("fbbanner") instanceof AdView);
        // The fbbanner type also gives the container a GradientDrawable background.
        assertTrue(container.getBackground() instanceof GradientDrawable);

        // Both types inflate the same layout with a fixed header image, and a click on the layout
        // opens the stored value as a view intent.
        for (String type : new String[]{"qurekabanner", "qurekanativebanner"}) {
            View qureka = show(type);
            assertEquals(R.id.parentlayout, qureka.getId());
            ImageView icon = qureka.findViewById(R.id.nativ_icon);
            assertEquals(R.drawable.headerimage, shadowOf(icon.getDrawable()).getCreatedFromResId());
            qureka.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("#3366cc", intent.getDataString());
        }
    }

    @Test
    public void amNativeBannerWithoutPreloadedAdGivesWayAndPreloads() {
        // With no preloaded native ad, amnativebanner gives way to the next queued type, ambanner,
        // and starts a preload; the loaded ad's d() then returns t.
        AdConfig.putString(activity, "", "true");
        AdBannerManager.adQueue.addAll(Arrays.asList("amnativebanner", "ambanner"));
        assertTrue(show("amnativebanner") instanceof n5.g_2);
        assertTrue(Screen.runUntil(() -> AdBannerManager.nativeAd != null));
        assertEquals("t", AdBannerManager.nativeAd.d());
    }

    @Test
    public void failedTypesGiveWayUntilNoneLeftThenContainerHides() {
        // The stored value is empty, so each queued type fails in turn until the queue is drained
        // and the container hides.
        AdConfig.putString(activity, "", "");
        AdBannerManager.adQueue.addAll(Arrays.asList("ambanner", "amnativebanner", "fbbanner", "fbnativebanner", "other"));
        AdBannerManager.showAd("ambanner");
        assertTrue(Screen.runUntil(() -> container.getVisibility() == View.GONE));
        assertTrue(AdBannerManager.adQueue.isEmpty());
    }

    @Test
    public void rotateAdsRunsTheQueueOrHidesByCounterOrSwitch() {
        // The first rotation moves rotationIndex from -1 to 0, uses up the queue, and leaves the
        // container visible.
        AdConfig.putString(activity, "", "true");
        AdBannerManager.rotateAds(activity, container);
        assertEquals(0, AdBannerManager.rotationIndex);
        assertTrue(AdBannerManager.adQueue.isEmpty());
        assertEquals(View.VISIBLE, container.getVisibility());

        // With cycleCount at 1, the next rotation raises it to 2 and hides the container.
        AdBannerManager.cycleCount = 1;
        AdBannerManager.rotateAds(activity, container);
        assertEquals(2, AdBannerManager.cycleCount);
        assertEquals(View.GONE, container.getVisibility());

        // The container is made visible again to see the switch act on its own: getBoolean parses
        // a colour as false, so the rotation hides it.
        container.setVisibility(View.VISIBLE);
        AdConfig.putString(activity, "", "#3366cc");
        AdBannerManager.rotateAds(activity, container);
        assertEquals(View.GONE, container.getVisibility());
    }
}
