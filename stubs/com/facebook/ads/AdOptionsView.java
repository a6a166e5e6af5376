/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * AdOptionsView: the ad's options button; with no service behind it, it is an empty view.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
