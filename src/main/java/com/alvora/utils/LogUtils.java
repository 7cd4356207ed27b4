package com.alvora.utils;

import android.util.Log;

/**
 * Writes the app's messages to Android's log under one tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
