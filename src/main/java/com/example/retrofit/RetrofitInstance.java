package com.example.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the prayer-times and calendar web API. The "api.base.url" system
 * property points it elsewhere, such as at a stand-in on this machine.
 */
public class RetrofitInstance {

    private static final String BASE_URL = "https://api.aladhan.com/";

    public static Retrofit getRetrofit() {
        // Callbacks run on the main thread, where the screens update their views.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
