package com.google.android.ump;

import androidx.annotation.Nullable;

/**
 * Stand-in for the consent form; only its dismissed listener is used.
 */
public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError error);
    }
}
