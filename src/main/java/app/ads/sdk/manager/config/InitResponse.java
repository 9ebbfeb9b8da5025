/*
 * TestMode counts only testMode 1 as on, and the tests expect a bundleId naming another app to
 * fail init.
 */
package app.ads.sdk.manager.config;

/**
 * The app's config as the config server sends it; Gson fills the fields by name.
 */
public class InitResponse {
    public NetworkConfig networkConfig;
    public AdConfig adConfig;
    public String bundleId;
    public int testMode;
}
