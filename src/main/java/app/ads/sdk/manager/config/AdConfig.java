/*
 * Per-type placements from adConfig; a type absent from the JSON stays null.
 */
package app.ads.sdk.manager.config;

public class AdConfig {
    public AdUnitConfig reward;
    public AdUnitConfig interstitial;
    public AdUnitConfig banner;
}
