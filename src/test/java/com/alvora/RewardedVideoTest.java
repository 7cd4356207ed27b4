/*
 * Taps the Video button on MainActivity and counts the show lines the stubbed ad SDKs log,
 * checking that the Audience Network video goes first, AdMob's serves when that has no fill, and
 * both load again after showing.
 */
package com.alvora;

import static org.junit.Assert.assertEquals;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;

public class RewardedVideoTest extends AppTestBase {

    /**
     * Match the text the stubs' show() methods log for the IDs the app uses.
     */
    static final String FB_SHOWN = "show rewarded video YOUR_FB_REWARDED_PLACEMENT_ID";
    static final String ADMOB_SHOWN = "show rewarded video YOUR_ADMOB_REWARDED_AD_UNIT_ID";

    private MainActivity main;

    private void tapVideoButton() {
        findByText(main.findViewById(android.R.id.content), "Video").performClick();
    }

    @Test
    public void videoButtonShowsTheAudienceNetworkVideo() {
        main = startMain();
        // Stubs answer loads by a main-looper post, so time must pass before a video counts as
        // loaded.
        idle(1000);
        tapVideoButton();
        assertEquals(1, logCount(FB_SHOWN));
        assertEquals(0, logCount(ADMOB_SHOWN));
    }

    @Test
    public void withoutAudienceNetworkFillTheAdMobVideoShows() {
        AudienceNetworkAds.noFill = true;
        main = startMain();
        idle(1000);
        tapVideoButton();
        assertEquals(0, logCount(FB_SHOWN));
        assertEquals(1, logCount(ADMOB_SHOWN));
    }

    @Test
    public void bothVideosLoadAgain20sAfterShow() {
        main = startMain();
        idle(1000);
        // Audience Network first, then AdMob, then neither is loaded.
        tapVideoButton();
        tapVideoButton();
        tapVideoButton();
        assertEquals(1, logCount(FB_SHOWN));
        assertEquals(1, logCount(ADMOB_SHOWN));
        // 21 s passes the expected 20 s reload delay, with a second to spare for the posted
        // answers.
        idle(21000);
        tapVideoButton();
        tapVideoButton();
        assertEquals(2, logCount(FB_SHOWN));
        assertEquals(2, logCount(ADMOB_SHOWN));
    }
}
