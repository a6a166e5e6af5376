/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * StandInAd: what both kinds of ad share. loadAd always succeeds: it answers onAdLoaded with the same
 * ad object on the main thread, as the service does. A destroyed ad answers no one.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd<L extends AdListener> implements Ad {
    protected L listener;
    protected boolean loaded;

    public LoadAdConfig.Builder<L> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<L> config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
