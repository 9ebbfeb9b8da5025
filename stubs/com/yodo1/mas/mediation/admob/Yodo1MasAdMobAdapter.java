/*
 * Stand-in for the adapter of the "admob" ad network, whose SDK can't be had here. An ad of a
 * type counts as loaded while the adapter holds an ad unit id of that type; showing one reports
 * opened (1001) and then closed (1002) through the ShowCallback, and an error (-1) for a type it
 * holds no id for.
 */
package com.yodo1.mas.mediation.admob;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import app.ads.sdk.AdSdk;
import app.ads.sdk.adapter.AdapterBase;
import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;

public class Yodo1MasAdMobAdapter extends AdapterBase {

    @Override
    public void initSdk(Activity activity, Config config, InitCallback callback) {
    }

    /**
     * Treats a held id as loaded, whereas a network adapter reports only ads actually fetched.
     */
    @Override
    public boolean isAdLoaded(AdSdk.AdType type) {
        return !adIds(type).isEmpty();
    }

    @Override
    public void showAd(Activity activity, AdSdk.AdType type, JSONObject userInfo, ShowCallback callback) {
        if (isAdLoaded(type)) {
            callback.onAdEvent(new AdEvent(1001, type, null));
            callback.onAdEvent(new AdEvent(1002, type, null));
        } else {
            callback.onAdEvent(new AdEvent(-1, type, new AdError(-1, "no " + type + " ad unit")));
        }
    }

    private List<AdId> adIds(AdSdk.AdType type) {
        switch (type) {
            case Reward:
                return rewardAdIds;
            case Interstitial:
                return interstitialAdIds;
            default:
                return bannerAdIds;
        }
    }
}
