/*
 * Drives AdManager.init through the base's helpers: write config variants into the temporary
 * folder, start the server, call init and wait for a callback, then check the code or the last
 * AdManager log line. The codes pinned here are -400000 for an empty app key and -100501 for a
 * config file that is absent or unparseable. They also include -400001 for another app's bundle
 * id, -100000 when no server listens, and -600000 for a show without config. Calling
 * resetAdManager mid-test gives a fresh singleton but keeps the same server and meta-data.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.ads.configserver.ConfigServer;
import app.ads.sdk.manager.config.TestMode;

/**
 * Init as the example app joins it, against the config server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerInitTest extends AdManagerTestBase {

    @Test
    public void emptyAppKeyFailsAtOnceAndStartsNothing() {
        // Called directly, not through init(), because the failure must already be heard before
        // any looper is idled.
        AdManager.getInstance().init(activity(), "", initListener);
        assertEquals(List.of("onFailed -400000"), heard);
        // Five seconds of looper time would run any delayed fetch or retry that an init had
        // posted, and none may show up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("onFailed -400000"), heard);
        assertTrue(ShadowLog.getLogsForTag("InitReport").isEmpty());
    }

    @Test
    public void knownAppKeyStoresConfigAndAdapters() throws Exception {
        startServer(0);
        assertEquals(List.of("onSuccessful"), init(activity(), APP_KEY));
        assertTrue(summary(), summary().contains("Init Status: Init successfully (AppKey & Bundle ID Verified)"));
        assertTrue(summary(), summary().contains("AppKey: " + APP_KEY));
        assertTrue(summary(), summary().contains("Test Ad: Off"));
    }

    @Test
    public void configsThatAreMissingOrForAnotherAppFail() throws Exception {
        writeConfig("other-app", config -> config.addProperty("bundleId", "com.example.other"));
        startServer(0);
        // No unknown-app-key.json exists, so the server answers 404.
        assertEquals(List.of("onFailed -100501"), init(activity(), "unknown-app-key"));

        resetAdManager();
        // Truncated JSON makes the server answer 200 with an unparseable body, which is expected
        // to fail with the same code as a 404.
        Files.writeString(folder.getRoot().toPath().resolve("broken-app.json"), "{\"networkConfig\":");
        assertEquals(List.of("onFailed -100501"), init(activity(), "broken-app"));

        resetAdManager();
        // The file is served, but its bundleId names com.example.other rather than the test
        // application.
        assertEquals(List.of("onFailed -400001"), init(activity(), "other-app"));
        AdManager.getInstance().setInterstitialListener(interstitialListener);
        heard.clear();
        // Even after a failed init, a show still reports the no-config error.
        AdManager.getInstance().showInterstitial(activity());
        assertEquals(List.of("onAdError -600000"), heard);
    }

    @Test
    public void noServerFailsThenConnectivityBroadcastFetchesAgain() throws Exception {
        int port;
        // Binding port 0 yields a free port, which is then closed, so init finds nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        setMetaData("com.yodo1.mas.API", "http://localhost:" + port + ConfigServer.PATH);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(List.of("onFailed -100000"), init(activity(), APP_KEY));

        startServer(port);
        heard.clear();
        // A broadcast sent before the failed init has registered a receiver would reach no one, so
        // the test waits for the registration first.
        waitFor(() -> !shadowOf(app).getRegisteredReceivers().isEmpty());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("onSuccessful"), heard);
    }

    @Test
    public void testModeOneIsRecorded() throws Exception {
        writeConfig("test-mode-app", config -> config.addProperty("testMode", 1));
        startServer(0);
        assertEquals(List.of("onSuccessful"), init(activity(), "test-mode-app"));
        assertTrue(TestMode.isEnabled());
        assertTrue(summary(), summary().contains("Test Ad: On"));
    }

    @Test
    public void localConfigAssetReplacesServerBody() throws Exception {
        writeConfig("other-app", config -> config.addProperty("bundleId", "com.example.other"));
        startServer(0);
        // With this flag on, init is expected to succeed even though the served file names another
        // app's bundle id.
        setMetaData("com.yodo1.mas.Config", true);
        assertEquals(List.of("onSuccessful"), init(activity(), "other-app"));
    }

    @Test
    public void secondInitIsDroppedUntilTheActivityIsDestroyed() throws Exception {
        startServer(0);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("onSuccessful"), init(first.get(), APP_KEY));

        heard.clear();
        // A second init while the first activity is alive is expected to give no callback at all,
        // not even a failure.
        AdManager.getInstance().init(first.get(), APP_KEY, initListener);
        // Real time lets any background work run, and the idle then delivers whatever it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Once the first activity is destroyed, an init with a new activity is expected to succeed
        // again.
        first.destroy();
        assertEquals(List.of("onSuccessful"), init(activity(), APP_KEY));
    }
}
