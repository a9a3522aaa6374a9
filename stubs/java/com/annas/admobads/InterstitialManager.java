package com.annas.admobads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad library's interstitial manager, which can't be had here. No ad ever loads,
 * so isAdNull() stays true and every gate takes the path that opens its screen. Interactions are
 * counted against the interaction limit.
 */
public class InterstitialManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private int interactions;
        private int interactionLimit;

        public boolean isAdNull() {
            return true;
        }

        public void showInterstitialAd(Activity activity, View view, boolean navigate) {
        }

        public void addInteraction() {
            interactions++;
        }

        public boolean isInteractionCompeted() {
            return interactions >= interactionLimit;
        }

        public void createInterstitialAd(Context context, String adId) {
        }

        public void requestsLimit(int limit) {
        }

        public void interactionLimit(int limit) {
            interactionLimit = limit;
        }
    }
}
