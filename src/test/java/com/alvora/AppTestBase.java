/*
 * Shared Robolectric base for the app tests: startMain builds MainActivity and keeps its
 * controller, so tests can later pause and stop it. idle advances the main looper's clock so that
 * posted delays run, and the other helpers read the log, the queue of started activities and the
 * view tree. After each test, the no-fill switches of both ad libraries are reset, because they
 * are static and would otherwise carry over into the next test.
 */
package com.alvora;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvora.ada65w1f5as1.LacheNActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and reads what it did: its log, started activities, views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<MainActivity> mainController;

    @After
    public void fillAgain() {
        AudienceNetworkAds.noFill = false;
        MobileAds.noFill = false;
    }

    protected MainActivity startMain() {
        // setup() takes the activity through create, start and resume and makes it visible.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    protected static void idle(long millis) {
        // Runs every task posted to the main looper that falls due within the span; for example,
        // idle(1000) fires a 500 ms postDelayed but not a 20000 ms one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static long logCount(String message) {
        // Counts entries whose message matches exactly, across all tags.
        return ShadowLog.getLogs().stream().filter(item -> item.msg.equals(message)).count();
    }

    protected static Intent nextStarted() {
        // Takes the next started intent off the application's queue and returns null when none is
        // left, so repeated calls walk through all of them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static LacheNActivity openPage(Intent intent) {
        return Robolectric.buildActivity(LacheNActivity.class, intent).setup().get();
    }

    /** The container MainActivity.loadbanner lays over the content. */
    protected static RelativeLayout bannerContainer(MainActivity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // Index 1 relies on the banner container being the second child of the content view, added
        // after the layout.
        return (RelativeLayout) content.getChildAt(1);
    }

    /** Every view in the tree below and including root, in reading order. */
    protected static List<View> allViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first: each child's whole subtree comes before its next sibling.
                views.addAll(allViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    protected static View findByText(View root, String text) {
        for (View view : allViews(root)) {
            // contentEquals compares character content, so a styled CharSequence still matches the
            // plain string.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    /** The stand-in native ad's advertiser name, body and call to action are on the page. */
    protected static void assertShowsAdTexts(View page) {
        assertNotNull(findByText(page, "Test advertiser"));
        assertNotNull(findByText(page, "Test ad body"));
        assertNotNull(findByText(page, "Install"));
    }
}
