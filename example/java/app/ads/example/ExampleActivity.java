/*
 * Registers the interstitial listener on the shared AdManager before calling init, then shows an
 * interstitial from the init success callback, but only if AdManager reports one ready. Every
 * callback writes one line under TAG, and ExampleRunner reads those lines back.
 */
package app.ads.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.ads.manager.AdManager;
import app.ads.sdk.AdSdk;
import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;

/**
 * The example app's one screen: it starts the ads and shows an interstitial once one is ready.
 */
public class ExampleActivity extends Activity {
    public static final String TAG = "ExampleActivity";
    /**
     * Also the file name under which the tests' config folder holds the example's config, as
     * APP_KEY plus .json.
     */
    public static final String APP_KEY = "example-app-key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager ads = AdManager.getInstance();
        ads.setInterstitialListener(new AdSdk.InterstitialListener() {
            @Override
            public void onAdError(AdEvent event, AdError error) {
                Log.i(TAG, "onAdError " + error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onAdOpened(AdEvent event) {
                Log.i(TAG, "onAdOpened");
            }

            @Override
            public void onAdClosed(AdEvent event) {
                Log.i(TAG, "onAdClosed");
            }
        });
        ads.init(this, APP_KEY, new AdSdk.InitListener() {
            @Override
            public void onSuccessful() {
                Log.i(TAG, "onSuccessful");
                // Checked first because a show with nothing ready reports an error to the
                // interstitial listener, as the show tests expect.
                if (ads.isInterstitialReady()) {
                    ads.showInterstitial(ExampleActivity.this);
                }
            }

            @Override
            public void onFailed(AdError error) {
                Log.i(TAG, "onFailed " + error.getCode() + " " + error.getMessage());
            }
        });
    }
}
