/*
 * Initializes an ad SDK once per process and then shows ads through adapters that are created by
 * reflection. init records the first activity and reads the stored privacy flags. A background
 * thread then gathers app details into initInfo, and loadConfig posts them to a remote config
 * endpoint with OkHttp. Three seconds later a connectivity receiver is registered to retry the
 * fetch while it has not succeeded, and the activity lifecycle callbacks are registered. An
 * accepted response stores networkConfig and adConfig, after which initAdapters builds the
 * adapters, stores them by name and fills their ad unit ids. showAd hands an ad type to the first
 * configured adapter and routes its events through dispatchAdEvent to the listeners.
 */
package app.ads.manager;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import app.ads.sdk.AdSdk;
import app.ads.sdk.adapter.AdapterBase;
import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;
import app.ads.sdk.manager.config.AdConfig;
import app.ads.sdk.manager.config.AdUnit;
import app.ads.sdk.manager.config.AdUnitConfig;
import app.ads.sdk.manager.config.InitResponse;
import app.ads.sdk.manager.config.MediationItem;
import app.ads.sdk.manager.config.MediationPlacement;
import app.ads.sdk.manager.config.NetworkConfig;
import app.ads.sdk.manager.config.NetworkItem;
import app.ads.sdk.manager.config.NetworkPlacement;
import app.ads.sdk.manager.config.PendingCheck;
import app.ads.sdk.manager.config.TestMode;
import app.ads.sdk.report.InitReport;
import app.ads.sdk.util.ManifestReader;
import app.ads.tracking.Tracker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton from getInstance; its fields are shared by the caller's thread, the init
 * thread, the OkHttp callback thread and the main thread.
 */
public class AdManager {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static AdManager instance;
    private Application application;
    private BroadcastReceiver networkReceiver;
    private PendingCheck pendingCheck;
    /**
     * Keyed by the name from the config; upper-case mediation names and lower-case network names
     * live side by side. It is filled on the OkHttp callback thread while lifecycle callbacks
     * iterate it on the main thread, and a concurrent map lets those overlap without a
     * ConcurrentModificationException.
     */
    private final Map<String, AdapterBase> adapters = new ConcurrentHashMap<>();
    /**
     * Set by showAd to the adapter it asks to show, and reset to null at the start of every showAd
     * call.
     */
    private AdapterBase currentAdapter;
    /**
     * The first activity given to init; while set it blocks further init calls and is the only
     * activity whose lifecycle events reach the adapters. It is cleared only by
     * onActivityDestroyed.
     */
    private Activity currentActivity;
    private NetworkConfig networkConfig;
    private AdConfig adConfig;
    /**
     * initAdapters shows a banner with this object right after adapter setup, but only when
     * bannerEnabled is also true; nothing in this class assigns either field.
     */
    private JSONObject bannerConfig;
    boolean bannerEnabled = false;

    /**
     * Fallback SDK version, used when the manifest has no version name and when initInfo lacks
     * one.
     */
    public static String getSdkVersion() {
        return "4.3.2";
    }

    /**
     * Keys are fixed strings. collectInitInfo adds each detail only when it is absent, the fetch
     * callbacks record the status and message, and printInitInfo reads them all.
     */
    private final Map<String, Object> initInfo = new HashMap<>();
    private SharedPreferences preferences;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private AdSdk.RewardListener rewardListener;
    private AdSdk.InterstitialListener interstitialListener;
    private AdSdk.BannerListener bannerListener;
    /**
     * Loaded from preferences by startInit with the defaults true, false and false for these three
     * flags.
     */
    private boolean gdprConsent = true;
    private boolean ageRestricted = false;
    private boolean doNotSell = false;
    private boolean unusedFlag = false;
    /**
     * Returns the suffix for the log line: " - No value set" when the key is absent, otherwise ":
     * true" or ": false", which printInitInfo shows as "\"Do Not Sell\": false".
     */
    private String describeCcpaStatus() {
        if (!getPreferences(application).contains("YODO1_CCPA_DO_NOT_SELL")) {
            return " - No value set";
        }
        return ": " + getPreferences(application).getBoolean("YODO1_CCPA_DO_NOT_SELL", false);
    }

    /**
     * Same shape as describeCcpaStatus; because contains is checked first, the default passed to
     * getBoolean never affects the result.
     */
    private String describeCoppaStatus() {
        if (!getPreferences(application).contains("YODO1_COPPA_AGE_RESTRICTED")) {
            return " - No value set";
        }
        return ": " + getPreferences(application).getBoolean("YODO1_COPPA_AGE_RESTRICTED", false);
    }

    /**
     * Same shape again; the true default is unreachable for the same reason.
     */
    private String describeGdprStatus() {
        if (!getPreferences(application).contains("YODO1_GDPR_USER_CONSENT")) {
            return " - No value set";
        }
        return ": " + getPreferences(application).getBoolean("YODO1_GDPR_USER_CONSENT", true);
    }





