/*
 * Holds a float number and two strings, en and ar, read and written through plain accessors with
 * no checks; each field stays 0 or null until its setter runs.
 */
package com.example.paryermodelclasses;

public class Month {
    private float number;
    private String en;
    private String ar;

    public float getNumber() {
        return number;
    }

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }
}
