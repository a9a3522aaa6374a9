package com.annas.admobads;

import android.app.Activity;

/**
 * Stand-in for the ad library's banner manager: no banner is shown.
 */
public class BannerManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void initBannerAd(Activity activity, String adId) {
        }
    }
}
