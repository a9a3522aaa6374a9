/*
 * Holds two float values, Fajr and Isha, with plain accessors; each reads 0 until set.
 */
package com.example.paryermodelclasses;

public class Params {
    private float Fajr;
    private float Isha;

    public float getFajr() {
        return Fajr;
    }

    public float getIsha() {
        return Isha;
    }

    public void setFajr(float fajr) {
        Fajr = fajr;
    }

    public void setIsha(float isha) {
        Isha = isha;
    }
}
