/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), which no registry here serves and whose
 * service cannot be reached: a plain stand-in that lets the app's code run, with no network.
 * LoadAdConfig: what buildLoadAdConfig().withAdListener(listener).build() gives to loadAd.
 */
package com.facebook.ads;

public final class LoadAdConfig<L extends AdListener> {
    final L listener;

    private LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
