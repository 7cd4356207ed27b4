/*
 * Keeps a rewarded video loading from both AdMob and Facebook Audience Network and shows whichever
 * is loaded, Facebook first. preLoad stores the context and starts both loads. show plays an ad on
 * the UI thread and, 20 s later, asks both networks to load again. Two static flags stop a second
 * load of the same network while one is pending. show and loadAdmob act only when the stored
 * context is an Activity, while loadFb runs on the calling thread.
 */
package com.alvora.ada65w1f5as1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.alvora.utils.LogUtils;

public class VideoAdManager {

    private static RewardedVideoAd mRewardedVideoAd;
    private static com.facebook.ads.RewardedVideoAd fbRewardedVideoAd;
    /**
     * Set only by preLoad; show and both loaders do nothing while it is null.
     */
    private static Context mContext;
    /**
     * Each flag is true while its network has a load pending, and is cleared by that load's
     * success or error callback.
     */
    private static boolean fbloading = false;
    private static boolean admobloading = false;

    public static void preLoad(Context context) {
        mContext = context;
        loadAdmob();
        loadFb();
    }


    public static void show() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Facebook wins when both are ready; if neither is loaded nothing is shown,
                    // but the reload is still scheduled.
                    if (fbRewardedVideoAd.isAdLoaded()) {
                        fbRewardedVideoAd.show();
                    } else if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                    // The reload follows every show call, even one that showed nothing; the
                    // loading flags skip any network whose load is still pending.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAdmob();
                            loadFb();
                        }
                    }, 20000);
                }
            });
        }
    }

    private static void loadAdmob() {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked and set inside the UI-thread runnable, so two calls
                    // posted together run in turn and only the first starts a load.
                    if (admobloading) {
                        return;
                    }
                    admobloading = true;
                    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mContext);
                    // A new listener is set before every load, so only the latest one gets
                    // callbacks.
                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                        @Override
                        public void onRewardedVideoAdLoaded() {
                            admobloading = false;
                            LogUtils.d("mRewardedVideoAd onRewardedVideoAdLoaded");
                        }

                        @Override
                        public void onRewardedVideoAdOpened() {

                        }

                        @Override
                        public void onRewardedVideoStarted() {
                            LogUtils.d("mRewardedVideoAd onRewardedVideoStarted: ");
                        }

                        @Override
                        public void onRewardedVideoAdClosed() {

                        }

                        @Override
                        public void onRewarded(RewardItem rewardItem) {

                        }

                        @Override
                        public void onRewardedVideoAdLeftApplication() {

                        }

                        @Override
                        public void onRewardedVideoAdFailedToLoad(int errorCode) {
                            admobloading = false;
                            LogUtils.d("mRewardedVideoAd onRewardedVideoAdFailedToLoad: " + errorCode);
                        }

                        @Override
                        public void onRewardedVideoCompleted() {

                        }
                    });
                    mRewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                            new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
                }
            });
        }
    }

    private static void loadFb() {
        if (mContext == null) {
            return;
        }
        // Unlike loadAdmob, the flag is read and set on the calling thread, with no hop to the UI
        // thread.
        if (fbloading) {
            return;
        }

        String fbid = "YOUR_FB_REWARDED_PLACEMENT_ID";

        fbloading = true;
        // A new object replaces the earlier one, destroyed first, even a loaded ad not yet shown.
        if (fbRewardedVideoAd != null) {
            fbRewardedVideoAd.destroy();
        }
        fbRewardedVideoAd = new com.facebook.ads.RewardedVideoAd(mContext, fbid);
        fbRewardedVideoAd.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onRewardedVideoClosed() {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Clearing the flag lets the next preLoad or post-show reload try again; nothing
                // retries here.
                fbloading = false;
                LogUtils.d("PandoraVideo onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbloading = false;
                LogUtils.d("PandoraVideo onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

        });
        fbRewardedVideoAd.loadAd();

    }
}
