/*
 * Sets the contract each network adapter fills: initSdk with one Config, isAdLoaded per ad type,
 * and showAd reporting through a ShowCallback. The three id lists are final, so they are filled by
 * adding to them, never by replacing them.
 */
package app.ads.sdk.adapter;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.AdSdk;
import app.ads.sdk.event.AdEvent;
import app.ads.sdk.manager.config.AdUnit;

/**
 * The base of the ad network adapters. AdManager creates each one by class name, fills its ad
 * unit ids from the config and calls initSdk; the activity hooks do nothing unless overridden.
 */
public abstract class AdapterBase {
    public final List<AdId> rewardAdIds = new ArrayList<>();
    public final List<AdId> interstitialAdIds = new ArrayList<>();
    public final List<AdId> bannerAdIds = new ArrayList<>();

    /**
     * Pairs an ad unit id string with the config AdUnit it came from.
     */
    public static class AdId {
        public final String id;
        public final AdUnit unit;

        public AdId(String id, AdUnit unit) {
            this.id = id;
            this.unit = unit;
        }
    }

    /**
     * name is the entry's name from the config; the recording test adapter prefixes its notes with
     * it, for example APPLOVIN.
     */
    public static class Config {
        public final String name;
        public final String appId;
        public final String appKey;

        public Config(String name, String appId, String appKey) {
            this.name = name;
            this.appId = appId;
            this.appKey = appKey;
        }
    }

    /**
     * Declares no methods, so an adapter has no way through it to report that initSdk has
     * finished.
     */
    public interface InitCallback {
    }

    /** The adapter passes each AdEvent of a show through this: opened, closed or an error. */
    public interface ShowCallback {
        void onAdEvent(AdEvent event);
    }

    public abstract void initSdk(Activity activity, Config config, InitCallback callback);

    public abstract boolean isAdLoaded(AdSdk.AdType type);

    public abstract void showAd(Activity activity, AdSdk.AdType type, JSONObject userInfo, ShowCallback callback);

    /**
     * Default no-ops. The show tests expect paused and resumed to reach adapters only for the
     * activity that init was given.
     */
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
