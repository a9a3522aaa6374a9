/*
 * Lets the user pick a sleep time, a wake-up time and optional weekdays, then either creates a new
 * SleepAndWakeup entry or edits one passed in the launching intent. When an entry arrives under
 * the "object" extra, onCreate loads its times and days into the pickers and day buttons, and the
 * OK button runs updateThread, which reads the stored row by its alarm id, overwrites its fields
 * and reschedules it. Without that extra, scheduleAlarm builds a new entry with two random ids,
 * inserts it on RunOnThread and schedules both alarms. The day flags, recurring and the
 * sleepAndWakeup field are shared between the click handlers and these worker threads. Vibration
 * and ringtone choices go straight to MyAppConfig, not into the entry.
 */
package com.example.alarmclock;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.annas.admobads.InterstitialManager;
import com.example.alarmclock.databinding.ActivitySleepingTimeBinding;
import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDao;
import com.example.database.SleepAndWakeupDatabase;
import com.example.utils.MyAppConfig;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class SleepingTimeActivity extends AppCompatActivity {
    ActivitySleepingTimeBinding binding;

    /**
     * Each day toggle sets this to that day's new state, and it is recomputed from all seven flags
     * before saving, so only the saved value reflects every day.
     */
    private boolean recurring = false;

    Calendar currentTime ,selectedTime;

    String formattedTime;

    AlarmManager alarmManager;
    /**
     * The seven day flags hold the choice being edited: false for a new entry, copied from the
     * passed entry when editing, and flipped one at a time by the day buttons.
     */
    boolean monday =false;
    boolean tuesday=false;
    boolean wednesday=false;
    boolean thursday=false;
    boolean friday=false;
    boolean saturday=false;
    boolean sunday=false;

    private String title;
    List<SleepAndWakeup> sleepAndWakeupList;
    /**
     * Entry passed under the "object" extra; non-null means the screen edits an existing alarm,
     * which selects the update path in the OK handler.
     */
    SleepAndWakeup getSleepAndWakeup;
    /**
     * Defaults to 0 when the launching intent has no "position" extra.
     */
    int position;
    SleepAndWakeup updateSleepAndWakeup;
    /**
     * Copies of the loaded entry's day values, set together with the live day flags in onCreate.
     */
    boolean getMonday,
            getTuesday,
            getWednesday,
            getThursday,
            getFriday,
            getSaturday,
            getSunday;
    /**
     * Stays -1 until an entry is loaded; updateThread looks up the stored row by this id.
     */
    int getAlarmId =-1;
    /**
     * Both ids are drawn in scheduleAlarm and passed into the new entry, alarmIdOne also as its
     * first constructor argument.
     */
    int alarmIdOne;
    int alarmIdTwo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so every view field is ready for the
        // listeners set below.
        binding = ActivitySleepingTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentTime = Calendar.getInstance();
        selectedTime = Calendar.getInstance();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        sleepAndWakeupList = new ArrayList<>();
        // getSerializableExtra gives null when no "object" extra was sent, which makes this a
        // new-alarm screen.
        getSleepAndWakeup = (SleepAndWakeup) getIntent().getSerializableExtra("object");
        position =getIntent().getIntExtra("position",0);
        // Fills the screen from the passed entry, on the UI thread that owns the views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getSleepAndWakeup != null) {
                    binding.timePickerOne.setHour(getSleepAndWakeup.getSleepHour());
                    binding.timePickerOne.setMinute(getSleepAndWakeup.getSleepMinutes());
                    binding.timePickerTwo.setHour(getSleepAndWakeup.getWakeupHour());
                    binding.timePickerTwo.setMinute(getSleepAndWakeup.getWakeupMinute());
                    Log.d("TAG", "onCreate: "+ getSleepAndWakeup.getAlarmId());
                    getAlarmId = getSleepAndWakeup.getAlarmId();
                    getSunday=  sunday = getSleepAndWakeup.isSunday();
                    // Each day's image follows its stored flag: the brown drawable when set, the
                    // gray one otherwise.
                    binding.sunday.setImageResource(getSunday ? R.drawable.sunday_brown : R.drawable.saturday_gray);
                    getMonday=  monday = getSleepAndWakeup.isMonday();
                    binding.monday.setImageResource(getMonday ? R.drawable.monday_brown : R.drawable.monday_gray);
                    getTuesday=  tuesday = getSleepAndWakeup.isTuesday();
                    binding.tuesday.setImageResource(getTuesday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray);
                    getWednesday=  wednesday = getSleepAndWakeup.isWednesday();
                    binding.wednesday.setImageResource(getWednesday ? R.drawable.wednesday_brown : R.drawable.wednesday_gray);
                    getThursday=  thursday = getSleepAndWakeup.isThursday();
                    binding.thursday.setImageResource(getThursday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray);
                    getFriday=  friday = getSleepAndWakeup.isFriday();
                    binding.friday.setImageResource(getFriday ? R.drawable.friday_brown : R.drawable.friday_gray);
                    getSaturday=  saturday = getSleepAndWakeup.isSaturday();

                    binding.saturday.setImageResource(getSaturday ? R.drawable.sunday_brown : R.drawable.saturday_gray);

                }
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.R)
            @Override
            public void onClick(View v) {
                // Every OK press counts as one interaction for InterstitialManager.
                InterstitialManager.Companion.addInteraction();
                if (getSleepAndWakeup != null) {

                    Log.d("TAG", "updated: ");
                    Toast.makeText(SleepingTimeActivity.this, "Alarm is updated", Toast.LENGTH_SHORT).show();
                    // The update runs on a worker thread and finish is called right away, without
                    // waiting for it.
                    new updateThread().start();
                    finish();
                } else {
                    // When scheduling returns false the screen stays open, so the user can change
                    // the times and press OK again.
                    boolean isAlarmScheduled = scheduleAlarm();
                    Log.d("TAG", "alarm is set: ");
                    if (isAlarmScheduled) {
                        Toast.makeText(SleepingTimeActivity.this, "Alarm is set", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(SleepingTimeActivity.this, "Alarm scheduling failed, cannot proceed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the cross button through the dispatcher makes it share the back callback
                // below.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // An interstitial is shown only when one is loaded and the interaction threshold
                // is reached; otherwise this press is counted and the screen closes.
                if (!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()) {
                    InterstitialManager.Companion.showInterstitialAd(SleepingTimeActivity.this, binding.crossBtn, true);

                } else {
                    InterstitialManager.Companion.addInteraction();
                    finish();
                }
            }
        });

        binding.sunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                // Saving makes the alarm recurring when at least one day is chosen.
                sunday = !sunday;
                // Recurring follows only the last toggle; for example, turning Sunday on and then
                // Monday off leaves it false until scheduleAlarm recomputes it from all days.
                recurring = sunday;
                int imageResource = sunday ? R.drawable.sunday_brown : R.drawable.saturday_gray;
                binding.sunday.setImageResource(imageResource);
            }
        });
        binding.monday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                monday = !monday;
                recurring = monday;
                int imageResource = monday ? R.drawable.monday_brown : R.drawable.monday_gray;
                binding.monday.setImageResource(imageResource);
            }
        });
        binding.tuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                tuesday = !tuesday;
                recurring = tuesday;
                int imageResource = tuesday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray;
                binding.tuesday.setImageResource(imageResource);

            }
        });
        binding.wednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                wednesday = !wednesday;
                recurring = wednesday;
                int imageResource = wednesday ? R.drawable.wednesday_brown : R.drawable.wednesday_gray;
                binding.wednesday.setImageResource(imageResource);

            }
        });
        binding.thursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                thursday = !thursday;
                recurring = thursday;
                int imageResource = thursday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray;
                binding.thursday.setImageResource(imageResource);
            }
        });
        binding.friday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                friday = !friday;
                recurring = friday;
                int imageResource = friday ? R.drawable.friday_brown : R.drawable.friday_gray;
                binding.friday.setImageResource(imageResource);

            }
        });
        binding.saturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialManager.Companion.addInteraction();
                saturday = !saturday;
                recurring = saturday;
                int imageResource = saturday ? R.drawable.sunday_brown : R.drawable.saturday_gray;
                binding.saturday.setImageResource(imageResource);

            }
        });
        // The switch starts from the stored vibration setting.
        binding.switchBtn.setChecked(MyAppConfig.getInstance().getVibrationTwo());
        binding.switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches store the switch's current state, so after any click the stored
                // value matches the switch.
                if (binding.switchBtn.isChecked()){
                    Log.d("TAG", "onClick: "+ binding.switchBtn.isChecked());
                    MyAppConfig.getInstance().setVibrationTwo(binding.switchBtn.isChecked());
                }
                 else {
                   Log.d("TAG", "onClick: "+ binding.switchBtn.isChecked());
                    MyAppConfig.getInstance().setVibrationTwo(binding.switchBtn.isChecked());

                }
            }
        });

        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below HONEYCOMB_MR2 the read permission is checked first and requested with code
                // 10 if missing; on newer versions the picker opens directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                    if (ContextCompat.checkSelfPermission(SleepingTimeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SleepingTimeActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);

                    } else {

                        selectRingTone();
                    }
                } else {
                    Log.d("TAG", "ringtone....: ");
                    selectRingTone();
                }
            }
        });


    }
    /**
     * Returns false when the sleep time equals the current hour and minute, or equals the wake-up
     * time, or when exact alarms are not allowed; then nothing is stored. Otherwise it stores and
     * schedules both alarms and returns true.
     */
    private boolean scheduleAlarm() {
        // The pickers give 24-hour values, hours 0 to 23.
        int alarmHour = binding.timePickerOne.getHour();
        int alarmMinute = binding.timePickerOne.getMinute();
        int alarmHourTwo = binding.timePickerTwo.getHour();
        int alarmMinuteTwo = binding.timePickerTwo.getMinute();
        // Current time
        Calendar alarmTime = Calendar.getInstance();
        int currentHour = alarmTime.get(Calendar.HOUR_OF_DAY);
        int currentMinute = alarmTime.get(Calendar.MINUTE);
        // For example, at 22:30 a sleep time of 22:30 is rejected before anything is built.
        if (alarmHour == currentHour && alarmMinute == currentMinute) {
            // Selected time is the same as current time
            return false;
        }  if (alarmHour == alarmHourTwo && alarmMinute == alarmMinuteTwo) {
            // Sleep time is the same as wakeup time
            return false;
        }
        Log.d("TAG", "Alarm is scheduled: ");

        String sleepAmPm ;
        String wakeupAmPm;
        // Hours 12 to 23 give PM and 0 to 11 give AM, so 12 gives PM and 0 gives AM; the stored
        // hour itself stays in 24-hour form.
        if (binding.timePickerOne.getHour() >= 12) {
            sleepAmPm = "PM";
        } else {
            // For AM time
            sleepAmPm = "AM";
        }
        if (binding.timePickerTwo.getHour() >= 12) {
            wakeupAmPm = "PM";
        } else {
            // For AM time
            wakeupAmPm = "AM";
        }
        // Creation time in milliseconds, saved in the entry.
        long currentTime = System.currentTimeMillis();

         // Two separate Random instances each give an id from 0 up to, but not including,
         // Integer.MAX_VALUE.
         alarmIdOne = new Random().nextInt(Integer.MAX_VALUE);
        alarmIdTwo = new Random().nextInt(Integer.MAX_VALUE);
        Log.d("TAG", "scheduleAlarm: "+ alarmIdOne+" "+alarmIdTwo);
        // True when at least one day is chosen, whatever the last toggle left in recurring.
        recurring = monday || tuesday || wednesday || thursday || friday || saturday || sunday;


        // The new entry goes into a field because RunOnThread reads it from there, so it must be
        // assigned before that thread starts.
        sleepAndWakeup = new SleepAndWakeup(
                alarmIdOne,
                binding.timePickerOne.getHour(),
                binding.timePickerOne.getMinute(),
                binding.timePickerTwo.getHour(),
                binding.timePickerTwo.getMinute(),
                "Alarm",
                currentTime,
                true,
                recurring,
                monday, tuesday,
                wednesday, thursday,
                friday, saturday, sunday,
                sleepAmPm,
                wakeupAmPm,
                true
                ,alarmIdOne,alarmIdTwo
        );

        // canScheduleExactAlarms exists only from API level 31; below S no grant is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager != null && alarmManager.canScheduleExactAlarms()) {
            // The insert starts on a worker thread while both alarms are scheduled here on the UI
            // thread, using the same object.
            new RunOnThread().start();
            sleepAndWakeup.schedule(getApplicationContext());
            sleepAndWakeup.scheduleWakeupALarm(getApplicationContext());
            Toast.makeText(SleepingTimeActivity.this, "Alarm is set", Toast.LENGTH_SHORT).show();
        } else {
            // Opens the system page where the user can allow exact alarms. Nothing is stored or
            // scheduled on this pass.
            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
            return false;
        }
        return true;
    }
    /**
     * Room rejects queries on the main thread by default, which is why the insert runs on a worker
     * thread. Each run builds a new database instance on the "alarm_table" file and closes it.
     */
    public class RunOnThread extends Thread {

        @Override
        public void run() {
            super.run();
            // A fresh database instance is built on each run; closing it after the insert releases
            // it.
            SleepAndWakeupDatabase db = Room.databaseBuilder(SleepingTimeActivity.this, SleepAndWakeupDatabase.class, "alarm_table").build();
            SleepAndWakeupDao alarmInterface = db.alarmDao();

            alarmInterface.insert(sleepAndWakeup);
            db.close();

        }
    }

    /**
     * New entry built by scheduleAlarm and read by RunOnThread.
     */
    SleepAndWakeup sleepAndWakeup;
    /**
     * Loads the stored row by getAlarmId, then a nested thread writes the picker values and day
     * flags into it, saves it, closes the database and reschedules both alarms on the UI thread.
     */
    public class updateThread extends Thread {

        @Override
        public void run() {
            super.run();
            SleepAndWakeupDatabase db = Room.databaseBuilder(SleepingTimeActivity.this, SleepAndWakeupDatabase.class, "alarm_table").build();
            SleepAndWakeupDao alarmInterface = db.alarmDao();

            // Logs every stored row before the lookup.
            Log.d("TAG", "runtable: "+ alarmInterface.getAll());

            // The row is looked up by the id copied from the passed entry in onCreate.
            updateSleepAndWakeup = alarmInterface.getAlarmById(getAlarmId);

            // The database is closed inside this nested thread after the update, so the outer
            // thread does not use it again once this starts.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    updateSleepAndWakeup.setSleepHour(binding.timePickerOne.getHour());
                    updateSleepAndWakeup.setSleepMinutes(binding.timePickerOne.getMinute());
                    updateSleepAndWakeup.setWakeupHour(binding.timePickerTwo.getHour());
                    updateSleepAndWakeup.setWakeupMinute(binding.timePickerTwo.getMinute());
                    // Saving resets the creation time to now.
                    updateSleepAndWakeup.setCreated(System.currentTimeMillis());
                    updateSleepAndWakeup.setTitle("Alarm");
                    updateSleepAndWakeup.setStarted(true);
                    updateSleepAndWakeup.setStartedTwo(true);
                    // Recomputed from all seven days, like scheduleAlarm, so the saved flag does
                    // not depend on the last toggle.
                    recurring = monday || tuesday || wednesday || thursday || friday || saturday || sunday;

                    updateSleepAndWakeup.setRecurring(recurring);
                    updateSleepAndWakeup.setMonday(monday);
                    updateSleepAndWakeup.setTuesday(tuesday);
                    updateSleepAndWakeup.setWednesday(wednesday);
                    updateSleepAndWakeup.setThursday(thursday);
                    updateSleepAndWakeup.setFriday(friday);
                    updateSleepAndWakeup.setSaturday(saturday);
                    updateSleepAndWakeup.setSunday(sunday);


                    // Writes the changed row back before the database is closed on the next line.
                    alarmInterface.update(updateSleepAndWakeup);
                    db.close();

                    // Scheduling and the toast are posted to the UI thread, behind the same
                    // exact-alarm check used in scheduleAlarm.
                    runOnUiThread(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.R)
                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                updateSleepAndWakeup.schedule(getApplicationContext());
                                updateSleepAndWakeup.scheduleWakeupALarm(getApplicationContext());
                                Toast.makeText(SleepingTimeActivity.this, "Alarm is set", Toast.LENGTH_SHORT).show();
                            } else {
                                // Here the row is already saved but not rescheduled; the system
                                // page for allowing exact alarms opens instead.
                                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                            }
                        }
                    });
                }
            }).start();

        }
    }

    public void selectRingTone() {
        // Opens the system ringtone picker listing ringtones, with the notification sound as the
        // default entry, the silent option hidden and the default option shown; request code 999
        // is matched in onActivityResult.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        startActivityForResult(intent, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result is handled, and only when the user confirmed and data came
        // back.
        if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            try {
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // The picked sound is copied into the cache, and the returned path, which may be
                // null, becomes the second ringtone setting.
                String pathUrl = getRealPathFromURI(SleepingTimeActivity.this, uri);
                MyAppConfig.getInstance().setRingtoneTwo(pathUrl);
            } catch (Exception e) {
                Log.d("TAG", "onActivityResult: "+e);
            }
        }
    }

    /**
     * Copies the picked content, read through the content resolver, into the cache directory under
     * its display name and returns that path. For example, "Beep.ogg" gives "<cacheDir>/Beep.ogg".
     * Returns null when the query finds no row or throws.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Only the display-name column is requested; it supplies the name of the cached copy.
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                String fileName = cursor.getString(columnIndex);
                // Both the cursor and the stream are closed by try-with-resources, also when the
                // copy throws.
                try (InputStream tone = context.getContentResolver().openInputStream(contentUri)) {
                    // REPLACE_EXISTING overwrites an earlier copy with the same name, so picking
                    // the same sound twice keeps one file.
                    Files.copy(tone, new File(context.getCacheDir(), fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return context.getCacheDir().getPath() + "/" + fileName;
            }
        } catch (Exception e) {
            // Errors are printed and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
