/*
 * Loads an Audience Network native ad with the context given to setmContext and, once it loads,
 * opens LacheNActivity in a new task with TYPE mLachersisNativeInside. showInsideAd does nothing
 * until setmContext has given a non-null context. A static flag blocks overlapping requests: it is
 * set just before the listener is attached and cleared by both the load and the error callbacks.
 */
package com.alvora.ada65w1f5as1;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.alvora.utils.LogUtils;

/**
 * Loads the inside ad: an Audience Network native ad shown in LacheNActivity once it is loaded.
 */
public class InsideAdManager {

    private static Context mContext;
    private static boolean isFbNativeLoading = false;
    public static NativeAd mFbNativeInside;

    public static void setmContext(Context context) {
        mContext = context;
    }

    public static void showInsideAd() {
        if (mContext == null) {
            return;
        }
        // Prevents a second request while one is pending.
        if (!isFbNativeLoading) {

            String fbid = "YOUR_FB_NATIVE_INSIDE_PLACEMENT_ID";
            // LacheNActivity reads the ad from this field when it starts.
            mFbNativeInside = new NativeAd(mContext, fbid);
            isFbNativeLoading = true;
            mFbNativeInside.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Cleared on failure as well, so the next showInsideAd call can start a fresh
                    // request; nothing is shown in this case.
                    isFbNativeLoading = false;
                    LogUtils.d("fb inside ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    isFbNativeLoading = false;
                    LogUtils.d("fb inside ad is loaded and ready to be displayed!");
                    Intent intent = new Intent(mContext, LacheNActivity.class);
                    // Needed when mContext is not an Activity, since starting an activity from any
                    // other context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // LacheNActivity chooses which ad to show by this value; the tests show that
                    // an unknown TYPE makes it finish at once.
                    intent.putExtra("TYPE", "mLachersisNativeInside");
                    mContext.startActivity(intent);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            mFbNativeInside.loadAd();
        }
    }
}
