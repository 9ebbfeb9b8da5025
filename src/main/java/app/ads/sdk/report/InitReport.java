/*
 * Writes one line per call under the InitReport tag. The init tests treat an empty InitReport log
 * as proof that init stopped before reporting.
 */
package app.ads.sdk.report;

import android.util.Log;

/**
 * Reports the privacy flags and the result of init, one log line each.
 */
public final class InitReport {
    private static final String TAG = "InitReport";

    private InitReport() {
    }

    public static void reportPrivacy(boolean limited, String gdprConsent, String coppaAgeRestricted, String ccpaDoNotSell) {
        Log.i(TAG, "privacy limited=" + limited + " gdpr_consent=" + gdprConsent
                + " coppa_age_restricted=" + coppaAgeRestricted + " ccpa_do_not_sell=" + ccpaDoNotSell);
    }

    /**
     * seconds is printed exactly as passed in; nothing here converts units.
     */
    public static void reportInitResult(boolean result, int code, String message, long seconds) {
        Log.i(TAG, "init result=" + result + " code=" + code + " message=" + message + " seconds=" + seconds);
    }
}
