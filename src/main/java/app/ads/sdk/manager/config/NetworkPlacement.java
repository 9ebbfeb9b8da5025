/*
 * A network entry for one ad type, holding a list of ad units rather than a single id.
 */
package app.ads.sdk.manager.config;

import java.util.List;

public class NetworkPlacement {
    public String name;
    public List<AdUnit> adUnits;
}
