package com.example.paryermodelclasses;

/**
 * The answer of v1/timingsByCity.
 */
public class Codebeautify {
    private Data data;

    public Data getData() {
        return data;
    }
}
