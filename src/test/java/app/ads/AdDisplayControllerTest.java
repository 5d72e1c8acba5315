/*
 * Tests AdDisplayController's full-screen ad types and its two dialog types. A finisher that
 * counts its calls stands in for the splash ending, so each test can assert the splash goes on
 * exactly once.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import adutil.AdConfig;
import allgodwallpaers.allgodwallpapers.allgodringtones.R;
import allgodwallpaers.allgodwallpapers.allgodringtones.Screen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayControllerTest {
    private Activity activity;
    private int finished;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDisplayController.currentActivity = activity;
        AdDisplayController.finisher = () -> finished++;
    }

    /**
     * Stores the config value, replaces pendingAds with the given types, and shows the first one,
     * as the splash would.
     */
    private void show(String value, String... types) {
        AdConfig.putString(activity, "", value);
        AdDisplayController.pendingAds.clear();
        AdDisplayController.pendingAds.addAll(Arrays.asList(types));
        AdDisplayController.showAdByType(types[0]);
    }

    @Test
    public void eachFullScreenTypeIsShownThenTheSplashGoesOn() {
        // An unknown first type gives way to the real one; once that ad closes, the finisher runs
        // once, and the list has dropped only the unknown type.
        for (String type : new String[] {"aminter", "amappopen", "fbinter"}) {
            finished = 0;
            show("true", "unknown", type, "aminter");
            assertTrue(type, Screen.runUntil(() -> finished == 1));
            assertEquals(Arrays.asList(type, "aminter"), AdDisplayController.pendingAds);
        }
    }

    @Test
    public void typesWithNoAdUnitGiveWayToTheNextThenTheSplashGoesOnOnce() {
        // With an empty value no type has an ad unit, so each gives way in turn and the finisher
        // runs once, without any looper run, leaving the list empty.
        show("", "aminter", "amappopen", "fbinter");
        assertEquals(1, finished);
        assertTrue(AdDisplayController.pendingAds.isEmpty());
    }

    @Test
    public void quizDialogsOpenWithTheirFixedImagesTakeTheOfferAndCloseToTheSplash() {
        // In each dialog the install button opens the stored value as a link; the dismiss button
        // closes the dialog and runs the finisher once.
        for (String type : new String[] {"qurekainter", "qurekaappopen"}) {
            finished = 0;
            show("#3366cc", type);
            Dialog dialog = Screen.dialog();
            assertTrue(type, dialog.findViewById(R.id.btn_install) instanceof Button);

            dialog.findViewById(R.id.btn_install).performClick();
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("#3366cc", link.getDataString());

            dialog.findViewById(R.id.btn_dismiss).performClick();
            assertEquals(1, finished);
            assertTrue(!dialog.isShowing());
        }
    }
}
