/* Stand-in for Google Mobile Ads (AdMob): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.function.IntConsumer;

public class MobileAds {

    /** Set only by tests: while true, every load fails with ERROR_CODE_NO_FILL. */
    public static boolean noFill = false;
    public static final int ERROR_CODE_NO_FILL = 3;
    private static RewardedVideoAd rewardedVideoAd;

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }

    /** Answers a load later on the main looper: fills it unless noFill is set. */
    public static void answer(final Runnable fill, final IntConsumer fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                fail.accept(ERROR_CODE_NO_FILL);
            } else {
                fill.run();
            }
        });
    }
}
