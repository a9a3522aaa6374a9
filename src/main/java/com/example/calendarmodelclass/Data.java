package com.example.calendarmodelclass;

/**
 * One day, in the Hijri and in the Gregorian calendar.
 */
public class Data {
    private Date hijri;
    private Date gregorian;

    public Date getHijri() {
        return hijri;
    }

    public Date getGregorian() {
        return gregorian;
    }
}
