/*
 * Drives NativeAdHelper's static native-ad flow: loadAdByType for each ad kind, fallback through
 * adOrder when a load fails, and show deciding whether to run the order or hide the container. The
 * helper keeps its container, placeholder, queue, rotation, skip counter and cached ad in statics,
 * so setUp gives it a fresh container and placeholder and resets the rest. The show helper loads
 * one type, waits until exactly one ad view sits in the container and checks the placeholder was
 * hidden, then returns that view for inspection.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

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
public class NativeAdHelperTest {
    private Activity activity;
    private FrameLayout container;
    private ImageView placeholder;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        placeholder = new ImageView(activity);
        NativeAdHelper.activity = activity;
        NativeAdHelper.container = container;
        NativeAdHelper.placeholder = placeholder;
        NativeAdHelper.adOrder.clear();
        NativeAdHelper.rotation = -1;
        NativeAdHelper.skipCount = 0;
        NativeAdHelper.nativeAd = null;
        NativeAdHelper.loading = false;
    }

    private View show(String type) {
        // Clearing the container and showing the placeholder again means each call only checks the
        // view added by this load.
        container.removeAllViews();
        placeholder.setVisibility(View.VISIBLE);
        NativeAdHelper.loadAdByType(type);
        assertTrue(type, Screen.runUntil(() -> container.getChildCount() == 1));
        assertEquals(View.GONE, placeholder.getVisibility());
        return container.getChildAt(0);
    }

    /**
     * Reads the height set on the view's layout params, not a measured height.
     */
    private int height(View ad, int id) {
        return ad.findViewById(id).getLayoutParams().height;
    }

    @Test
    public void eachNativeTypeFillsContainerInEachStyle() {
        AdConfig.putString(activity, "", "#3366cc");
        // Each type is loaded in both styles, and small and big must give different view heights.
        for (String style : new String[]{"small", "big"}) {
            NativeAdHelper.layoutStyle = style;
            boolean small = style.equals("small");

            View am = show("amnative");
            assertTrue(am instanceof NativeAdView);
            assertEquals(List.of("#"), Screen.texts(am));
            assertEquals(small ? 60 : 175, height(am, R.id.ad_media));

            View fb = show("fbnative");
            assertTrue(fb instanceof NativeAdLayout);
            // The Meta stub reports its placement id as the advertiser name, so the stored value
            // is the only text shown.
            assertEquals(List.of("#3366cc"), Screen.texts(fb));
            assertEquals(small ? 80 : 175, height(fb, R.id.native_ad_cover_image));

            View qureka = show("qurekanative");
            assertEquals(small ? 60 : 120, height(qureka, R.id.imgBanner));
            ImageView icon = qureka.findViewById(R.id.ad_app_icon);
            assertEquals(R.drawable.ic_qureka, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // The loop ends on the big Qureka view, whose button must open the stored value as a link.
        container.getChildAt(0).findViewById(R.id.btnHolder).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("#3366cc", intent.getDataString());
    }

    @Test
    public void amNativeWithoutPreloadedAdGivesWayAndPreloads() {
        AdConfig.putString(activity, "", "true");
        NativeAdHelper.adOrder.addAll(Arrays.asList("amnative", "other"));
        NativeAdHelper.loadAdByType("amnative");
        // With no ad preloaded, both queued entries are used up at once, and a preload is started.
        assertTrue(NativeAdHelper.adOrder.isEmpty());
        assertTrue(Screen.runUntil(() -> NativeAdHelper.nativeAd != null));
        assertEquals("t", NativeAdHelper.nativeAd.d());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void failedTypesGiveWayUntilNoneLeftThenContainerHides() {
        // Empty value: each type fails and gives way to the next until adOrder is empty, and then
        // the container is hidden.
        AdConfig.putString(activity, "", "");
        NativeAdHelper.adOrder.addAll(Arrays.asList("fbnative", "amnative", "other"));
        NativeAdHelper.loadAdByType("fbnative");
        assertTrue(Screen.runUntil(() -> container.getVisibility() == View.GONE));
        assertTrue(NativeAdHelper.adOrder.isEmpty());
    }

    @Test
    public void showRunsTheOrderOrHidesByCounterOrSwitch() {
        AdConfig.putString(activity, "", "true");
        NativeAdHelper.show(activity, container, placeholder, "small");
        // A first show moves rotation from -1 to 0 and runs the whole order, leaving the container
        // visible.
        assertEquals(0, NativeAdHelper.rotation);
        assertTrue(NativeAdHelper.adOrder.isEmpty());
        assertEquals(View.VISIBLE, container.getVisibility());

        // A nonzero skipCount is incremented, here from 1 to 2, and the container is hidden
        // without loading.
        NativeAdHelper.skipCount = 1;
        NativeAdHelper.show(activity, container, placeholder, "small");
        assertEquals(2, NativeAdHelper.skipCount);
        assertEquals(View.GONE, container.getVisibility());

        // Made visible again first, so the hide below comes from the changed stored value alone.
        container.setVisibility(View.VISIBLE);
        AdConfig.putString(activity, "", "#3366cc");
        NativeAdHelper.show(activity, container, placeholder, "small");
        assertEquals(View.GONE, container.getVisibility());
    }
}
