/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * InterstitialAd: nothing real is shown. A loaded ad's show() reports it displayed, then dismissed,
 * and the ad must be loaded again before it shows once more.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
