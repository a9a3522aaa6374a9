/*
 * Holds one calendar day as read-only parts: day and year as strings, month and weekday as
 * prayer-model objects, and the era designation, with getters and no setters.
 */
package com.example.calendarmodelclass;

import com.example.paryermodelclasses.Designation;
import com.example.paryermodelclasses.Month;
import com.example.paryermodelclasses.Weekday;

/**
 * A day in one calendar, with the era's designation (AH or AD).
 */
public class Date {
    private String day;
    private Month month;
    private String year;
    private Weekday weekday;
    private Designation designation;

    public String getDay() {
        return day;
    }

    public Month getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public Weekday getWeekday() {
        return weekday;
    }

    public Designation getDesignation() {
        return designation;
    }
}
