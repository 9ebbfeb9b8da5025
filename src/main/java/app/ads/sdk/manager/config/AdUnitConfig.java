/*
 * One ad type's placements: mediations carry one unit id each, networks carry several.
 */
package app.ads.sdk.manager.config;

import java.util.List;

public class AdUnitConfig {
    public List<MediationPlacement> mediations;
    public List<NetworkPlacement> networks;
}
