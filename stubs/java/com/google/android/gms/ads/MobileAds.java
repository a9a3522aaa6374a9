package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK, which can't be had here: initializing does nothing.
 */
public class MobileAds {

    public static void initialize(Context context) {
    }
}
