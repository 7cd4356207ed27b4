/* Stand-in for the Audience Network SDK: only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class RewardedVideoAd implements Ad {

    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded = false;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only logs and clears loaded; the real SDK plays the video and calls the listener.
     */
    public boolean show() {
        Log.d("AudienceNetworkAds", "show rewarded video " + placementId);
        loaded = false;
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
