/*
 * Checks that SplashActivity's settings check requests the URL stored in AdConfig and then
 * finishes the activity, both when a server answers and when none is listening. A loopback
 * HttpServer counts the requests it receives. The server is stopped before the second run, so the
 * request count staying at 1 shows that the failed attempt reached nothing.
 */
package com.sk.SDKX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adutil.AdConfig;
import allgodwallpaers.allgodwallpapers.allgodringtones.Screen;
import allgodwallpaers.allgodwallpapers.allgodringtones.activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppcompactActivityTest {

    /**
     * Builds a fresh SplashActivity, stores the URL and starts the settings check directly.
     */
    private static AppcompactActivity checkSettings(String url) {
        AppcompactActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdConfig.putString(splash, "", url);
        splash.onNextSettingCheck();
        return splash;
    }

    @Test
    public void settingsCheckGetsTheSetUrlAndGoesOnWhenItAnswersOrFails() throws Exception {
        AtomicInteger gets = new AtomicInteger();
        // Port 0 lets the system pick a free port, and the URL is built from the port actually
        // bound.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            gets.incrementAndGet();
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            AppcompactActivity splash = checkSettings(url);
            assertTrue(Screen.runUntil(splash::isFinishing));
            assertEquals(1, gets.get());
        } finally {
            server.stop(0);
        }

        // The same URL now has no server, so the connection fails; the activity must still finish,
        // and gets stays at 1.
        AppcompactActivity splash = checkSettings(url);
        assertTrue(Screen.runUntil(splash::isFinishing));
        assertEquals(1, gets.get());
    }
}
