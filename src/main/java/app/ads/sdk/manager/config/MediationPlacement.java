/*
 * A mediation entry for one ad type, with its single ad unit id.
 */
package app.ads.sdk.manager.config;

public class MediationPlacement {
    public String name;
    public String adUnitId;
}
