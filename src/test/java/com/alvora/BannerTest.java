/*
 * Checks MainActivity's bottom banner. When Audience Network fills, its AdView is the container's
 * only child; with noFill set, an AdMob AdView takes its place. It also checks that a new banner
 * load is logged every 80 seconds only while App reports the foreground, and that
 * Banawindfknanager's hide and show calls toggle the banner's visibility.
 */
package com.alvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.alvora.ada65w1f5as1.Banawindfknanager;
import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** At 440 dpi (density 2.75) the 50 dp banner is 138 px high. */
@Config(qualifiers = "440dpi")
public class BannerTest extends AppTestBase {

    private static final String LOADED = "fb Banner ad is loaded and ready to be displayed!";

    private static View assertOneBannerAtBottom(MainActivity main, Class<?> type) {
        RelativeLayout container = bannerContainer(main);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(type.isInstance(banner));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, lp.width);
        // 50 dp × 2.75 = 137.5, which rounds to 138.
        assertEquals(138, lp.height);
        assertEquals(RelativeLayout.TRUE, lp.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        View content = main.findViewById(android.R.id.content);
        int[] bannerAt = new int[2];
        int[] contentAt = new int[2];
        banner.getLocationInWindow(bannerAt);
        content.getLocationInWindow(contentAt);
        // Both bottom edges are measured in window coordinates, so equality means the banner sits
        // flush with the bottom of the content.
        assertEquals(contentAt[1] + content.getHeight(), bannerAt[1] + banner.getHeight());
        return banner;
    }

    @Test
    public void audienceNetworkBannerAtTheBottom() {
        MainActivity main = startMain();
        idle(1000);
        assertOneBannerAtBottom(main, com.facebook.ads.AdView.class);
    }

    @Test
    public void withoutAudienceNetworkFillTheAdMobBannerShows() {
        AudienceNetworkAds.noFill = true;
        MainActivity main = startMain();
        idle(1000);
        assertOneBannerAtBottom(main, com.google.android.gms.ads.AdView.class);
    }

    @Test
    public void bannerReloadsEvery80sOnlyInTheForeground() {
        startMain();
        idle(1000);
        assertEquals(1, logCount(LOADED));
        // The first load is logged within the first second, and 80 more seconds bring exactly one
        // reload.
        idle(80000);
        assertEquals(2, logCount(LOADED));
        mainController.pause().stop();
        // Once stopped, isForeground is false, so another 80 seconds add no load.
        idle(80000);
        assertEquals(2, logCount(LOADED));
    }

    @Test
    public void hideAndShowTheBanner() {
        MainActivity main = startMain();
        idle(1000);
        View banner = assertOneBannerAtBottom(main, com.facebook.ads.AdView.class);
        Banawindfknanager.disBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
        Banawindfknanager.showBannerView();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
