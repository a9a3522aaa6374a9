package com.annas.admobads;

import android.app.Activity;

/**
 * Stand-in for the ad library's native ad manager: no native ad is shown.
 */
public class NativeManager {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void showNativeAds(Activity activity, String adId) {
        }
    }
}
