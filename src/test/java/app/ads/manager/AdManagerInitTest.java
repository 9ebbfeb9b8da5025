package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.configserver.ConfigServer;
import app.ads.example.ExampleActivity;
import app.ads.sdk.AdSdk;
import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;
import app.ads.sdk.manager.config.TestMode;

/**
 * Init as the example app joins it, against the config server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerInitTest {
    static final String APP_KEY = ExampleActivity.APP_KEY;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    final List<String> heard = new ArrayList<>();
    final AdSdk.InitListener initListener = new AdSdk.InitListener() {
        @Override
        public void onSuccessful() {
            heard.add("onSuccessful");
        }

        @Override
        public void onFailed(AdError error) {
            heard.add("onFailed " + error.getCode());
        }
    };
    final AdSdk.InterstitialListener interstitialListener = new AdSdk.InterstitialListener() {
        @Override
        public void onAdError(AdEvent event, AdError error) {
            heard.add("onAdError " + error.getCode());
        }

        @Override
        public void onAdOpened(AdEvent event) {
            heard.add("onAdOpened");
        }

        @Override
        public void onAdClosed(AdEvent event) {
            heard.add("onAdClosed");
        }
    };
    ConfigServer server;

    @Before
    public void setUp() throws Exception {
        resetAdManager();
        Files.copy(Paths.get("stubs/config", APP_KEY + ".json"), folder.getRoot().toPath().resolve(APP_KEY + ".json"));
    }

    /** A new AdManager, as in a new process of the app. */
    static void resetAdManager() throws ReflectiveOperationException {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Writes the example's config under another appKey, with one field changed. */
    void writeConfig(String appKey, String field, Object value) throws IOException {
        JsonObject config = JsonParser.parseString(Files.readString(Paths.get("stubs/config", APP_KEY + ".json"))).getAsJsonObject();
        config.addProperty(field, value.toString());
        Files.writeString(folder.getRoot().toPath().resolve(appKey + ".json"), config.toString());
    }

    void startServer(int port) throws IOException {
        server = new ConfigServer(port, folder.getRoot().toPath());
        server.start();
        setMetaData("com.yodo1.mas.API", "http://localhost:" + server.getPort() + ConfigServer.PATH);
    }

    static void setMetaData(String key, Object value) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        if (value instanceof Boolean) {
            metaData.putBoolean(key, (Boolean) value);
        } else {
            metaData.putString(key, (String) value);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String summary() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdManager");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    List<String> init(Activity activity, String appKey) throws InterruptedException {
        heard.clear();
        AdManager.getInstance().init(activity, appKey, initListener);
        waitFor(() -> !heard.isEmpty());
        return new ArrayList<>(heard);
    }

    Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void emptyAppKeyFailsAtOnceAndStartsNothing() {
        AdManager.getInstance().init(activity(), "", initListener);
        assertEquals(List.of("onFailed -400000"), heard);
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
        writeConfig("other-app", "bundleId", "com.example.other");
        startServer(0);
        assertEquals(List.of("onFailed -100501"), init(activity(), "unknown-app-key"));

        resetAdManager();
        assertEquals(List.of("onFailed -400001"), init(activity(), "other-app"));
        AdManager.getInstance().setInterstitialListener(interstitialListener);
        heard.clear();
        AdManager.getInstance().showInterstitial(activity());
        assertEquals(List.of("onAdError -600000"), heard);
    }

    @Test
    public void noServerFailsThenConnectivityBroadcastFetchesAgain() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        setMetaData("com.yodo1.mas.API", "http://localhost:" + port + ConfigServer.PATH);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(List.of("onFailed -100000"), init(activity(), APP_KEY));

        startServer(port);
        heard.clear();
        waitFor(() -> !shadowOf(app).getRegisteredReceivers().isEmpty());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("onSuccessful"), heard);
    }

    @Test
    public void testModeOneIsRecorded() throws Exception {
        writeConfig("test-mode-app", "testMode", 1);
        startServer(0);
        assertEquals(List.of("onSuccessful"), init(activity(), "test-mode-app"));
        assertTrue(TestMode.isEnabled());
        assertTrue(summary(), summary().contains("Test Ad: On"));
    }

    @Test
    public void localConfigAssetReplacesServerBody() throws Exception {
        writeConfig("other-app", "bundleId", "com.example.other");
        startServer(0);
        setMetaData("com.yodo1.mas.Config", true);
        assertEquals(List.of("onSuccessful"), init(activity(), "other-app"));
    }

    @Test
    public void secondInitIsDroppedUntilTheActivityIsDestroyed() throws Exception {
        startServer(0);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("onSuccessful"), init(first.get(), APP_KEY));

        heard.clear();
        AdManager.getInstance().init(first.get(), APP_KEY, initListener);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), heard);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        first.destroy();
        assertEquals(List.of("onSuccessful"), init(activity(), APP_KEY));
    }
}
