/*
 * Carries the day's Timings, nested one level under the response's data.
 */
package com.example.paryermodelclasses;

public class Data {
    private Timings timings;

    public Timings getTimings() {
        return timings;
    }
}
