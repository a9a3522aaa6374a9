/*
 * Shows the prayer times for a city typed into the input field on a screen whose seven time rows
 * fade in when it opens. A search click counts an ad interaction, hides the keyboard and sends an
 * asynchronous Retrofit request built from the typed text. A successful reply fills the seven time
 * fields and the city label, then clears the input. The on-screen back button and the system back
 * gesture both end in the same dispatcher callback, which either shows an interstitial ad or
 * counts an interaction and closes the screen.
 */
package com.example.alarmclock;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.annas.admobads.InterstitialManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.alarmclock.databinding.ActivityPrayerTimeBinding;
import com.example.paryermodelclasses.Codebeautify;
import com.example.retrofit.PrayerTimeInterface;
import com.example.retrofit.RetrofitInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrayerTimeActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any listener is set, because the click handlers and the network
     * callbacks read their views through it later.
     */
    ActivityPrayerTimeBinding binding;
    PrayerTimeInterface prayerTimeInterface;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPrayerTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All seven rows start together, so they rise into place as one group over 2000 ms.
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.fajarLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.zoharLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.asarLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.maghribLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.eshaLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.sunriseLayout);
        YoYo.with(Techniques.FadeInUp).duration(2000).playOn(binding.sunsetLayout);


        //Calling APIs
        // Built once per onCreate and reused by every search.
        prayerTimeInterface=RetrofitInstance.getRetrofit().create(PrayerTimeInterface.class);
        //Search Btn Click Listener
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Interstitial Ad Add Interactions
                InterstitialManager.Companion.addInteraction();


                //Hide Keyboard
                InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The edit text's window token names the window whose soft keyboard is closed; the
                // 0 passes no extra flags.
                inputMethodManager.hideSoftInputFromWindow(binding.editTxt.getWindowToken(),0);
                YoYo.with(Techniques.FadeInUp).duration(1000).playOn(binding.searchBtn);

                //api call
                Call<Codebeautify> call=prayerTimeInterface.getCode("",binding.editTxt.getText().toString(),"");
                // The request runs off the main thread, and Retrofit on Android delivers these
                // callbacks back on the main thread, so they may touch views directly.
                call.enqueue(new Callback<Codebeautify>() {
                    @Override
                    public void onResponse(Call<Codebeautify> call, Response<Codebeautify> response) {

                        // Retrofit gives a null body for a non-2xx response, so such a reply
                        // changes nothing and shows no message.
                        if (response.body()!=null)
                        {
                            // The am or pm suffix is fixed for each row and is not worked out from
                            // the returned value.
                            binding.fajrTime.setText(response.body().getData().getTimings().getFajr()+" am");
                            binding.zoharTime.setText(response.body().getData().getTimings().getDhuhr()+" pm");
                            binding.asarTime.setText(response.body().getData().getTimings().getAsr()+" pm");
                            binding.maghribTime.setText(response.body().getData().getTimings().getMaghrib()+" pm");
                            binding.ishaTime.setText(response.body().getData().getTimings().getIsha()+" pm");
                            binding.sunriseTime.setText(response.body().getData().getTimings().getSunrise()+" am");
                            binding.sunsetTime.setText(response.body().getData().getTimings().getSunset()+" pm");
                            // The city label is read from the field when the reply arrives, so any
                            // text typed since the request is what gets shown. It must be copied
                            // before the field is cleared on the next line, or the label would end
                            // up empty.
                            binding.cityName.setText(binding.editTxt.getText().toString());
                            binding.editTxt.setText("");
                        }

                    }

                    @Override
                    public void onFailure(Call<Codebeautify> call, Throwable t) {

                        // On failure the shown times stay, and a message tells that the search
                        // failed.
                        Log.d("TAG", "onFailure: ");
                        Toast.makeText(PrayerTimeActivity.this, "Sorry! Can't Load The Prayer Times", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });

        //Back Btn
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending the click through the dispatcher makes the on-screen button take the
                // same path as the system back gesture.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });



        // Registered as enabled with this activity as lifecycle owner, so it replaces the default
        // back behaviour while the screen is active.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                // An ad is shown only when one is loaded and the interaction check passes.
                // Otherwise the press counts as one more interaction and the screen closes at
                // once.
                if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                    InterstitialManager.Companion.showInterstitialAd(PrayerTimeActivity.this, binding.backBtn, true);
                } else {
                    InterstitialManager.Companion.addInteraction();
                    finish();
                }

            }
        });


    }
}
