/*
 * Holds nine float values, one for each named time from Imsak to Midnight, each with a getter and
 * setter that pass it through unchanged. Any field never set reads as 0, the Java default for a
 * float. No method relates one field to another, so callers must set every value they need
 * themselves.
 */
package com.example.paryermodelclasses;

public class Offset {
    /**
     * The setters take lower-case parameters, so their bare assignments reach these upper-case
     * fields without needing this.
     */
    private float Imsak;
    private float Fajr;
    private float Sunrise;
    private float Dhuhr;
    private float Asr;
    private float Maghrib;
    private float Sunset;
    private float Isha;
    private float Midnight;

    public float getImsak() {
        return Imsak;
    }

    public float getFajr() {
        return Fajr;
    }

    public float getSunrise() {
        return Sunrise;
    }

    public float getDhuhr() {
        return Dhuhr;
    }

    public float getAsr() {
        return Asr;
    }

    public float getMaghrib() {
        return Maghrib;
    }

    public float getSunset() {
        return Sunset;
    }

    public float getIsha() {
        return Isha;
    }

    public float getMidnight() {
        return Midnight;
    }


    public void setImsak(float imsak) {
        Imsak = imsak;
    }

    public void setFajr(float fajr) {
        Fajr = fajr;
    }

    public void setSunrise(float sunrise) {
        Sunrise = sunrise;
    }

    public void setDhuhr(float dhuhr) {
        Dhuhr = dhuhr;
    }

    public void setAsr(float asr) {
        Asr = asr;
    }

    public void setMaghrib(float maghrib) {
        Maghrib = maghrib;
    }

    public void setSunset(float sunset) {
        Sunset = sunset;
    }

    public void setIsha(float isha) {
        Isha = isha;
    }

    public void setMidnight(float midnight) {
        Midnight = midnight;
    }
}
