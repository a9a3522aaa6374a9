package com.example.hijricalendar;

import com.example.calendarmodelclass.Data;

import java.util.List;

/**
 * The answer of v1/gToHCalendar: one entry for each day of the month.
 */
public class Codebeautify {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
