/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * AdListener: the callbacks that both kinds of ad share.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
