package com.example.calendarmodelclass;

/**
 * The answer of v1/gToH.
 */
public class Calendar {
    private Data data;

    public Data getData() {
        return data;
    }
}
