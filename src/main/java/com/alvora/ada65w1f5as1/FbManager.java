/*
 * Wraps Audience Network SDK initialization, which takes the Application.
 */
package com.alvora.ada65w1f5as1;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class FbManager {


    public static void init(Application application) {
        AudienceNetworkAds.initialize(application);
    }


}
