package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.AdSdk;
import app.ads.sdk.error.AdError;

@RunWith(RobolectricTestRunner.class)
public class AdManagerInitTest {

    @Test
    public void emptyAppKeyFailsAtOnceAndStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        AdManager.getInstance().init(activity, "", new AdSdk.InitListener() {
            @Override
            public void onSuccessful() {
                heard.add("onSuccessful");
            }

            @Override
            public void onFailed(AdError error) {
                heard.add("onFailed " + error.getCode());
            }
        });
        assertEquals(List.of("onFailed -400000"), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("onFailed -400000"), heard);
        assertTrue(ShadowLog.getLogsForTag("InitReport").isEmpty());
    }
}
