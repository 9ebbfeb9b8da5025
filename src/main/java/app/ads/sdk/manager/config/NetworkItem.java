/*
 * Same fields as MediationItem, for one entry of networkConfig's networks list.
 */
package app.ads.sdk.manager.config;

public class NetworkItem {
    public String name;
    public String appId;
    public String appKey;
}
