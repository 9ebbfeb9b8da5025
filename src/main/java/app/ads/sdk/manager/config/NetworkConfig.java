/*
 * App-wide lists of mediations and networks, unlike AdConfig's per-type placement lists.
 */
package app.ads.sdk.manager.config;

import java.util.List;

public class NetworkConfig {
    public List<MediationItem> mediations;
    public List<NetworkItem> networks;
}
