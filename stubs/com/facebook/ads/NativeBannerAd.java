/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * NativeBannerAd: its content is a plain placeholder; registering views for clicks does nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends StandInAd<NativeAdListener> {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "No ad service here";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
