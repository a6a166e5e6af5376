/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * AdError: what onError reports. The stand-in always loads, so it reports none.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
