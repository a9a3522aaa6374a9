/*
 * Runs a stopwatch screen with start/stop, restart and lap controls, a native ad, and an
 * interstitial on leaving. The buttons only flip flags and reset fields. A single Handler runnable
 * started in onCreate reads those fields about every 10 ms, adds the real time that has passed
 * while running is true, and writes the display. Each lap formats the last computed time into a
 * list shown through LapsAdapter. Each button press counts an interaction with
 * InterstitialManager.
 */
package com.example.alarmclock;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.annas.admobads.InterstitialManager;
import com.annas.admobads.NativeManager;
import com.example.adapters.LapsAdapter;
import com.example.alarmclock.databinding.ActivityStopWatchBinding;
import com.example.utils.MyAppConfig;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Elapsed time is kept as whole seconds plus ms, and a Handler loop about every 10 ms adds the
 * real time that has passed while running is true.
 */
public class StopWatchActivity extends AppCompatActivity {

    ActivityStopWatchBinding binding;
    private int seconds;
    int lapCount;
    boolean running;
    private ArrayList<String> laps = new ArrayList<>();
    /**
     * These hold the values from the last running tick; timeLapseFun reads them, so a lap shows
     * the most recent tick rather than the exact tap time.
     */
    int hours, minutes, secs, ms;
    /**
     * Restart is visible only while this is false, so restart has no need to reset it.
     */
    boolean isStopwatchRunning = false;
    LapsAdapter lapsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityStopWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        seconds = 0;
        lapCount = 0;

        runTimer();

        NativeManager.Companion.showNativeAds(this, MyAppConfig.getInstance().getNativeId());


        binding.startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InterstitialManager.Companion.addInteraction();

                // The first tap starts the stopwatch, with the button reading Stop and the lap
                // button shown. The second tap pauses it, with the button reading Resume and
                // restart shown.
                isStopwatchRunning = !isStopwatchRunning;

                if (isStopwatchRunning) {

                    running = true;
                    binding.restartBtn.setVisibility(View.GONE);
                    binding.lapsBtn.setVisibility(View.VISIBLE);
                    binding.startTxt.setText("Stop");

                } else {


                    binding.restartBtn.setVisibility(View.VISIBLE);
                    binding.lapsBtn.setVisibility(View.GONE);
                    binding.startTxt.setText("Resume");
                    running = false;
                }
            }
        });


        binding.restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialManager.Companion.addInteraction();

                // hours, minutes and secs are not cleared here; the next running tick recomputes
                // them from seconds, which is now 0.
                running = false;
                seconds = 0;
                lapCount = 0;
                ms = 0;
                binding.stopwatchTxt.setText("00:00:00");
                laps.clear();
                if (lapsAdapter != null) {
                    lapsAdapter.notifyDataSetChanged();
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding.lapLay.setVisibility(View.GONE);
                binding.historyTxt.setVisibility(View.VISIBLE);
                binding.startTxt.setText("Start");
                binding.restartBtn.setVisibility(View.GONE);

            }
        });


        binding.lapsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InterstitialManager.Companion.addInteraction();

                timeLapseFun();
            }
        });


        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routing through the dispatcher lets the callback below decide between showing an
                // ad and finishing, for both this button and system Back.
                getOnBackPressedDispatcher().onBackPressed();

            }
        });

        getOnBackPressedDispatcher().addCallback(StopWatchActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {


                    // When no ad is loaded or isInteractionCompeted is false, Back counts one more
                    // interaction and closes the screen.
                    if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                        InterstitialManager.Companion.showInterstitialAd(StopWatchActivity.this, binding.backBtn, true);
                    }else {
                        InterstitialManager.Companion.addInteraction();
                        finish();
                    }
            }
        });

    }

    public void updateLapList(String timeLapse) {

        binding.historyTxt.setVisibility(View.GONE);
        binding.lapLay.setVisibility(View.VISIBLE);

        binding.recyclerView.setVisibility(View.VISIBLE);
        laps.add(timeLapse);
        // A new adapter is built on every lap over the same list; restart notifies whichever
        // adapter was set last.
        lapsAdapter = new LapsAdapter(this, laps);
        binding.recyclerView.setAdapter(lapsAdapter);
    }

    private void runTimer() {

        // The no-argument Handler binds to the calling thread's looper, here the UI thread from
        // onCreate, so the runnable can update views.
        Handler handler = new Handler();


        handler.post(new Runnable() {
            // The clock at the last tick; each tick adds the time since then, so late ticks do not
            // make the display fall behind.
            long lastTick = SystemClock.elapsedRealtime();

            @Override
            public void run() {
                long now = SystemClock.elapsedRealtime();
                if (running) {

                    ms += now - lastTick;  // Add the milliseconds passed since the last tick
                    // Carries whole seconds out of ms: 995 ms plus a 12 ms tick gives 1007, which
                    // leaves ms at 7 and seconds one higher.
                    while (ms >= 1000) {
                        ms -= 1000;
                        seconds++;  // Increment seconds when milliseconds reach 1000
                    }

                    // Hours, minutes and secs come from seconds after this tick's carry. For
                    // example, 3725 seconds shows as 01:02:05.
                    hours = seconds / 3600;
                    minutes = (seconds % 3600) / 60;
                    secs = seconds % 60;

                    String millis = String.format(Locale.getDefault(), "%03d", ms);  // Display 3-digit ms
                    String time = String.format(Locale.getDefault(), "%02d:%02d:%02d.%s", hours, minutes, secs, millis);
                    binding.stopwatchTxt.setText(time);

                }
                // lastTick advances even while paused, so on resume the first tick adds only about
                // 10 ms rather than the paused span; without this, a 5 s pause would make the
                // display jump by 5 s.
                lastTick = now;

                // The runnable reposts itself whether or not the stopwatch is running, until the
                // screen is destroyed. Pausing only skips the update.
                if (!isDestroyed()) {
                    handler.postDelayed(this, 10);  // Delay for 10 milliseconds
                }
            }
        });

    }

    void timeLapseFun() {
        lapCount++;
        // A lap puts a colon before the milliseconds, where the display uses a dot: 3725 seconds
        // with ms at 42 gives 01:02:05:042.
        String timeLapse = String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, secs)
                +":"+String.format(Locale.getDefault(),"%03d", ms);
        updateLapList(timeLapse);
    }

}
