package com.google.android.ump;

/**
 * Stand-in for the consent request's parameters; the app sets none.
 */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
