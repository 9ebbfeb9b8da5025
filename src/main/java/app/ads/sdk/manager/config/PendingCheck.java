package app.ads.sdk.manager.config;

/**
 * A check that init waits for. AdManager holds a field of this type and never assigns it.
 */
public class PendingCheck {
}
