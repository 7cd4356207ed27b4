/*
 * Sets up the game screen and hands all ad work to static managers. On create it starts the launch
 * ad, preloads rewarded video, gives the in-level ad manager this activity, and lays a banner
 * container over the game layout. Level events arrive as strings in funcFromC, and finish or fail
 * events lead to a random choice between an in-level ad and a rewarded video.
 */
package com.alvora;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvora.ada65w1f5as1.Banawindfknanager;
import com.alvora.ada65w1f5as1.InsideAdManager;
import com.alvora.ada65w1f5as1.StartAdManager;
import com.alvora.ada65w1f5as1.VideoAdManager;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        StartAdManager.loadStart(this);
        VideoAdManager.preLoad(this);
        InsideAdManager.setmContext(this);

        loadbanner();

    }

    /**
     * Implemented in native code, not in Java.
     */
    public native void setActivity();

    /**
     * Only the finish and fail events lead to an ad; any other event string is logged and ignored.
     */
    private void funcFromC(String event) {

        Log.d("acac", "funcFromC:" + event);
        switch (event) {
            case "_FinishLevel":
            case "_FailLevel":
                loadGuan();
                break;
            default:
                break;
        }
    }

    public void loadGuan() {

        // A fresh Random gives each call an even chance of either ad, with no memory of the
        // previous choice.
        if (new java.util.Random().nextBoolean()) {
            InsideAdManager.showInsideAd();
        } else {
            VideoAdManager.show();
        }

    }

    public void loadout(View view) {

    }

    public void loadVideo() {
        VideoAdManager.show();
    }

    /**
     * Takes a View so it can be wired as an onClick handler in the layout XML.
     */
    public void loadGuanC(View view) {
        loadGuan();
    }

    public void loadVideoXml(View view) {
        loadVideo();
    }


    public void loadbanner() {

        RelativeLayout container = new RelativeLayout(this);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(rl);

        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // addContentView layers the container over the layout set in onCreate instead of replacing
        // it, so the game view stays underneath the banner.
        this.addContentView(container, bannerParams);
        Banawindfknanager.loadBannerAd(this, container);

    }
}
