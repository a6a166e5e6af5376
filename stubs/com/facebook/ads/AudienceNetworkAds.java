/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * AudienceNetworkAds: there is no service to set up.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
