/*
 * One mediation's name, app id and key, the same fields AdapterBase.Config carries.
 */
package app.ads.sdk.manager.config;

public class MediationItem {
    public String name;
    public String appId;
    public String appKey;
}
