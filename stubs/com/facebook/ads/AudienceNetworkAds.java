/* Stand-in for the Audience Network SDK: only the members this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /** Set only by tests: while true, every load fails, as with no fill. */
    public static boolean noFill = false;
    private static boolean initialized = false;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** Answers a load later on the main looper: fills it unless noFill is set. */
    static void answer(final Ad ad, final AdListener listener, final Runnable fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onError(ad, new AdError("No fill: AudienceNetworkAds.noFill is set"));
            } else {
                fill.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