    /**
     * An empty or null appKey fails at once on the caller's thread with -400000 and starts
     * nothing. Otherwise it caches the flags, starts Tracker, reports privacy and hands off to the
     * init thread.
     */
    private void startInit(Activity activity, String appKey, AdSdk.InitListener listener) {
        if (TextUtils.isEmpty(appKey)) {
            if (listener != null)
                listener.onFailed(new AdError(-400000, "appKey is invalid"));
            return;
        } else {
            gdprConsent = getPreferences(application).getBoolean("YODO1_GDPR_USER_CONSENT", true);
            ageRestricted = getPreferences(application).getBoolean("YODO1_COPPA_AGE_RESTRICTED", false);
            doNotSell = getPreferences(application).getBoolean("YODO1_CCPA_DO_NOT_SELL", false);
            Tracker.init(activity, appKey);
            // pendingCheck is never assigned, so this branch does not run
            if (pendingCheck != null) {
                throw null;
            }
            // Each flag is reported as bare text from describeFlag, without the prefixes that the
            // log lines use.
            InitReport.reportPrivacy(false, describeFlag("YODO1_GDPR_USER_CONSENT"), describeFlag("YODO1_COPPA_AGE_RESTRICTED"), describeFlag("YODO1_CCPA_DO_NOT_SELL"));
            startInitThread(activity, appKey, listener);
        }
    }


    /**
     * Gives "No value set" for a missing key, otherwise "true" or "false" with no leading
     * punctuation.
     */
    private String describeFlag(String key) {
        if (!getPreferences(application).contains(key))
            return "No value set";
        return "" + getPreferences(application).getBoolean(key, false);
    }


