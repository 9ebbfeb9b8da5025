/*
 * Starts a config server on the port that the app's API meta-data URL names, then creates
 * ExampleActivity. It pumps the Robolectric main looper until the activity logs an init result or
 * ten seconds pass. It then prints the activity's lines and AdManager's, and the finally block
 * stops the server even when a step throws.
 */
package app.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.ads.configserver.ConfigServer;
import app.ads.sdk.util.ManifestReader;

/**
 * Runs the example app under Robolectric against the config server stand-in, on the port that
 * the example's manifest names, and prints what its listeners heard and the init summary.
 * Run: mvn -B test -Dtest=ExampleRunner
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No default is passed, so a manifest without that key makes URI.create throw a
        // NullPointerException before any server starts.
        URI api = URI.create(ManifestReader.getString(app, "com.yodo1.mas.API", null));
        ConfigServer server = new ConfigServer(api.getPort(), Paths.get("stubs/config"));
        server.start();
        try {
            Robolectric.buildActivity(ExampleActivity.class).setup();
            long deadline = System.currentTimeMillis() + 10_000;
            // Idling the looper alone would not wait for other threads, so each pass also sleeps.
            // The loop ends at the first onFailed or onSuccessful line, or at the deadline, and a
            // timeout does not fail the run.
            while (heard().stream().noneMatch(line -> line.startsWith("onFailed") || line.startsWith("onSuccessful"))
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("The example heard: " + heard());
            ShadowLog.getLogsForTag("AdManager").forEach(log -> System.out.println(log.msg));
        } finally {
            server.stop();
        }
    }

    private static List<String> heard() {
        return ShadowLog.getLogsForTag(ExampleActivity.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
