/*
 * Sets up the application: it keeps itself in a static field, registers as its own activity
 * lifecycle listener so it can count activities between start and stop, and initialises Audience
 * Network through FbManager. isForeground reads that count, so it is false before onCreate has
 * run.
 */
package com.alvora;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alvora.ada65w1f5as1.FbManager;

/**
 * Initialises Audience Network and counts the started activities, so the ad code can tell whether
 * the app is in the foreground.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App app;
    /**
     * Rises on each start and falls on each stop, so any value above zero means some activity is
     * visible.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(this);
        FbManager.init(this);
    }

    public static boolean isForeground() {
        return app != null && app.startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
