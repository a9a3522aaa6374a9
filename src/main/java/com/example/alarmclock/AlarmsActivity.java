/*
 * Shows two lists of alarms, sleep-and-wakeup entries and plain alarms, and keeps each entry's
 * schedule and stored record in step when the user toggles or deletes it. Each resume clears both
 * lists and starts two threads that read them from separate Room database files, then posts the
 * results to the UI thread to build the adapters and set which sections are visible. The adapters
 * call back into this activity through the two listener interfaces. Each callback schedules or
 * cancels through the entry itself, then starts a thread that writes the entry back. Back
 * navigation, from the button or the system, goes through one callback that may show an
 * interstitial ad first.
 */
package com.example.alarmclock;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.annas.admobads.InterstitialManager;
import com.example.adapters.AlarmListAdapter;
import com.example.adapters.SleepAlarmsAdapter;
import com.example.alarmclock.databinding.ActivityAlarmsBinding;
import com.example.database.Alarm;
import com.example.database.AlarmDao;
import com.example.database.AlarmDatabase;
import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDao;
import com.example.database.SleepAndWakeupDatabase;
import com.example.utils.OnToggleAlarmListener;
import com.example.utils.OnToggleSwitchListener;

import java.util.ArrayList;
import java.util.List;

public class AlarmsActivity extends AppCompatActivity implements OnToggleAlarmListener, OnToggleSwitchListener {
    /**
     * These fields are written by the loader threads and read on the UI thread, hence volatile.
     * Each resume swaps in new empty lists before loading.
     */
    volatile List<SleepAndWakeup> sleepAndWakeupList;
    volatile List<Alarm> alarmList;
    SleepAlarmsAdapter sleepAlarmsAdapter;
    AlarmListAdapter alarmListAdapter;
    AlarmManager alarmManager;
    ActivityAlarmsBinding binding;
    /**
     * These are hand-off slots for the update threads, which copy them when constructed. Each
     * toggle or delete sets one just before it starts a thread.
     */
    SleepAndWakeup sleepAndWakeupData;
    Alarm alarmData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityAlarmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Kept for the exact-alarm check in the toggle callbacks. On API 31 and later a null
        // manager counts as no access.
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher so the button and the system back gesture share the
                // callback below.
                AlarmsActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An ad is shown only when one is loaded and the manager reports the interaction
                // condition met. Otherwise this press counts as one more interaction and the
                // screen closes.
                if(!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()){
                    InterstitialManager.Companion.showInterstitialAd(AlarmsActivity.this,binding.backBtn,true);
                }
                else {
                    InterstitialManager.Companion.addInteraction();
                finish();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made elsewhere, or exact-alarm access granted in
        // settings, appear on return. The two threads run independently and may finish in either
        // order.
        sleepAndWakeupList = new ArrayList<>();
        alarmList = new ArrayList<>();
        SleepThread sleepThread = new SleepThread();
        sleepThread.start();
        WakeupThread wakeupThread = new WakeupThread();
        wakeupThread.start();
    }


    public class SleepThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Room refuses queries on the main thread, so the database is opened, read and closed
            // here and only the view work is posted back.
            SleepAndWakeupDatabase sleepAndWakeupDatabase = Room.databaseBuilder(AlarmsActivity.this, SleepAndWakeupDatabase.class,"alarm_table").build();
            SleepAndWakeupDao alarmDao = sleepAndWakeupDatabase.alarmDao();
            sleepAndWakeupList = alarmDao.getAll();
            sleepAndWakeupDatabase.close();
            AlarmsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The activity is passed both as context and as the listener that receives
                    // toggle and delete calls from the rows.
                    sleepAlarmsAdapter = new SleepAlarmsAdapter(AlarmsActivity.this, sleepAndWakeupList,AlarmsActivity.this);
                    binding.sleepTimeRecyclerView.setAdapter(sleepAlarmsAdapter);

