/*
 * Calls MainActivity's game event entry point by reflection and checks what follows. _FinishLevel
 * leads to either the inside ad page or one rewarded video, never both, while other events are
 * only logged. It also opens the inside ad page directly and checks its ad texts, that it has no
 * countdown, and that its close image appears at 3 seconds and finishes the page.
 */
package com.alvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alvora.ada65w1f5as1.InsideAdManager;
import com.alvora.ada65w1f5as1.LacheNActivity;

import java.lang.reflect.Method;

import org.junit.Test;

public class LevelEndTest extends AppTestBase {

    /** Calls the private funcFromC as the game's native code does over JNI. */
    private static void gameEvent(MainActivity main, String name) throws Exception {
        Method funcFromC = MainActivity.class.getDeclaredMethod("funcFromC", String.class);
        funcFromC.setAccessible(true);
        funcFromC.invoke(main, name);
    }

    private MainActivity startPastLaunchAd() {
        MainActivity main = startMain();
        idle(1000);
        // Removes the launch ad intent from the queue, so later nextStarted calls see only what
        // the game event starts.
        nextStarted();
        return main;
    }

    private static long videosShown() {
        return logCount(RewardedVideoTest.FB_SHOWN) + logCount(RewardedVideoTest.ADMOB_SHOWN);
    }

    @Test
    public void levelEndShowsTheInsideAdOrAVideo() throws Exception {
        MainActivity main = startPastLaunchAd();
        gameEvent(main, "_FinishLevel");
        idle(1000);
        assertEquals(1, logCount("funcFromC:_FinishLevel"));
        Intent started = nextStarted();
        boolean insidePage = started != null
                && "mLachersisNativeInside".equals(started.getStringExtra("TYPE"));
        // Works as an exclusive or: exactly one of "the inside page started" and "one video was
        // shown" must hold.
        assertTrue(insidePage != (videosShown() == 1));
    }

    @Test
    public void otherEventsAreOnlyLogged() throws Exception {
        MainActivity main = startPastLaunchAd();
        gameEvent(main, "_StartLevel");
        idle(1000);
        assertEquals(1, logCount("funcFromC:_StartLevel"));
        assertNull(nextStarted());
        assertEquals(0, videosShown());
    }

    @Test
    public void insideAdPageShowsTheAdAndClosesFromTheCloseImage() {
        startPastLaunchAd();
        InsideAdManager.showInsideAd();
        // The second call arrives while the first request is still pending, so it starts nothing
        // and only one intent is queued.
        InsideAdManager.showInsideAd();
        idle(1000);
        Intent intent = nextStarted();
        assertNull(nextStarted());
        assertEquals("mLachersisNativeInside", intent.getStringExtra("TYPE"));

        LacheNActivity page = openPage(intent);
        View root = page.getWindow().getDecorView();
        assertShowsAdTexts(root);
        assertNull(root.findViewWithTag("tv_time"));
        View back = root.findViewWithTag("find_iv_back");
        // At 2.9 s the close image is still hidden; 100 ms later, at 3.0 s, it shows.
        idle(2900);
        assertEquals(View.INVISIBLE, back.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(page.isFinishing());
    }
}
