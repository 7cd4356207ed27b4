/* Stand-in for Google Mobile Ads (AdMob): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.answer(listener::onAdLoaded, listener::onAdFailedToLoad);
    }

    /**
     * Only logs here; the real SDK displays the full-screen ad.
     */
    public void show() {
        Log.d("MobileAds", "show interstitial " + adUnitId);
    }
}
