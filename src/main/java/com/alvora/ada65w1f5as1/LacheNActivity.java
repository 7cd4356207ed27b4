/*
 * A full-screen activity that renders an already loaded Facebook native ad. The TYPE intent extra
 * decides whether the ad comes from StartAdManager or InsideAdManager. With an unknown type, or no
 * ad for a start or in-level type, it finishes at once. The ad is bound into a tagged layout, and
 * its call-to-action is the only registered clickable view. A back icon that appears after three
 * seconds closes it, and the launch variant also counts down and closes itself.
 */
package com.alvora.ada65w1f5as1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.shootingGame.car.shooting.cargame.R;

import java.util.ArrayList;
import java.util.List;

public class LacheNActivity extends Activity {

    private NativeAd mFbNative;
    /**
     * Root of the activity, kept so inflateFbAd can find the tagged container inside it.
     */
    private View inflate;
    private NativeAdLayout nativeAdContainer;
    private LinearLayout adView;
    private Handler mHandler;
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        inflate = View.inflate(this, R.layout.activity_fbnative_ad, null);

        setContentView(inflate);
        type = getIntent().getStringExtra("TYPE");
        if (type.equals("mLachersisNativeOut")) {

        } else if (type.equals("mLachersisNativeStart")) {
            // The ad comes through a static field of its loader, so this shows whichever start ad
            // was last assigned there.
            mFbNative = StartAdManager.mFbNativeStart;
            if (mFbNative != null) {
                inflateFbAd(mFbNative);
            } else {
                finish();
            }
        } else if (type.equals("mLachersisNativeInside")) {
            mFbNative = InsideAdManager.mFbNativeInside;
            if (mFbNative != null) {
                inflateFbAd(mFbNative);
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    private void inflateFbAd(NativeAd nativeAd) {
        //原生广告自动关闭 需要时间倒计时再关闭
        mHandler = new Handler();
        //拿到并设置广告容器
        nativeAdContainer = inflate.findViewWithTag("native_ad_container");
        //找到对应的视图
        LayoutInflater inflater = LayoutInflater.from(this);
        // Only the launch layout is looked up for the tv_time countdown text further down.
        if ("mLachersisNativeStart".equals(type)) {
            adView = (LinearLayout) inflater.inflate(R.layout.new_native_layout_start, nativeAdContainer, false);
        } else {
            adView = (LinearLayout) inflater.inflate(R.layout.new_native_layout, nativeAdContainer, false);
        }
        //添加广告视图到容器
        nativeAdContainer.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewWithTag("find_ad_choices_container");
        // The AdChoices view is bound to this ad and container and placed first in its tagged slot
        // after old children are cleared.
        AdOptionsView adChoicesView=new AdOptionsView(this,nativeAd,nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);
        ImageView nativeAdIcon = adView.findViewWithTag("find_native_ad_icon");
        ImageView ivBack = adView.findViewWithTag("find_iv_back");
        TextView nativeAdTitle = adView.findViewWithTag("find_native_ad_title");
        TextView nativeAdBody = adView.findViewWithTag("find_native_ad_body");
        TextView nativeAdCallToAction = adView.findViewWithTag("find_native_ad_call_to_action");
        MediaView nativeAdMedia = adView.findViewWithTag("find_native_ad_media");
        // The title view shows the advertiser name, not a headline.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only the call-to-action reports clicks to the SDK; taps elsewhere on the ad view are not
        // registered.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        final TextView tv_time = adView.findViewWithTag("tv_time");
        if ("mLachersisNativeStart".equals(type)) {
            // A one-element array lets the anonymous runnable change the count. Trace: ticks at 1
            // s to 5 s show 5s, 4s, 3s, 2s and 1s, and the sixth tick, at 6 s, sees 0 and
            // finishes.
            final int[] remaining = {5};
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (remaining[0] == 0) {
                        finish();
                        return;
                    }
                    tv_time.setText(remaining[0] + "s");
                    remaining[0]--;
                    handler.postDelayed(this, 1000L);
                }
            }, 1000L);

        }

        // The back icon appears after 3 s for every type; before then nothing in this class
        // finishes the activity on user input, since onBackPressed is empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivBack.setVisibility(View.VISIBLE);
            }
        }, 3000L);
    }

    /**
     * An empty body keeps the back key from closing the activity; only the back icon or the
     * countdown finish it.
     */
    @Override
    public void onBackPressed() {

    }
}
