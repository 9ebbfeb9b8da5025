/*
 * Holds no state and cannot be instantiated; it only groups the ad types and the callback
 * interfaces an app hands to AdManager.
 */
package app.ads.sdk;

import app.ads.sdk.error.AdError;
import app.ads.sdk.event.AdEvent;

/**
 * The ad types and the listeners through which an app hears from AdManager.
 */
public final class AdSdk {
    private AdSdk() {
    }

    public enum AdType {
        Reward, Interstitial, Banner
    }

    public interface InitListener {
        void onSuccessful();

        void onFailed(AdError error);
    }

    public interface InterstitialListener {
        void onAdError(AdEvent event, AdError error);

        void onAdOpened(AdEvent event);

        void onAdClosed(AdEvent event);
    }

    /**
     * Declares no methods, so a reward listener hears nothing through this type; the same holds
     * for BannerListener.
     */
    public interface RewardListener {
    }

    public interface BannerListener {
    }
}
