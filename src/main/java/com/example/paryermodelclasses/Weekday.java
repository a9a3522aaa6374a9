/*
 * Holds a day's name as two strings, en and ar, each null until its setter runs.
 */
package com.example.paryermodelclasses;

public class Weekday {
//    ( names of day ) جدول الأيام
    private String en;
    private String ar;

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }
}
