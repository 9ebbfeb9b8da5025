/*
 * Builds configs from the example's and checks showing after init. It covers readiness before and
 * after the config arrives, the -600001 error when no interstitial adapter loads, which adapter is
 * chosen, and which activity's lifecycle reaches adapters. The recording adapter's CALLS list is
 * static, so clearCalls empties it before every test.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yodo1.mas.mediation.applovin.Yodo1MasAppLovinAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.ads.sdk.AdSdk;

/**
 * Showing ads through the adapters that init creates from the config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerShowTest extends AdManagerTestBase {
    static final String RECORDING_APP_KEY = "recording-app";

    @Before
    public void clearCalls() {
        Yodo1MasAppLovinAdapter.CALLS.clear();
    }

    /** The example's config with the test's noting adapter as the first mediation of each type. */
    void writeRecordingConfig() throws Exception {
        writeConfig(RECORDING_APP_KEY, config -> {
            // Adds an APPLOVIN mediation to the app-wide list, the name the recording adapter's
            // Max subclass answers to.
            config.getAsJsonObject("networkConfig").getAsJsonArray("mediations").add(JsonParser.parseString("{\"name\": \"APPLOVIN\"}"));
            for (String type : List.of("reward", "interstitial", "banner")) {
                JsonObject units = config.getAsJsonObject("adConfig").getAsJsonObject(type);
                // Puts the APPLOVIN placement ahead of the example's existing mediations, so it
                // comes first for every type.
                JsonArray mediations = JsonParser.parseString("[{\"name\": \"APPLOVIN\", \"adUnitId\": \"unit\"}]").getAsJsonArray();
                mediations.addAll(units.getAsJsonArray("mediations"));
                units.add("mediations", mediations);
            }
        });
    }

    @Test
    public void interstitialIsReadyAndShownOnlyOnceTheConfigIsIn() throws Exception {
        startServer(0);
        AdManager ads = AdManager.getInstance();
        ads.setInterstitialListener(interstitialListener);
        Activity activity = activity();
        // Before init there is no config, so nothing is ready and the show fails at once with
        // -600000.
        assertFalse(ads.isInterstitialReady());
        ads.showInterstitial(activity);
        assertEquals(List.of("onAdError -600000"), heard);

        assertEquals(List.of("onSuccessful"), init(activity, APP_KEY));
        assertTrue(ads.isInterstitialReady());
        heard.clear();
        ads.showInterstitial(activity);
        // Both events arrive during the showInterstitial call itself, without any idling.
        assertEquals(List.of("onAdOpened", "onAdClosed"), heard);
    }

    @Test
    public void interstitialNamingOnlyAdaptersThatDontLoadFails() throws Exception {
        // Replaces every interstitial placement with one network entry that no loading adapter
        // serves, so the show fails with -600001 rather than -600000.
        writeConfig("no-adapter-app", config -> config.getAsJsonObject("adConfig").add("interstitial",
                JsonParser.parseString("{\"networks\": [{\"name\": \"facebook\", \"adUnits\": [{\"id\": \"unit\"}]}]}")));
        startServer(0);
        Activity activity = activity();
        assertEquals(List.of("onSuccessful"), init(activity, "no-adapter-app"));
        AdManager.getInstance().setInterstitialListener(interstitialListener);
        heard.clear();
        AdManager.getInstance().showInterstitial(activity);
        assertEquals(List.of("onAdError -600001"), heard);
    }

    @Test
    public void firstAdapterInConfigOrderGetsTheTypeAndUserInfo() throws Exception {
        writeRecordingConfig();
        startServer(0);
        Activity activity = activity();
        assertEquals(List.of("onSuccessful"), init(activity, RECORDING_APP_KEY));
        JSONObject userInfo = new JSONObject().put("placement", "level-end");
        // showInterstitial passes no user info, which the adapter records as null; showAd hands
        // the JSONObject through as given.
        AdManager.getInstance().showInterstitial(activity);
        AdManager.getInstance().showAd(activity, AdSdk.AdType.Reward, userInfo);
        AdManager.getInstance().showAd(activity, AdSdk.AdType.Banner, userInfo);
        // The recording adapter reports nothing loaded, yet it alone receives each show because it
        // comes first in config order.
        assertEquals(List.of("APPLOVIN showAd Interstitial null",
                "APPLOVIN showAd Reward {\"placement\":\"level-end\"}",
                "APPLOVIN showAd Banner {\"placement\":\"level-end\"}"), Yodo1MasAppLovinAdapter.CALLS);
    }

    @Test
    public void lifecycleReachesTheAdaptersForTheTrackedActivityOnly() throws Exception {
        writeRecordingConfig();
        startServer(0);
        ActivityController<Activity> tracked = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("onSuccessful"), init(tracked.get(), RECORDING_APP_KEY));
        // Three seconds of looper time, so nothing from init is still pending when the counted
        // lifecycle calls are made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Pausing this second activity must not reach the adapters; only the tracked activity's
        // pause and resume are noted.
        Robolectric.buildActivity(Activity.class).setup().pause();
        tracked.pause().resume();
        assertEquals(List.of("APPLOVIN onActivityPaused", "APPLOVIN onActivityResumed"), Yodo1MasAppLovinAdapter.CALLS);
    }
}
