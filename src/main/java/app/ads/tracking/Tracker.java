/*
 * init is synchronized and writes only when no id is stored yet. Repeated or concurrent calls
 * therefore keep the first UUID, and apply persists it in the background.
 */
package app.ads.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Keeps the user id: a random UUID made at the first init and stored in the app's
 * SharedPreferences, so that it lasts across starts.
 */
public final class Tracker {
    private static final String PREFS = "app.ads.tracking";
    private static final String USER_ID = "user_id";

    private Tracker() {
    }

    public static synchronized void init(Context context, String appKey) {
        // Reads the preferences through the application context, so the caller's activity is not
        // held.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(USER_ID, null) == null) {
            prefs.edit().putString(USER_ID, UUID.randomUUID().toString()).apply();
        }
    }
}