                    // Hides the sleep section and the shared divider when there are no sleep
                    // entries, and shows them again when a resume finds some.
                    if (sleepAndWakeupList.isEmpty() || sleepAndWakeupList == null) {
                        binding.wakeupTxt.setVisibility(View.GONE);
                        binding.sleepTimeRecyclerView.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                    } else {
                        binding.wakeupTxt.setVisibility(View.VISIBLE);
                        binding.sleepTimeRecyclerView.setVisibility(View.VISIBLE);
                        // The divider sits between the two sections, so it shows only when both
                        // lists have entries. If the other list has not loaded yet it is still the
                        // empty list from onResume, and the thread that finishes later settles the
                        // divider.
                        binding.view.setVisibility(alarmList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    // The empty-state message appears only when neither list has entries. Both
                    // threads repeat this check, so the result holds whichever finishes last.
                    if ((sleepAndWakeupList == null || sleepAndWakeupList.isEmpty()) && (alarmList == null || alarmList.isEmpty())) {
                        binding.noAlarmTxt.setVisibility(View.VISIBLE);
                    } else {
                        binding.noAlarmTxt.setVisibility(View.GONE);
                    }

                }
            });

        }
    }

    public class WakeupThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Plain alarms live in a separate database file from the sleep entries, and
            // UpdateWakeupThread writes to this same file.
            AlarmDatabase alarmDatabase = Room.databaseBuilder(AlarmsActivity.this, AlarmDatabase.class, "wakeup_table").build();
            AlarmDao alarmDao = alarmDatabase.wakeupDao();
            alarmList = alarmDao.getAll();
            alarmDatabase.close();
            AlarmsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    alarmListAdapter = new AlarmListAdapter(AlarmsActivity.this, alarmList,AlarmsActivity.this);
                    binding.alarmRecyclerview.setAdapter(alarmListAdapter);

                    if (alarmList.isEmpty() || alarmList == null) {
                        binding.othersTxt.setVisibility(View.GONE);
                        binding.alarmRecyclerview.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                    } else {
                        binding.othersTxt.setVisibility(View.VISIBLE);
                        binding.alarmRecyclerview.setVisibility(View.VISIBLE);
                        // Mirrors the sleep thread: the divider needs entries in both lists.
                        binding.view.setVisibility(sleepAndWakeupList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    if ((alarmList == null || alarmList.isEmpty()) && (sleepAndWakeupList == null || sleepAndWakeupList.isEmpty())) {
                        binding.noAlarmTxt.setVisibility(View.VISIBLE);
                    } else {
                        binding.noAlarmTxt.setVisibility(View.GONE);
                    }

                }
            });
        }
    }


    /**
     * On Android 12 (API 31) and later, scheduling needs exact-alarm access. Without it the user
     * is sent to the system settings screen, and nothing is scheduled or saved. Earlier versions
     * need no access and schedule at once.
     */
    @Override
    public void onToggle(SleepAndWakeup sleepAndWakeup) {
        // A started entry is cancelled by its first alarm id. A stopped one is scheduled, subject
        // to the access check below. Either way the entry is then written back on a background
        // thread.
        if (sleepAndWakeup.isStarted()) {
            sleepAndWakeup.cancelAlarm(getApplicationContext(), sleepAndWakeup.getAlarmOne());
            // UpdateThread copies this field when it is created, so it must be set before. A later
            // toggle replaces it without changing this thread's copy.
            sleepAndWakeupData = sleepAndWakeup;
            UpdateThread updateThread = new UpdateThread();
            updateThread.start();
        } else {
            // When access is missing the entry is neither scheduled nor saved, so the user must
            // toggle again after granting it. The list reloads on resume.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (alarmManager == null || !alarmManager.canScheduleExactAlarms())) {
                Intent permissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(permissionIntent);
            } else {
                sleepAndWakeup.schedule(getApplicationContext());
                sleepAndWakeupData = sleepAndWakeup;
                UpdateThread updateThread = new UpdateThread();
                updateThread.start();
            }


        }

    }

    @Override
    public void onToggleTwo(SleepAndWakeup sleepAndWakeup) {
        // Same flow as onToggle, applied to the entry's second alarm with its own started flag, id
        // and scheduling call.
        if (sleepAndWakeup.isStartedTwo()) {
            sleepAndWakeup.cancelAlarmWakeup(getApplicationContext(), sleepAndWakeup.getAlarmIdTwo());
            sleepAndWakeupData = sleepAndWakeup;
            UpdateThread updateThread = new UpdateThread();
            updateThread.start();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (alarmManager == null || !alarmManager.canScheduleExactAlarms())) {
                Intent permissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(permissionIntent);
            } else {
                sleepAndWakeup.scheduleWakeupALarm(getApplicationContext());

                sleepAndWakeupData = sleepAndWakeup;
                UpdateThread updateThread = new UpdateThread();
                updateThread.start();
            }
        }
    }

    @Override
    public void deleteAlarm(SleepAndWakeup sleepAndWakeup) {
        // Both of the entry's alarms are cancelled, one by each id, and then UpdateThread writes
        // the entry back through an update.
        sleepAndWakeup.cancelAlarm(getApplicationContext(), sleepAndWakeup.getAlarmOne());
        sleepAndWakeup.cancelAlarmWakeup(getApplicationContext(), sleepAndWakeup.getAlarmIdTwo());
        sleepAndWakeupData = sleepAndWakeup;
        UpdateThread updateThread = new UpdateThread();
        updateThread.start();

    }

    /**
     * Writes what sleepAndWakeupData held when the thread was created, into the same database file
     * that SleepThread reads.
     */
    public class UpdateThread extends Thread {
        final SleepAndWakeup sleepAndWakeupData = AlarmsActivity.this.sleepAndWakeupData;

        @Override
        public void run() {
            super.run();
            // Opens its own database instance and closes it after the single write, as the loader
            // threads do.
            SleepAndWakeupDatabase alarmDatabase = Room.databaseBuilder(AlarmsActivity.this, SleepAndWakeupDatabase.class,
                    "alarm_table").build();
            SleepAndWakeupDao alarmDao = alarmDatabase.alarmDao();

            // Room's update matches the stored row by primary key. If no row matches, nothing is
            // written.
            alarmDao.update(sleepAndWakeupData);
            alarmDatabase.close();
        }
    }

    @Override
    public void onToggleAlarm(Alarm alarm) {
        // Same pattern as onToggle for a plain alarm: cancel if started, otherwise schedule after
        // the exact-alarm check, then persist through UpdateWakeupThread.
        if (alarm.isStarted()) {
            alarm.cancelAlarm(getApplicationContext());
            alarmData = alarm;
            UpdateWakeupThread updateWakeupThread = new UpdateWakeupThread();
            updateWakeupThread.start();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (alarmManager == null || !alarmManager.canScheduleExactAlarms())) {
                Intent permissionIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(permissionIntent);
            } else {
                alarm.schedule(getApplicationContext());


                alarmData = alarm;
                UpdateWakeupThread updateWakeupThread = new UpdateWakeupThread();
                updateWakeupThread.start();
            }

        }

    }

    @Override
    public void onDeletAlarm(Alarm alarm) {
        // Cancels the scheduled alarm, then writes the alarm back through the same update path the
        // toggles use.
        alarm.cancelAlarm(getApplicationContext());
        alarmData = alarm;
        UpdateWakeupThread updateWakeupThread = new UpdateWakeupThread();
        updateWakeupThread.start();
    }

    /**
     * Saves alarmData as it stood when the thread was created, into the same database file that
     * WakeupThread reads.
     */
    public class UpdateWakeupThread extends Thread {
        final Alarm alarmData = AlarmsActivity.this.alarmData;

        @Override
        public void run() {
            super.run();
            AlarmDatabase alarmDatabase =
                    Room.databaseBuilder(AlarmsActivity.this,
                            AlarmDatabase.class, "wakeup_table").build();
            AlarmDao alarmDao = alarmDatabase.wakeupDao();

            // The row is matched by primary key, as in UpdateThread, in the wakeup database file.
            alarmDao.update(alarmData);
            alarmDatabase.close();
        }
    }
}
