package com.alvora.ada65w1f5as1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the AdMob native launch ad that StartAdManager loaded; finishes at once without one.
 */
public class AdmwggeghrttiviActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StartAdManager.mUnifiedNativeAd == null) {
            finish();
            return;
        }
        TextView headline = new TextView(this);
        headline.setText(StartAdManager.mUnifiedNativeAd.getHeadline());
        setContentView(headline);
    }
}