    /**
     * Runs on the thread started by startInitThread. Each detail is stored only when its key is
     * empty, so later calls keep the first values. The advertising id lookup is a blocking call
     * that the library rejects on the main thread, which is why this work runs off the caller's
     * thread.
     */
    private void collectInitInfo(final Activity activity, final String appKey, AdSdk.InitListener listener) {
        if (initInfo.get("YODO1_SDK_VERSION") == null) {
            // The manifest meta-data wins; an empty or missing value falls back to getSdkVersion.
            String sdkVersionName = ManifestReader.getString(activity.getApplicationContext(), "MAS_SDK_VERSION_NAME", null);
            if (TextUtils.isEmpty(sdkVersionName)) {
                sdkVersionName = getSdkVersion();
            }
            initInfo.put("YODO1_SDK_VERSION", sdkVersionName);
        }

        if (initInfo.get("YODO1_SDK_TYPE") == null) {
            String sdkType = ManifestReader.getString(activity.getApplicationContext(), "MAS_SDK_TYPE", null);
            if (!TextUtils.isEmpty(sdkType)) {
                String type = null;
                // Any other manifest code leaves the type key unset. StringBuilder then prints the
                // word null after the dash, as in "4.3.2-null".
                switch (sdkType) {
                    case "mas_gp":
                        type = "Standard";
                        break;
                    case "mas_gp_lite":
                        type = "Lite";
                        break;
                    case "mas_gp_family":
                        type = "GooglePolicy";
                        break;
                    case "mas_gp_full":
                        type = "Full";
                        break;
                }
                if (!TextUtils.isEmpty(type)) {
                    initInfo.put("YODO1_SDK_TYPE", type);
                }
            }
        }

        if (initInfo.get("YODO1_APP_KEY") == null) {
            initInfo.put("YODO1_APP_KEY", appKey);
        }

        if (initInfo.get("YODO1_APP_VERSION") == null) {
            initInfo.put("YODO1_APP_VERSION", getAppVersion(activity));
        }

        if (initInfo.get("YODO1_APP_BUNDLE_ID") == null) {
            initInfo.put("YODO1_APP_BUNDLE_ID", activity.getPackageName());
        }

        if (initInfo.get("YODO1_GAID") == null) {
            // A null result leaves the GAID key unset, so the request body has no gaid and the log
            // shows "Get GAID failed".
            AdvertisingIdClient.Info adInfo = getAdvertisingIdInfo(activity);
            if (adInfo != null) {
                initInfo.put("YODO1_GAID", adInfo.getId());
            }
        }

        if (initInfo.get("YODO1_ADMOB_ID") == null) {
            // Read from manifest meta-data; when it is absent the log asks for the id to be filled
            // in.
            String admobId = ManifestReader.getString(activity.getApplicationContext(), "com.google.android.gms.ads.APPLICATION_ID", null);
            if (!TextUtils.isEmpty(admobId)) {
                initInfo.put("YODO1_ADMOB_ID", admobId);
            }
        }

        // The first fetch attempt, made right away from this thread; the request itself is
        // enqueued and answered on an OkHttp thread.
        loadConfig(activity, appKey, listener);

        // After 3000 ms the receiver and the lifecycle callbacks are registered on the main
        // thread; this is the only caller of registerNetworkReceiver.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                registerNetworkReceiver(activity, appKey, listener);
            }
        }, 3000);
    }

    /**
     * Builds the multi-line summary that is logged at info level after each fetch result. The
     * status line prints the stored message, not the stored boolean.
     */
    private void printInitInfo() {
        StringBuilder msg = new StringBuilder();
        msg.append("\n******************************************\n");
        msg.append("AdKit").append('\n');
        msg.append("MAS SDK Version: ").append(initInfo.get("YODO1_SDK_VERSION")).append("-").append(initInfo.get("YODO1_SDK_TYPE")).append('\n');
        msg.append("AppKey: ").append(initInfo.get("YODO1_APP_KEY")).append('\n');
        msg.append("Bundle ID: ").append(initInfo.get("YODO1_APP_BUNDLE_ID")).append('\n');

        if (initInfo.get("YODO1_INIT_STATUS") != null) {
            msg.append("Init Status: ").append(initInfo.get("YODO1_INIT_MSG")).append('\n');
        } else {
            msg.append("Init Status: ").append("None").append('\n');
        }

        if (initInfo.get("YODO1_GAID") != null) {
            msg.append("GAID is: ").append(initInfo.get("YODO1_GAID")).append("(use this for test devices)").append('\n');
        } else {
            msg.append("GAID is: ").append("Get GAID failed").append('\n');
        }

        if (initInfo.get("YODO1_ADMOB_ID") != null) {
            msg.append("AdMobId is: ").append(initInfo.get("YODO1_ADMOB_ID")).append('\n');
        } else {
            msg.append("AdMobId is: ").append("None（please fill correct AdMobId）").append('\n');
        }

        if (initInfo.get("YODO1_TEST_DEVICE") != null) {
            msg.append("Test Device: ").append(initInfo.get("YODO1_TEST_DEVICE")).append('\n');
        } else {
            msg.append("Test Device: ").append("None").append('\n');
        }

        if (initInfo.get("YODO1_TEST_MODE") != null) {
            msg.append("Test Ad: ").append(initInfo.get("YODO1_TEST_MODE")).append('\n');
        } else {
            msg.append("Test Ad: ").append("None").append('\n');
        }

        msg.append("Age Restricted User").append(describeCoppaStatus()).append('\n');
        msg.append("Has User Consent").append(describeGdprStatus()).append('\n');
        msg.append("\"Do Not Sell\"").append(describeCcpaStatus()).append('\n');
        Log.i("AdManager", msg.append("******************************************").toString());
    }

    /**
     * Each connectivity broadcast that arrives while the app is online, not yet initialized and
     * with no fetch in flight calls loadConfig with the original listener. That listener can
     * therefore hear onFailed several times before a later onSuccessful.
     */
    private void registerNetworkReceiver(Activity activity, String appKey, AdSdk.InitListener listener) {
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // After success the broadcasts are ignored, but the receiver stays registered
                // until the current activity is destroyed.
                if (initialized) return;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                boolean isNetAvailable = info != null && info.isConnected();
                if (isNetAvailable) {
                    if (initializing) {
                        return;
                    }
                    loadConfig(activity, appKey, listener);
                }
            }
        };

        activity.getApplication().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Removing the callbacks before adding them keeps a single registration if this method
        // runs again.
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Reports how many whole seconds passed since markInitTime; with no stored time the difference
     * is 0. For example, a mark at 1000 s and a result at 1003 s report 3. Any HTTP response
     * counts as result true with its status code; only onFailure passes false with code 0.
     */
    private void reportInitTime(boolean result, int resultCode,String msg) {
        Object obj = initInfo.get("YODO1_INIT_TIME");
        long initTime = 0;
        if (obj != null) {
            initTime = (long) obj;
        } else {
            initTime = System.currentTimeMillis() / 1000;
        }
        long now = System.currentTimeMillis() / 1000;
        long diff = now - initTime;
        InitReport.reportInitResult(result,resultCode,msg,diff);
    }

    /**
     * Overwritten by every fetch, so reportInitTime measures only the latest attempt.
     */
    private void markInitTime() {
        initInfo.put("YODO1_INIT_TIME", System.currentTimeMillis() / 1000);
    }

    /**
     * Routes an event by ad type and then by code. Events for a missing listener or with an
     * unlisted code are dropped. It runs on whichever thread produced the event: the caller's
     * thread for showAd's own errors, and otherwise the adapter's.
     */
    private void dispatchAdEvent(AdEvent event) {
        switch (event.getType()) {
            case Reward:
                // the reward listener is never set, so this branch does not run
                if (rewardListener != null) {
                    switch (event.getCode()) {
                        case -1:
                            event.getError();
                            throw null;
                        case 2001:
                            throw null;
                        case 1001:
                            throw null;
                        case 1002:
                            throw null;
                    }
                }
                break;

            // Code -1 carries an error, 1001 means opened and 1002 means closed; any other
            // interstitial code is ignored.
            case Interstitial:
                if (interstitialListener != null) {
                    switch (event.getCode()) {
                        case -1:
                            interstitialListener.onAdError(event, event.getError());
                            break;
                        case 1001:
                            interstitialListener.onAdOpened(event);
                            break;
                        case 1002:
                            interstitialListener.onAdClosed(event);
                            break;
                    }
                }
                break;

            case Banner:
                // the banner listener is never set, so this branch does not run
                if (bannerListener != null) {
                    switch (event.getCode()) {
                        case -1:
                            event.getError();
                            throw null;
                        case 1001:
                            throw null;
                        case 1002:
                            throw null;
                    }
                }
                break;
        }
    }

    /**
     * Starts a fetch only when the app is online, has not yet initialized and has no fetch in
     * flight. The callbacks clear initializing when they finish, so the network receiver can try
     * again after a failure.
     */
    private void loadConfig(final Activity activity, final String appKey, AdSdk.InitListener listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean isNetAvailable = info != null && info.isConnected();

        if (!initialized && isNetAvailable && !initializing) {
            // Set before the request is built, so a broadcast that arrives during the setup below
            // sees a fetch in flight and returns.
            initializing = true;

            // Both flags default to false; the local config file is considered only when the debug
            // flag is also on.
            boolean isDebug = ManifestReader.getBoolean(activity, "com.yodo1.mas.DEBUG", false);
            boolean useLocalConfig = ManifestReader.getBoolean(activity, "com.yodo1.mas.Config", false);
            String api = ManifestReader.getString(activity, "com.yodo1.mas.API", "https://config-test.example/v1/init/");

            StringBuilder url = new StringBuilder();
            // Outside debug the fixed base is always used, whatever the manifest API value says.
            // In debug with appKey "abc" and a US locale, the URL becomes the API base +
            // "abc?country=US".
            if (isDebug) {
                url.append(api);
            } else {
                url.append("https://config.example/v1/init/");
            }

            url.append(appKey);

            if (isDebug) {
                url.append("?country=");
                url.append(Locale.getDefault().getCountry());
            }

            // The values from collectInitInfo are preferred; the fresh lookups cover the case
            // where a key is still absent.
            String sdkVersion = null;
            if (initInfo.get("YODO1_SDK_VERSION") != null) {
                sdkVersion = initInfo.get("YODO1_SDK_VERSION").toString();
            } else {
                sdkVersion = getSdkVersion();
            }

            String appVersion = null;
            if (initInfo.get("YODO1_APP_VERSION") != null) {
                appVersion = initInfo.get("YODO1_APP_VERSION").toString();
            } else {
                appVersion = getAppVersion(activity);
            }

            // The bundle id is captured here and compared later with the bundle id in the
            // response.
            String bundleId = null;
            if (initInfo.get("YODO1_APP_BUNDLE_ID") != null) {
                bundleId = initInfo.get("YODO1_APP_BUNDLE_ID").toString();
            } else {
                bundleId = activity.getPackageName();
            }

            Headers.Builder headers = new Headers.Builder();
            // The SDK version goes both into this header and into the JSON body.
            headers.add("sdk-version", sdkVersion);

            // The body holds sdk_version and app_version, and gaid only when it is known. If put
            // throws, the body keeps whatever fields were already added.
            JSONObject body = new JSONObject();
            try {
                body.put("sdk_version", sdkVersion);
                body.put("app_version", appVersion);
                if (initInfo.get("YODO1_GAID") != null) {
                    body.put("gaid", initInfo.get("YODO1_GAID"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString());

            // A new client is built for every fetch attempt.
            OkHttpClient okHttpClient = new OkHttpClient();

            // Stamped just before the request is sent, so the time that reportInitTime reports
            // covers this request and its response.
            markInitTime();
            Request.Builder request = new Request.Builder();
            request.url(url.toString());
            request.headers(headers.build());
            request.post(requestBody);

            final String finalBundleId = bundleId;
            okHttpClient.newCall(request.build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            reportInitTime(false,0,e.getLocalizedMessage());

                            initializing = false;
                            if (listener != null) {
                                AdError error = new AdError(-100000, e.getMessage());
                                activity.runOnUiThread(() -> listener.onFailed(error));
                            }

                            initInfo.put("YODO1_INIT_STATUS", false);
                            initInfo.put("YODO1_INIT_MSG", "Init failed (Error Code: -100000, " + e.getLocalizedMessage() + ")");
                            printInitInfo();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            reportInitTime(true,response.code(),response.message());
                            // Only status 200 goes on to parsing; every other status fails with
                            // -100501 and its code and message.
                            if (response.code() == 200) {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null) {
                                    String conf = "";
                                    // In local-config mode the asset lines are joined without
                                    // newlines. A missing or empty asset falls back to the server
                                    // body; when the asset is used, the body stays unread and
                                    // response.close releases it.
                                    if (isDebug && useLocalConfig) {
                                        String assetName = "Yodo1MasConfig.json";
                                        StringBuilder buf = new StringBuilder();
                                        try (BufferedReader in =
                                                    new BufferedReader(new InputStreamReader(activity.getAssets().open(assetName)))) {
                                            String str;
                                            while ((str = in.readLine()) != null) {
                                                buf.append(str);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        conf = (!TextUtils.isEmpty(buf)) ? buf.toString() : responseBody.string();
                                    } else {
                                        conf = responseBody.string();
                                    }
                                    InitResponse config = null;
                                    try {
                                        // A syntax error is printed and leaves config null, which
                                        // takes the -100501 branch below.
                                        config = new Gson().fromJson(conf, new TypeToken<InitResponse>() {
                                        }.getType());
                                    } catch (JsonParseException e) {
                                        e.printStackTrace();
                                    }
                                    // A config is accepted only when both networkConfig and
                                    // adConfig are present. Anything less, including JSON that
                                    // parses to null or does not parse, fails with -100501.
                                    if (config != null && config.networkConfig != null && config.adConfig != null) {
                                        String configBundleId = config.bundleId;
                                        // The check is skipped only when the server sends the
                                        // literal text "null". A missing bundleId field (Java
                                        // null) still counts as a mismatch, and so does "com.a.c"
                                        // against the app's "com.a.b". Both fail with -400001,
                                        // leave initialized false and allow a retry on the next
                                        // connectivity change.
                                        if (!"null".equals(configBundleId) && finalBundleId != null && !finalBundleId.equals(configBundleId)) {
                                            initInfo.put("YODO1_INIT_STATUS", false);
                                            initInfo.put("YODO1_INIT_MSG", "Init failed (Error Code: -400001," + "AppKey Bundle ID AdMob ID not match please check your app profile" + ")");
                                            if (listener != null) {
                                                AdError error = new AdError(-400001, "Init failed (Error Code: -400001," + "AppKey Bundle ID AdMob ID not match please check your app profile" + ")");
                                                activity.runOnUiThread(() -> listener.onFailed(error));
                                            }
                                        } else {
                                            // Stored before initAdapters runs, because loadAdUnits
                                            // returns at once while adConfig is null and the
                                            // adapters would then get no ad ids.
                                            networkConfig = config.networkConfig;
                                            adConfig = config.adConfig;

                                            // Only the value 1 turns test mode on. TestMode.apply
                                            // gets the same objects that were just stored in the
                                            // two fields.
                                            if (config.testMode == 1) {
                                                TestMode.apply(config);
                                                initInfo.put("YODO1_TEST_MODE", "On");
                                                initInfo.put("YODO1_TEST_DEVICE", "On");
                                            } else {
                                                initInfo.put("YODO1_TEST_MODE", "Off");
                                                initInfo.put("YODO1_TEST_DEVICE", "Off");
                                            }

                                            // Runs on this OkHttp thread, before initialized is
                                            // set and before the listener hears success, so the
                                            // adapters are already in the map when onSuccessful
                                            // runs.
                                            initAdapters(activity);

                                            // From here on, loadConfig answers with onSuccessful
                                            // and the receiver ignores broadcasts.
                                            initialized = true;

                                            initInfo.put("YODO1_INIT_STATUS", true);
                                            initInfo.put("YODO1_INIT_MSG", "Init successfully (AppKey & Bundle ID Verified)");

                                            if (listener != null) {
                                                activity.runOnUiThread(listener::onSuccessful);
                                            }
                                        }
                                    } else {
                                        if (listener != null) {
                                            AdError error = new AdError(-100501, "get config failed");
                                            activity.runOnUiThread(() -> listener.onFailed(error));
                                        }

                                        initInfo.put("YODO1_INIT_STATUS", false);
                                        initInfo.put("YODO1_INIT_MSG", "Init failed (Error Code: -100501,config is null");
                                    }
                                } else {
                                    if (listener != null) {
                                        AdError error = new AdError(-100501, "get config failed, body is null");
                                        activity.runOnUiThread(() -> listener.onFailed(error));
                                    }
                                    initInfo.put("YODO1_INIT_STATUS", false);
                                    initInfo.put("YODO1_INIT_MSG", "Init failed (Error Code: -100501,body is null");
                                }
                            } else {
                                //失败
                                if (listener != null) {
                                    AdError error = new AdError(-100501, "get config failed:" + response.message());
                                    activity.runOnUiThread(() -> listener.onFailed(error));
                                }
                                initInfo.put("YODO1_INIT_STATUS", false);
                                initInfo.put("YODO1_INIT_MSG", "Init failed (Error Code: -100501, response code:" + response.code() + " response message:" + response.message() + ")");
                            }
                            // Reached on every non-throwing outcome of onResponse. The response is
                            // closed, the summary is logged, and initializing is cleared last so
                            // that no broadcast can start a second fetch while this block still
                            // runs.
                            response.close();
                            printInitInfo();
                            initializing = false;
                        }
                    });
        } else {
            // When already initialized, success is posted to the UI thread, as on the other paths.
            // When offline or mid-fetch, the listener hears nothing from this call.
            if (initialized && listener != null) {
                activity.runOnUiThread(listener::onSuccessful);
            }
        }
    }

    /**
     * Two tables map config names to class suffixes: upper-case keys for mediations and lower-case
     * keys for networks. A name missing from its table gives a null class name, and initAdapter
     * skips it. Mediations are set up before networks.
     */
    private void initAdapters(Activity activity) {
        Map<String, String> mediationAdapterClassName = new HashMap<>();
        mediationAdapterClassName.put("ADMOB", "admob.Yodo1MasAdMobMaxAdapter");

        mediationAdapterClassName.put("APPLOVIN", "applovin.Yodo1MasAppLovinMaxAdapter");

        mediationAdapterClassName.put("IRONSOURCE", "ironsource.Yodo1MasIronSourceMaxAdapter");

        Map<String, String> networkAdapterClassName = new HashMap<>();
        networkAdapterClassName.put("admob", "admob.Yodo1MasAdMobAdapter");
        networkAdapterClassName.put("applovin", "applovin.Yodo1MasAppLovinAdapter");
        networkAdapterClassName.put("facebook", "facebook.Yodo1MasFacebookAdapter");
        networkAdapterClassName.put("inmobi", "inmobi.Yodo1MasInMobiAdapter");
        networkAdapterClassName.put("ironsource", "ironsource.Yodo1MasIronSourceAdapter");
        networkAdapterClassName.put("mytarget", "mytarget.Yodo1MasMyTargetAdapter");
        networkAdapterClassName.put("tapjoy", "tapjoy.Yodo1MasTapjoyAdapter");
        networkAdapterClassName.put("unity", "unityads.Yodo1MasUnityAdsAdapter");
        networkAdapterClassName.put("vungle", "vungle.Yodo1MasVungleAdapter");
        networkAdapterClassName.put("yandex", "yandex.Yodo1MasYandexAdapter");
        networkAdapterClassName.put("yodo1", "yodo1.Yodo1MasYodo1Adapter");

        // networkConfig is non-null here because the only caller runs after the response check.
        List<MediationItem> ms = networkConfig.mediations;
        if (ms != null && !ms.isEmpty()) {
            for (MediationItem m : networkConfig.mediations) {
                String mediationName = m.name;
                String mediationClassName = mediationAdapterClassName.get(mediationName);
                initAdapter(activity, mediationName, mediationClassName, m.appId, m.appKey);
            }
        }

        List<NetworkItem> ns = networkConfig.networks;
        if (ns != null && !ns.isEmpty()) {
            for (NetworkItem n : networkConfig.networks) {
                String networkName = n.name;
                String networkClassName = networkAdapterClassName.get(networkName);
                initAdapter(activity, networkName, networkClassName, n.appId, n.appKey);
            }
        }

        // After adapter setup, a banner is shown right away only when both banner fields are set.
        if (bannerEnabled) {
            if (bannerConfig != null) {
                showAd(activity, AdSdk.AdType.Banner, bannerConfig);
            }
        }
    }

    /**
     * The class name is the fixed package prefix plus the table suffix. Reflection errors are
     * printed and skipped, and an object that is not an AdapterBase is ignored.
     */
    private void initAdapter(Activity activity, String adapterName, String className, String appId, String appKey) {
        if (!TextUtils.isEmpty(className)) {
            String clsName = "com.yodo1.mas.mediation." + className;

            Object adapterObject = null;
            try {
                adapterObject = Class.forName(clsName).newInstance();
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }

            if (adapterObject instanceof AdapterBase) {
                AdapterBase.Config adapterConfig = new AdapterBase.Config(adapterName, appId, appKey);
                AdapterBase adapter = (AdapterBase) adapterObject;
                // Stored before loadAdUnits because fillAdUnits looks adapters up by name; a
                // second adapter with the same name replaces the first in the map.
                adapters.put(adapterName, adapter);
                loadAdUnits(activity, adapterName);
                // The callback is an empty implementation, so this class does not react to the
                // adapter's init result.
                adapter.initSdk(activity, adapterConfig, new AdapterBase.InitCallback() {
                });
            }
        }
    }

    /**
     * For one adapter name and one ad type, each matching mediation placement gives a single id
     * with a null unit, and each matching network placement gives its whole unit list. Each match
     * clears the list first, so the last match wins: two mediation placements named X with ids a
     * and b leave only b.
     */
    private void fillAdUnits(Activity activity, AdUnitConfig adUnits, AdSdk.AdType type, String name) {
        List<MediationPlacement> ms = adUnits.mediations;
        if (ms != null && !ms.isEmpty()) {
            for (MediationPlacement m : adUnits.mediations) {
                String adapterName = m.name;
                String adUnitId = m.adUnitId;

                // A placement without a name or an id is skipped rather than clearing the
                // adapter's list.
                if (TextUtils.isEmpty(adapterName) || TextUtils.isEmpty(adUnitId))
                    continue;

                if (!adapterName.equals(name)) {
                    continue;
                }

                AdapterBase adapter = adapters.get(adapterName);
                if (adapter == null)
                    continue;

                switch (type) {
                    case Reward:
                        adapter.rewardAdIds.clear();
                        adapter.rewardAdIds.add(new AdapterBase.AdId(adUnitId, null));
                        break;

                    case Interstitial:
                        adapter.interstitialAdIds.clear();
                        adapter.interstitialAdIds.add(new AdapterBase.AdId(adUnitId, null));
                        break;

                    case Banner:
                        adapter.bannerAdIds.clear();
                        adapter.bannerAdIds.add(new AdapterBase.AdId(adUnitId, null));
                        break;
                }
            }
        }

        List<NetworkPlacement> ns = adUnits.networks;
        if (ns != null) {
            for (NetworkPlacement n : ns) {
                List<AdUnit> adUnitList = n.adUnits;
                String adapterName = n.name;
                // A network placement with no units is skipped, so an earlier list for that
                // adapter stays in place.
                if (TextUtils.isEmpty(adapterName) || adUnitList == null || adUnitList.isEmpty())
                    continue;

                if (!adapterName.equals(name)) {
                    continue;
                }

                AdapterBase adapter = adapters.get(adapterName);
                if (adapter == null)
                    continue;

                switch (type) {
                    case Reward:
                        adapter.rewardAdIds.clear();
                        for (AdUnit adUnit : adUnitList) {
                            adapter.rewardAdIds.add(new AdapterBase.AdId(adUnit.id, adUnit));
                        }

                        break;

                    case Interstitial:
                        adapter.interstitialAdIds.clear();
                        for (AdUnit adUnit : adUnitList) {
                            adapter.interstitialAdIds.add(new AdapterBase.AdId(adUnit.id, adUnit));
                        }
                        break;

                    case Banner:
                        adapter.bannerAdIds.clear();
                        for (AdUnit adUnit : adUnitList) {
                            adapter.bannerAdIds.add(new AdapterBase.AdId(adUnit.id, adUnit));
                        }
                        break;
                }
            }
        }
    }

    /**
     * Does nothing until a config has been accepted, and fills only the ad types the config
     * defines.
     */
    private void loadAdUnits(Activity activity, String name) {
        if (adConfig == null)
            return;

        if (adConfig.reward != null) {
            fillAdUnits(activity, adConfig.reward, AdSdk.AdType.Reward, name);
        }

        if (adConfig.interstitial != null) {
            fillAdUnits(activity, adConfig.interstitial, AdSdk.AdType.Interstitial, name);
        }

        if (adConfig.banner != null) {
            fillAdUnits(activity, adConfig.banner, AdSdk.AdType.Banner, name);
        }
    }

    /**
     * initialized is set only when a config is accepted; initializing stays true from the start of
     * a fetch until its callback finishes.
     */
    private boolean initialized = false;
    private boolean initializing = false;
    /**
     * The collection work runs on a plain thread, so the caller returns at once and hears the
     * result only through the listener.
     */
    private void startInitThread(final Activity activity, final String appKey, AdSdk.InitListener listener) {
        new Thread(() -> collectInitInfo(activity, appKey, listener)).start();
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Only the first call continues; later calls return without notifying their listener until
     * onActivityDestroyed clears currentActivity. The application is also kept from the first
     * call.
     */
    public void init(Activity activity, String appKey, AdSdk.InitListener listener) {
        if (currentActivity != null)
            return;

        currentActivity = activity;
        if (application == null)
            application = activity.getApplication();


        // pendingCheck is never assigned, so this branch does not run
        if (pendingCheck != null) {
            throw null;
        }

        startInit(activity, appKey, listener);
    }

    /**
     * Lists adapters in config order, mediations first and then networks, skipping blank names,
     * names with no adapter and repeats. For example, mediations [A, A] and networks [b] give [A,
     * b]. Unlike fillAdUnits, a placement needs no ad unit id to count.
     */
    private List<AdapterBase> getConfiguredAdapters(AdUnitConfig adUnits) {
        List<AdapterBase> adapterList = new ArrayList<>();
        List<MediationPlacement> ms = adUnits.mediations;
        if (ms != null && !ms.isEmpty()) {
            for (MediationPlacement m : adUnits.mediations) {
                String adapterName = m.name;

                if (TextUtils.isEmpty(adapterName))
                    continue;

                AdapterBase adapter = adapters.get(adapterName);

                if (adapter == null || adapterList.contains(adapter)) {
                    continue;
                }

                adapterList.add(adapter);
            }
        }

        List<NetworkPlacement> ns = adUnits.networks;
        if (ns != null) {
            for (NetworkPlacement n : ns) {
                String adapterName = n.name;

                if (TextUtils.isEmpty(adapterName))
                    continue;

                AdapterBase adapter = adapters.get(adapterName);

                if (adapter == null || adapterList.contains(adapter)) {
                    continue;
                }

                adapterList.add(adapter);
            }
        }

        return adapterList;
    }

    /**
     * Returns the versionName, or "" when it is empty or the package lookup fails.
     */
    private static String getAppVersion(Context context) {
        String res = "";
        try {
            String packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            String versionName = info.versionName;
            res = !TextUtils.isEmpty(versionName) ? versionName : res;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return res;
    }



    /**
     * Returns true as soon as one adapter reports a loaded ad of this type, checking mediations
     * first and networks only when none is ready. A null config or a config with no matching
     * adapters returns false.
     */
    public boolean hasAdReady(AdUnitConfig adUnits, AdSdk.AdType type) {
        boolean ready = false;
        if (adUnits != null) {
            List<MediationPlacement> ms = adUnits.mediations;
            if (ms != null && !ms.isEmpty()) {
                for (MediationPlacement m : adUnits.mediations) {
                    String adapterName = m.name;

                    if (TextUtils.isEmpty(adapterName))
                        continue;

                    AdapterBase adapter = adapters.get(adapterName);
                    if (adapter != null)
                        ready = adapter.isAdLoaded(type);

                    if (ready)
                        break;
                }
            }


            if (!ready) {
                List<NetworkPlacement> ns = adUnits.networks;
                if (ns != null) {
                    for (NetworkPlacement n : ns) {
                        String adapterName = n.name;

                        if (TextUtils.isEmpty(adapterName))
                            continue;

                        AdapterBase adapter = adapters.get(adapterName);

                        if (adapter != null)
                            ready = adapter.isAdLoaded(type);

                        if (ready)
                            break;
                    }
                }
            }
        }

        return ready;
    }

    /**
     * Stays false until a config with an interstitial section has been accepted.
     */
    public boolean isInterstitialReady() {
        AdUnitConfig adUnits = adConfig != null ? adConfig.interstitial : null;
        return hasAdReady(adUnits, AdSdk.AdType.Interstitial);
    }

    public void setInterstitialListener(AdSdk.InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Only the first configured adapter is asked to show; the others are never tried as a
     * fallback. A missing config for the type, including any call before init succeeds, reports
     * -600000. A config with no created adapter reports -600001. Both errors are dispatched at
     * once on the caller's thread, while the show itself is posted to the UI thread.
     */
    public void showAd(Activity activity, AdSdk.AdType type, JSONObject userInfo) {
        AdUnitConfig adUnits = null;
        if (adConfig != null) {
            switch (type) {
                case Reward:
                    adUnits = adConfig.reward;
                    break;
                case Interstitial:
                    adUnits = adConfig.interstitial;
                    break;
                case Banner:
                    adUnits = adConfig.banner;
                    break;
            }
        }

        if (adUnits != null) {
            currentAdapter = null;
            List<AdapterBase> configuredAdapters = getConfiguredAdapters(adUnits);
            AdapterBase.ShowCallback callback = new AdapterBase.ShowCallback() {
                @Override
                public void onAdEvent(AdEvent event) {
                    dispatchAdEvent(event);
                }
            };

            if (configuredAdapters.isEmpty()) {
                AdError error = new AdError(-600001, "ad adapters is null");
                dispatchAdEvent(new AdEvent(-1, type, error));

            } else {
                currentAdapter = configuredAdapters.get(0);
                // The lambda takes the same first adapter that currentAdapter now holds; userInfo
                // is passed through as given and may be null.
                activity.runOnUiThread(() -> configuredAdapters.get(0).showAd(activity, type, userInfo, callback));
            }
        } else {
            AdError error = new AdError(-600000, "ad config is null");
            dispatchAdEvent(new AdEvent(-1, type, error));
        }
    }

    public void showInterstitial(Activity activity) {
        showAd(activity, AdSdk.AdType.Interstitial, null);
    }


    /**
     * Creates the instance lazily under the class lock and returns the same object on every later
     * call.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the lifecycle callbacks, which registerNetworkReceiver registers later. Every
     * callback except onActivitySaveInstanceState forwards events only for currentActivity, to
     * every stored adapter.
     */
    private AdManager() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            //当一个activity正在被创建时回调
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityCreated(activity, bundle);
                }
            }

            //当activity被销毁时回调
            @Override
            public void onActivityDestroyed(Activity activity) {


                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityDestroyed(activity);
                }

                // If unregistering throws, the catch swallows it. currentActivity is then not
                // cleared by this call. A removed receiver is forgotten, so it is not removed twice.
                try {
                    // The receiver is removed when the current activity is destroyed and then set
                    // to null, so a later destroy does not remove it again.
                    if (networkReceiver != null) {
                        if (currentActivity != null) {
                            currentActivity.getApplication().unregisterReceiver(networkReceiver);
                            networkReceiver = null;
                        }
                    }

                    if (currentActivity != null) {
                        // currentActivity is cleared only when isDestroyed reports true, and after
                        // that a new init call can run.
                        if (currentActivity.isDestroyed()) {
                            currentActivity = null;
                        }
                    }
                } catch (Exception e) {

                }
            }

            //当activity中的onPause()方法被调用时回调
            @Override
            public void onActivityPaused(Activity activity) {
                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityPaused(activity);
                }
            }

            //当activity中的onResume()方法被调用时回调
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityResumed(activity);
                }
            }

            //当任何一个activity的生命周期调用了onSaveInstanceState()保存当前的状态时回调。
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            //当activity对用户可见时回调。
            @Override
            public void onActivityStarted(Activity activity) {
                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityStarted(activity);
                }
            }

            //执行onStop方法时回调
            @Override
            public void onActivityStopped(Activity activity) {
                if (activity != currentActivity) {
                    return;
                }
                for (AdapterBase adapter : adapters.values()) {
                    adapter.onActivityStopped(activity);
                }
            }
        };
    }

    /**
     * Returns null on any exception from the lookup, such as a call on the main thread or missing
     * Play services, so callers must handle null.
     */
    public AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adInfo;
    }

    /**
     * The first SharedPreferences instance is cached and reused on later calls. The parameter
     * hides the field, so the reflective fallback changes only the local value and never the
     * application field.
     */
    private SharedPreferences getPreferences(Application application) {
        if (preferences != null) {
            return preferences;
        }
        if (application == null) {
            try
            {
                // Reaches the process Application through the hidden ActivityThread class when no
                // Application was passed; any reflection error is printed.
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method method = activityThread.getMethod("currentActivityThread");
                Object currentActivityThread = method.invoke(null, new Object[0]);
                Method getApplication = activityThread.getMethod("getApplication");
                application = (Application) getApplication.invoke(currentActivityThread, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fixed private preferences file holds the privacy keys that the describe methods and
        // startInit read.
        preferences = application.getSharedPreferences("Yodo1Mas", Context.MODE_PRIVATE);
        return preferences;
    }

}
