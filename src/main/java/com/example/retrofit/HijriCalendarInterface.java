/*
 * Declares a Retrofit GET call that puts a month and a year into the URL path and parses the reply
 * as a hijricalendar Codebeautify.
 */
package com.example.retrofit;

import com.example.hijricalendar.Codebeautify;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HijriCalendarInterface {


    @GET("v1/gToHCalendar/{month}/{year}")
    Call<Codebeautify> getHijriCalendar(@Path("month") int month,@Path("year") int year);
}
