/*
 * A process-wide flag. Each apply overwrites the value from the latest response, and only testMode
 * 1 turns it on.
 */
package app.ads.sdk.manager.config;

/**
 * Records whether the fetched config turned test mode on.
 */
public final class TestMode {
    private static volatile boolean enabled;

    private TestMode() {
    }

    public static void apply(InitResponse response) {
        enabled = response.testMode == 1;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
