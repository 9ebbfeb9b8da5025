/*
 * One entry of a network placement's adUnits list, holding its id.
 */
package app.ads.sdk.manager.config;

public class AdUnit {
    public String id;
}
