/*
 * Declares a Retrofit GET call that sends date, city and country as query parameters and parses
 * the reply into a paryermodelclasses Codebeautify.
 */
package com.example.retrofit;

import com.example.paryermodelclasses.Codebeautify;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrayerTimeInterface {

    @GET("v1/timingsByCity")
    Call<Codebeautify> getCode(@Query("date") String date,@Query("city")String city, @Query("country")String country);
}
