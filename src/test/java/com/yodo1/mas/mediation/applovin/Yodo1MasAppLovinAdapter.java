/*
 * Notes showAd, pause and resume calls in the static CALLS list, each prefixed with the Config
 * name that initSdk kept. The list is shared by every instance and by the Max subclass, and
 * nothing here clears it.
 */
package com.yodo1.mas.mediation.applovin;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.sdk.AdSdk;
import app.ads.sdk.adapter.AdapterBase;

/**
 * A test's adapter for the "applovin" network name: it notes each call that reaches it, under the
 * name that the config gives it, and has no ad loaded.
 */
public class Yodo1MasAppLovinAdapter extends AdapterBase {
    public static final List<String> CALLS = new ArrayList<>();
    /**
     * Null until initSdk runs, so calls made before it are noted with a null prefix.
     */
    private String name;

    @Override
    public void initSdk(Activity activity, Config config, InitCallback callback) {
        name = config.name;
    }

    @Override
    public boolean isAdLoaded(AdSdk.AdType type) {
        return false;
    }

    @Override
    public void showAd(Activity activity, AdSdk.AdType type, JSONObject userInfo, ShowCallback callback) {
        CALLS.add(name + " showAd " + type + " " + userInfo);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CALLS.add(name + " onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CALLS.add(name + " onActivityPaused");
    }
}
