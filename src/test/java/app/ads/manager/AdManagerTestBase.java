/*
 * Every test starts with the singleton cleared and a copy of the example's config in its own
 * folder. startServer points the API meta-data at the server's bound port. init clears heard,
 * calls AdManager.init and pumps the main looper until a callback is heard or ten seconds pass,
 * then returns a snapshot. Tests that expect no callback call AdManager.init themselves, and
 * tearDown stops the server only if one was started.
 */
package app.ads.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.ads.configserver.ConfigServer;
import app.ads.example.ExampleActivity;
import app.ads.sdk.AdSdk;
import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;

/**
 * What the tests of AdManager share: a new AdManager for each test, the config server stand-in
 * serving the example's config from a folder of the test's own, and listeners that note what
 * they hear.
 */
public abstract class AdManagerTestBase {
    static final String APP_KEY = ExampleActivity.APP_KEY;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Copy-on-write because a callback may add from another thread while the test thread reads the
     * list.
     */
    final List<String> heard = new CopyOnWriteArrayList<>();
    final AdSdk.InitListener initListener = new AdSdk.InitListener() {
        @Override
        public void onSuccessful() {
            // A success delivered off the main thread is noted under a different string, so an
            // expected plain onSuccessful also proves main-thread delivery.
            heard.add(Looper.myLooper() == Looper.getMainLooper() ? "onSuccessful" : "onSuccessful off the main thread");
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
        // The path is relative, so the tests must run with the project root as the working
        // directory.
        Files.copy(Paths.get("stubs/config", APP_KEY + ".json"), folder.getRoot().toPath().resolve(APP_KEY + ".json"));
    }

    /** A new AdManager, as in a new process of the app. */
    static void resetAdManager() throws ReflectiveOperationException {
        // Clears the static field named instance by reflection, so renaming that field in
        // AdManager breaks every test.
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

    /** Writes the example's config under another appKey, as changed by change. */
    void writeConfig(String appKey, Consumer<JsonObject> change) throws IOException {
        // Always starts from the original file in stubs/config, so changes from earlier
        // writeConfig calls never carry over.
        JsonObject config = JsonParser.parseString(Files.readString(Paths.get("stubs/config", APP_KEY + ".json"))).getAsJsonObject();
        change.accept(config);
        Files.writeString(folder.getRoot().toPath().resolve(appKey + ".json"), config.toString());
    }

    void startServer(int port) throws IOException {
        server = new ConfigServer(port, folder.getRoot().toPath());
        server.start();
        setMetaData("com.yodo1.mas.API", "http://localhost:" + server.getPort() + ConfigServer.PATH);
    }

    static void setMetaData(String key, Object value) {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the meta-data that ManifestReader reads on each call, so the change applies to the
        // next init.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        if (value instanceof Boolean) {
            metaData.putBoolean(key, (Boolean) value);
        } else {
            metaData.putString(key, (String) value);
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // The sleep lets other threads run, and idleFor advances the looper clock so delayed posts
        // fire. After ten seconds it gives up silently and leaves the caller's assertion to fail.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // A final idle delivers anything posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String summary() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdManager");
        // Takes AdManager's last log line as the init summary, or an empty string when nothing is
        // logged.
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    List<String> init(Activity activity, String appKey) throws InterruptedException {
        heard.clear();
        AdManager.getInstance().init(activity, appKey, initListener);
        waitFor(() -> !heard.isEmpty());
        // Returns a copy, so later callbacks cannot change the returned list.
        return new ArrayList<>(heard);
    }

    Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
