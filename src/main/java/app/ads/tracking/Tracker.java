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
    private static String userId;

    private Tracker() {
    }

    public static synchronized void init(Context context, String appKey) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        userId = prefs.getString(USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(USER_ID, userId).apply();
        }
    }

    public static synchronized String getUserId() {
        return userId;
    }
}
