/*
 * Read-only holder for one day's times; each getter returns its field as parsed, or null when the
 * answer lacked that key.
 */
package com.example.paryermodelclasses;

/**
 * The day's times as "HH:mm" strings, under the names the API gives them.
 */
public class Timings {
    /**
     * Capitalized names match the answer's keys, since the default Gson converter maps fields by
     * exact name.
     */
    private String Fajr;
    private String Sunrise;
    private String Dhuhr;
    private String Asr;
    private String Sunset;
    private String Maghrib;
    private String Isha;

    public String getFajr() {
        return Fajr;
    }

    public String getSunrise() {
        return Sunrise;
    }

    public String getDhuhr() {
        return Dhuhr;
    }

    public String getAsr() {
        return Asr;
    }

    public String getSunset() {
        return Sunset;
    }

    public String getMaghrib() {
        return Maghrib;
    }

    public String getIsha() {
        return Isha;
    }
}
