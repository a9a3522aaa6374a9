/*
 * Declares a Retrofit GET call that sends a date as a query parameter and parses the reply as a
 * Calendar.
 */
package com.example.retrofit;

import com.example.calendarmodelclass.Calendar;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarInterface {


    @GET("v1/gToH")
    Call<Calendar> getHijriDate(@Query("date") String date);
}
