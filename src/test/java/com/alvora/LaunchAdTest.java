/*
 * Checks the launch ad flow: starting MainActivity leads StartAdManager to open LacheNActivity
 * with TYPE mLachersisNativeStart, and that page shows the ad texts, an AdOptionsView, a countdown
 * and a back image. When Audience Network is set to no fill, no page opens and the AdMob
 * interstitial is shown instead. The page also finishes at once for an unknown TYPE or a null ad.
 */
package com.alvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvora.ada65w1f5as1.LacheNActivity;
import com.alvora.ada65w1f5as1.StartAdManager;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchAdTest extends AppTestBase {

    @Test
    public void launchAdPageCountsDownAndCloses() {
        startMain();
        idle(1000);
        Intent intent = nextStarted();
        assertEquals(LacheNActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mLachersisNativeStart", intent.getStringExtra("TYPE"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        LacheNActivity page = openPage(intent);
        View root = page.getWindow().getDecorView();
        assertShowsAdTexts(root);
        LinearLayout choices = root.findViewWithTag("find_ad_choices_container");
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        TextView time = root.findViewWithTag("tv_time");
        View back = root.findViewWithTag("find_iv_back");
        List<String> shown = new ArrayList<>();
        // Samples the countdown once per second: it reads 5s down to 1s, and the back image is
        // visible from the third sample on.
        for (int second = 1; second <= 5; second++) {
            idle(1000);
            shown.add(time.getText().toString());
            assertEquals(second >= 3 ? View.VISIBLE : View.INVISIBLE, back.getVisibility());
        }
        assertEquals(Arrays.asList("5s", "4s", "3s", "2s", "1s"), shown);
        // Right after the back press the page is still open; one second later it is finishing.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        idle(1000);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAudienceNetworkFillTheAdMobInterstitialShows() {
        AudienceNetworkAds.noFill = true;
        startMain();
        idle(1000);
        // No page starts, because the Audience Network error hands over to the interstitial, which
        // shows itself without opening an activity.
        assertNull(nextStarted());
        assertEquals(1, logCount("fb start ad failed to load: No fill: AudienceNetworkAds.noFill is set"));
        assertEquals(1, logCount("show interstitial YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void pageClosesAtOnceForUnknownTypeOrMissingAd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LacheNActivity.class);
        assertTrue(openPage(intent.putExtra("TYPE", "unknown")).isFinishing());
        // The same intent is reused, and putExtra replaces TYPE; with the stored ad cleared, the
        // start TYPE has nothing to show.
        StartAdManager.mFbNativeStart = null;
        assertTrue(openPage(intent.putExtra("TYPE", "mLachersisNativeStart")).isFinishing());
    }
}
