/*
 * Checks one cold start of MainActivity: after a second, Level and Video buttons are on screen,
 * Audience Network is initialised and App reports the foreground, and stopping the activity makes
 * isForeground false.
 */
package com.alvora;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsButtonsInitialisesAudienceNetworkAndTracksForeground() {
        MainActivity main = startMain();
        idle(1000);
        View content = main.findViewById(android.R.id.content);
        assertTrue(findByText(content, "Level") instanceof Button);
        assertTrue(findByText(content, "Video") instanceof Button);
        assertTrue(AudienceNetworkAds.isInitialized(main));
        assertTrue(App.isForeground());
        mainController.pause().stop();
        assertFalse(App.isForeground());
    }
}
