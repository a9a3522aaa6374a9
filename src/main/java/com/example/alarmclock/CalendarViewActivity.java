/*
 * Shows today's date in either its Islamic (Hijri) or Gregorian form, fetched from a web service
 * through Retrofit. On creation it loads a banner, builds the date string, starts the requests and
 * fades in the time layout. The two buttons then fetch the same date again and fill the same three
 * text views from the chosen half of the response. While one form's request is in flight, the
 * other button is disabled. Back navigation goes through one callback that may show an
 * interstitial ad first.
 */
package com.example.alarmclock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.annas.admobads.BannerManager;
import com.annas.admobads.InterstitialManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.alarmclock.databinding.ActivityCalendarViewBinding;
import com.example.hijricalendar.Codebeautify;
import com.example.retrofit.CalendarInterface;
import com.example.retrofit.HijriCalendarInterface;
import com.example.retrofit.RetrofitInstance;
import com.example.utils.MyAppConfig;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarViewActivity extends AppCompatActivity {

    ActivityCalendarViewBinding binding;
    /**
     * Created in onCreate, and every date request on this screen goes through it.
     */
    CalendarInterface calendarInterface;

    HijriCalendarInterface hijriCalendarInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The banner uses the id held by the shared config that App initialises at start.
        BannerManager.Companion.initBannerAd(this, MyAppConfig.getInstance().getBannerId());


        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);

        // Calendar.MONTH counts from zero, hence the +1. The parts are not zero-padded, so day 5
        // of the third month gives 5-3 followed by the year.
        String currentDate = date + "-" + (month+1) + "-" + year;

        calendarInterface = RetrofitInstance.getRetrofit().create(CalendarInterface.class);

        hijriCalendarInterface = RetrofitInstance.getRetrofit().create(HijriCalendarInterface.class);

        // This request's result is only logged, as the English month name of the first entry, and
        // a failure is ignored, so it never changes the screen.
        hijriCalendarInterface.getHijriCalendar(10,2023).enqueue(new Callback<Codebeautify>() {
            @Override
            public void onResponse(Call<Codebeautify> call, Response<Codebeautify> response) {
                if (response.body() != null){

                    Log.d("TAG", "onResponseBody: "+response.body().getData().get(0).getHijri().getMonth().getEn());

                }
            }

            @Override
            public void onFailure(Call<Codebeautify> call, Throwable t) {

            }
        });

        // Starts while the requests are pending, so the layout animates in regardless of when the
        // date arrives.
        YoYo.with(Techniques.FadeInUp).duration(2000).
                playOn(binding.timeLayout);

        // The first load shows the Hijri form. The loading indicator is hidden when a non-null body
        // arrives, or when the request fails, which a message then tells.
        Call<com.example.calendarmodelclass.Calendar> calendarCall = calendarInterface.getHijriDate(currentDate);
        calendarCall.enqueue(new Callback<com.example.calendarmodelclass.Calendar>() {
            @Override
            public void onResponse(Call<com.example.calendarmodelclass.Calendar> call, Response<com.example.calendarmodelclass.Calendar> response) {
                // Retrofit gives a null body for an error status, and then the loading indicator
                // stays visible and no text changes.
                if (response.body() != null){
                    binding.loadingGif.setVisibility(View.GONE);
                    binding.month.setText(response.body().getData().getHijri().getMonth().getAr());
                    // The Hijri date reads day-month-year, with the era abbreviation appended
                    // directly to the year and no space between them.
                    binding.dateTxt.setText(response.body().getData().getHijri().getDay()+"-"+
                            response.body().getData().getHijri().getMonth().getEn()+"-"+
                            response.body().getData().getHijri().getYear()+
                            response.body().getData().getHijri().getDesignation().getAbbreviated());
                    binding.weekday.setText(response.body().getData().getHijri().getWeekday().getEn()+
                            "( "+response.body().getData().getHijri().getWeekday().getAr()+" )");
                }
            }

            @Override
            public void onFailure(Call<com.example.calendarmodelclass.Calendar> call, Throwable t) {
                binding.loadingGif.setVisibility(View.GONE);
                Toast.makeText(CalendarViewActivity.this, "Sorry! Can't Load The Date", Toast.LENGTH_SHORT).show();
            }
        });

        // The Gregorian button stays disabled until this request returns or fails. This keeps a
        // second fetch from overwriting the Hijri text while this one is in flight.
        binding.hijriBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts as an interaction for the ad manager, as the back handler also does when
                // it closes without an ad.
                InterstitialManager.Companion.addInteraction();
                Call<com.example.calendarmodelclass.Calendar> calendarHijriCall = calendarInterface.getHijriDate(currentDate);

                // Icons and heading switch at once, before the response arrives, so the tab looks
                // selected even if the request later fails.
                binding.gregorian.setImageResource(R.drawable.georgia_light);
                binding.hijriBtn.setImageResource(R.drawable.hijri_highlight);
                binding.islamicCalendarTxt.setText("Islamic Date");
                binding.gregorian.setEnabled(false);

                calendarHijriCall.enqueue(new Callback<com.example.calendarmodelclass.Calendar>() {
                    @Override
                    public void onResponse(Call<com.example.calendarmodelclass.Calendar> call, Response<com.example.calendarmodelclass.Calendar> response) {
                        if (response.body() != null){
                            binding.month.setText(response.body().getData().getHijri().getMonth().getAr());
                            binding.dateTxt.setText(response.body().getData().getHijri().getDay()+"-"+ response.body().getData().getHijri().getMonth().getEn()+"-"+response.body().getData().getHijri().getYear()+response.body().getData().getHijri().getDesignation().getAbbreviated());
                            binding.weekday.setText(response.body().getData().getHijri().getWeekday().getEn()+"( "+response.body().getData().getHijri().getWeekday().getAr()+" )");
                            binding.gregorian.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<com.example.calendarmodelclass.Calendar> call, Throwable t) {
                        // On failure the button comes back, but the heading and icons already show
                        // the Islamic form while the date text keeps its previous value.
                        binding.gregorian.setEnabled(true);
                    }
                });
            }
        });



        binding.gregorian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialManager.Companion.addInteraction();
                binding.gregorian.setImageResource(R.drawable.georgia_highlight);
                binding.hijriBtn.setImageResource(R.drawable.hijri_normal);
                binding.islamicCalendarTxt.setText("English Date");

                binding.hijriBtn.setEnabled(false);

                // The Gregorian tab calls the same endpoint as the Hijri one. The response carries
                // both forms, and this handler reads the Gregorian part.
                Call<com.example.calendarmodelclass.Calendar> calendarGregorian = calendarInterface.getHijriDate(currentDate);

                calendarGregorian.enqueue(new Callback<com.example.calendarmodelclass.Calendar>() {
                    @Override
                    public void onResponse(Call<com.example.calendarmodelclass.Calendar> call, Response<com.example.calendarmodelclass.Calendar> response) {
                        if (response.body() != null){
                            // Here the heading shows the English month name where the Hijri form
                            // shows the Arabic one, and the weekday has no Arabic part.
                            binding.month.setText(response.body().getData().getGregorian().getMonth().getEn());
                            binding.dateTxt.setText(response.body().getData().getGregorian().getDay()+"-"+ response.body().getData().getGregorian().getMonth().getEn()+"-"+response.body().getData().getGregorian().getYear()+" "+response.body().getData().getGregorian().getDesignation().getAbbreviated());
                            binding.weekday.setText(response.body().getData().getGregorian().getWeekday().getEn());
                            binding.hijriBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<com.example.calendarmodelclass.Calendar> call, Throwable t) {
                        binding.hijriBtn.setEnabled(true);
                    }
                });
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher so the button and the system back gesture share the
                // callback below.
                CalendarViewActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An ad is shown only when one is loaded and the interaction condition is met.
                // Otherwise the press counts as one more interaction and the activity finishes.
                if(!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()){
                    InterstitialManager.Companion.showInterstitialAd(CalendarViewActivity.this,
                        binding.backBtn, true);
                }else {
                    InterstitialManager.Companion.addInteraction();
                    finish();
                }
            }
        });


    }
}
