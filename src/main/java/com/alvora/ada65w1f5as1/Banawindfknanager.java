/*
 * Shows a 50 dp banner at the bottom of a given container, trying Facebook Audience Network first
 * and loading an AdMob banner into the same container when that fails. All state is static: the
 * last context, the two banner views, and a main-thread handler that drives repeated Facebook
 * refreshes. disBannerAd and showBannerView act only when the stored context is an Activity, so
 * they do nothing before loadBannerAd has stored one.
 */
package com.alvora.ada65w1f5as1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alvora.App;
import com.alvora.utils.LogUtils;

public class Banawindfknanager {

    private static AdView admobAdView;
    private static com.facebook.ads.AdView sFbBanner;
    private static boolean isAdmobLoading = false;
    private static Context mContext;
    /**
     * Bound to the main looper, so refresh runnables touch the banner on the UI thread whichever
     * thread schedules them.
     */
    private static final Handler sReloadHandler = new Handler(Looper.getMainLooper());

    /**
     * Converts density-independent pixels to pixels, rounding to nearest: at density 2.75, 50 dp
     * gives 137.5 + 0.5, truncated to 138.
     */
    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static void loadBannerAd(Context context, final ViewGroup view) {
        mContext = context;

        if (mContext == null) {
            return;
        }


        // Ad views must be built on the UI thread, so an Activity context hops there; any other
        // context loads on the calling thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadFbBanner(context, view);
                }
            });
        } else {
            loadFbBanner(context, view);
        }
    }

    private static void loadFbBanner(final Context context, final ViewGroup view) {

        mContext = context;
        if (mContext == null || view == null) {
            return;
        }

        String fbid = "YOUR_FB_BANNER_PLACEMENT_ID";

        // Each call builds a new banner view and overwrites the static reference; the container
        // keeps its old child until the new one loads.
        sFbBanner = new com.facebook.ads.AdView(context, fbid, AdSize.BANNER_HEIGHT_50);
        sFbBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LogUtils.d("fb Banner ad failed to load: " + adError.getErrorMessage());
                // The AdMob fallback targets the same container, and this path schedules no
                // further Facebook load.
                loadAdmobBannerAd(context, view);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogUtils.d("fb Banner ad is loaded and ready to be displayed!");
                // Removing all views also detaches sFbBanner itself when a refresh reloads it,
                // since adding a view that still has a parent throws.
                view.removeAllViews();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(context, 50));
                // Pins the 50 dp banner to the bottom edge of the container.
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                view.addView(sFbBanner, lp);
                // Reloads the same view after 80 seconds if the app is still in the foreground.
                // Each successful load schedules the next in place of any still pending, so one
                // refresh repeats as long as loads keep succeeding.
                sReloadHandler.removeCallbacksAndMessages(null);
                sReloadHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (sFbBanner != null && App.isForeground()) {
                            sFbBanner.loadAd();
                        }
                    }
                }, 80000);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        sFbBanner.loadAd();
    }


    private static void loadAdmobBannerAd(final Context context, final ViewGroup view) {
        mContext = context;
        if (mContext == null || view == null) {
            return;
        }
        admobAdView = new AdView(mContext);
        admobAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        admobAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        isAdmobLoading = true;
        admobAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                isAdmobLoading = false;
                LogUtils.d("admob banner ad is loaded and ready to be displayed!");
                // Replaces whatever the container holds, such as an earlier banner.
                view.removeAllViews();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, dip2px(context, 50));
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                view.addView(admobAdView, lp);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                isAdmobLoading = false;
                LogUtils.d("admob banner ad failed to load: " + errorCode);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        admobAdView.loadAd(adRequest);
    }

    /**
     * Hides rather than removes both banners, so showBannerView can bring them back without a
     * reload. The Facebook refresh keeps running while hidden, since it checks only for a non-null
     * view and the foreground.
     */
    public static void disBannerAd() {
        LogUtils.d("disBannerAd");
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sFbBanner != null) {
                        sFbBanner.setVisibility(View.GONE);
                    }
                    if (admobAdView != null) {
                        admobAdView.setVisibility(View.GONE);
                    }

                }
            });
        }
    }


    /**
     * Undoes disBannerAd for whichever banner views exist; a view that never loaded is not in the
     * container, so making it visible shows nothing.
     */
    public static void showBannerView() {
        LogUtils.d("showBannerView");
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sFbBanner != null) {
                        sFbBanner.setVisibility(View.VISIBLE);
                    }
                    if (admobAdView != null) {
                        admobAdView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


}
