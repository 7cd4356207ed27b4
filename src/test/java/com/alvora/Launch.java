package com.alvora;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would: not a test, run by the README's start command
 * (mvn -q test -Dtest=Launch, with -Devent=NAME to send the game's event to funcFromC).
 */
public class Launch extends AppTestBase {

    /** The app's log tags, and those of the ad SDK stand-ins. */
    private static final List<String> APP_TAGS =
            Arrays.asList("LogUtils", "acac", "AudienceNetworkAds", "MobileAds");
    private int logsShown = 0;

    @Test
    public void start() throws Exception {
        MainActivity main = startMain();
        run();
        String event = System.getProperty("event");
        if (event != null && !event.isEmpty()) {
            System.out.println("game event: funcFromC(" + event + ")");
            Method funcFromC = MainActivity.class.getDeclaredMethod("funcFromC", String.class);
            funcFromC.setAccessible(true);
            funcFromC.invoke(main, event);
            run();
        }
    }

    /** Lets about 10 s of app time pass, then prints the log and opens each started activity. */
    private void run() {
        idle(10000);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(logsShown, logs.size())) {
            if (APP_TAGS.contains(item.tag)) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        logsShown = logs.size();
        Intent started;
        while ((started = nextStarted()) != null) {
            System.out.println("started " + started.getComponent().getShortClassName()
                    + " TYPE=" + started.getStringExtra("TYPE"));
            Class<? extends Activity> type = activityClass(started);
            Activity page = Robolectric.buildActivity(type, started).setup().get();
            StringBuilder texts = new StringBuilder();
            for (View view : allViews(page.getWindow().getDecorView())) {
                if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                    texts.append(" [").append(((TextView) view).getText()).append(']');
                }
            }
            System.out.println("  shows:" + texts + (page.isFinishing() ? " (closed at once)" : ""));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
