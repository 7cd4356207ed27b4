/* Stand-in for Google Mobile Ads (AdMob): only the members this app calls. */
package com.google.android.gms.ads.reward;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded = false;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        final RewardedVideoAdListener answered = listener;
        MobileAds.answer(() -> {
            loaded = true;
            answered.onRewardedVideoAdLoaded();
        }, answered::onRewardedVideoAdFailedToLoad);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs and clears loaded; the real SDK plays the video and calls the listener's
     * callbacks.
     */
    public void show() {
        Log.d("MobileAds", "show rewarded video " + adUnitId);
        loaded = false;
    }
}
