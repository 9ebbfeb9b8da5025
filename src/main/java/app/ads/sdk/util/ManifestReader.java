/*
 * Each getter fetches the meta-data bundle again through the PackageManager, with no caching.
 * Values the tests change at runtime are therefore seen on the very next call.
 */
package app.ads.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's manifest meta-data; a key that is absent gives the default.
 */
public final class ManifestReader {
    private ManifestReader() {
    }

    private static Bundle metaData(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package is treated like a manifest without meta-data, so every getter
            // returns its default.
            return null;
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        Bundle data = metaData(context);
        return data != null && data.containsKey(key) ? data.getBoolean(key, defaultValue) : defaultValue;
    }

    public static String getString(Context context, String key, String defaultValue) {
        Bundle data = metaData(context);
        // A null bundle or an absent key returns defaultValue unchanged, and that may itself be
        // null, as in ExampleRunner.
        return data != null && data.containsKey(key) ? data.getString(key, defaultValue) : defaultValue;
    }
}
