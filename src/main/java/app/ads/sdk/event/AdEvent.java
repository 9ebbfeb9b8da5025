/*
 * An immutable record of one show event for one ad type. Opened and closed events are built with a
 * null error, so call getError only when the code is -1.
 */
package app.ads.sdk.event;

import app.ads.sdk.AdSdk;
import app.ads.sdk.error.AdError;

/**
 * Code -1 carries an error, 1001 means opened and 1002 means closed.
 */
public class AdEvent {
    private final int code;
    private final AdSdk.AdType type;
    private final AdError error;

    public AdEvent(int code, AdSdk.AdType type, AdError error) {
        this.code = code;
        this.type = type;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public AdSdk.AdType getType() {
        return type;
    }

    public AdError getError() {
        return error;
    }
}
