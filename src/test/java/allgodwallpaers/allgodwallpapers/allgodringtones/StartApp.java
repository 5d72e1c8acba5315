package allgodwallpaers.allgodwallpapers.allgodringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import allgodwallpaers.allgodwallpapers.allgodringtones.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric as a device would, and prints what the screen then shows.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screen.runUntil(() -> false);

        Dialog dialog = Screen.dialog();
        System.out.println("dialog: " + (dialog == null ? "none" : Screen.texts(dialog.getWindow().getDecorView())));
        System.out.println("toasts: " + ShadowToast.shownToastCount() + ", the latest: " + ShadowToast.getTextOfLatestToast());
        for (Intent started = shadowOf(splash).getNextStartedActivity(); started != null; started = shadowOf(splash).getNextStartedActivity()) {
            System.out.println("started: " + started);
        }
        System.out.println("splash finished: " + splash.isFinishing());
    }
}
