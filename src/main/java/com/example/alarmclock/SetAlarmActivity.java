/*
 * Screen that creates a new alarm, or edits one passed in under the "object" extra. When an alarm
 * is passed, its time, title and days fill the picker and the seven day toggles. Saving it then
 * loads the stored row by its id on a worker thread, overwrites the row from the screen and
 * reschedules it. Without one, saving builds a fresh Alarm with random ids, inserts it through
 * Room on a worker thread and schedules it. The day toggles and both save paths share the seven
 * day fields; the vibration switch and the picked ringtone go to the app-wide MyAppConfig.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.annas.admobads.InterstitialManager;
import com.example.alarmclock.databinding.ActivitySetAlarmBinding;
import com.example.database.Alarm;
import com.example.database.AlarmDao;
import com.example.database.AlarmDatabase;
import com.example.utils.MyAppConfig;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.Random;

public class SetAlarmActivity extends AppCompatActivity {


     /**
      * Null means the screen creates a new alarm; non-null switches both the loading block and the
      * save button to the edit path.
      */
     Alarm getAlarmObject;
    /**
     * Row read back by updateThread. It is written on a worker thread and read later on the UI
     * thread when rescheduling.
     */
    Alarm updateWakeAlarm;
    ActivitySetAlarmBinding binding;
    /**
     * Static, so the last picked time is visible across instances. Only scheduleAlarm sets these;
     * the edit path leaves them unchanged.
     */
    public static int selectedHour;
    public static int selectedMinute;

    /**
     * New alarm built by scheduleAlarm and read by RunOnThread, so it must be assigned before that
     * thread starts.
     */
    Alarm alarm ;
    int alarmId;
    /**
     * Id of the edited alarm, used as the lookup key in updateThread.
     */
    int getAlarmId;
    /**
     * Day values as loaded from the passed alarm; the editable copies are the monday to sunday
     * fields below.
     */
    boolean getSunday;
    boolean getMonday;
    boolean getTuesday;
    boolean  getWednesday;
    boolean getThursday;
    boolean  getFriday;
    boolean getSaturday ;

    AlarmManager alarmManager;
    /**
     * Both save paths recompute the saved flag from all seven days, so the day buttons'
     * assignments to it only reach their log lines.
     */
    private boolean recurring = false;
    /**
     * Current day selection, toggled by the day buttons and read by both save paths. All start
     * false, so a new alarm with no day picked is saved with recurring false.
     */
    boolean monday = false;
    boolean tuesday = false;
    boolean wednesday = false;
    boolean thursday = false;
    boolean friday = false;
    boolean saturday = false;
    boolean sunday = false;
    boolean vibration = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivitySetAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

       // Kept to check the exact-alarm grant on API 31 and later in both save paths.
       alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        getAlarmObject = (Alarm) getIntent().getSerializableExtra("object");



        // Fills the picker, title and day icons from the passed alarm, on the UI thread that owns
        // the views. The loaded days also go into the monday to sunday fields that the day buttons
        // toggle and saving reads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // onCreate already runs on the UI thread, so runOnUiThread runs this at once,
                // before the listeners below are attached.
                if (getAlarmObject != null){


                    binding.timePickerOne.setHour(getAlarmObject.getHour());
                    binding.timePickerOne.setMinute(getAlarmObject.getMinute());
                    getAlarmId = getAlarmObject.getAlarmId();
                    binding.alarmName.setText(getAlarmObject.getTitle());
                    getSunday = sunday = getAlarmObject.isSunday();
                    binding.sunday.setImageResource(getSunday ? R.drawable.sunday_brown : R.drawable.saturday_gray);
                    getMonday = monday = getAlarmObject.isMonday();
                    binding.monday.setImageResource(getMonday ? R.drawable.monday_brown : R.drawable.monday_gray);
                    getTuesday = tuesday = getAlarmObject.isTuesday();
                    binding.tuesday.setImageResource(getTuesday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray);
                    getWednesday = wednesday = getAlarmObject.isWednesday();
                    binding.wednesday.setImageResource(getWednesday ? R.drawable.wednesday_brown : R.drawable.wednesday_gray);
                    getThursday = thursday = getAlarmObject.isThursday();
                    binding.thursday.setImageResource(getThursday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray);
                    getFriday = friday = getAlarmObject.isFriday();
                    binding.friday.setImageResource(getFriday ? R.drawable.friday_brown : R.drawable.friday_gray);
                    getSaturday = saturday = getAlarmObject.isSaturday();
                    binding.saturday.setImageResource(getSaturday ? R.drawable.sunday_brown : R.drawable.saturday_gray);



                }

            }
        });




          binding.saveBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Edit path: the update runs on its own threads, and the screen closes at once
                // without waiting for the write or the reschedule.
                if (getAlarmObject != null){

                  new updateThread().start();
                    finish();
              }else {
                // New-alarm path: false comes either from a picked time equal to the current
                // minute or from a missing exact-alarm grant, and the toast shows in both cases
                // while the screen stays open.
                boolean status =  scheduleAlarm();
                if (status){
                    finish();
                }else{
                    Toast.makeText(SetAlarmActivity.this,"Alarm scheduling failed, cannot proceed", Toast.LENGTH_SHORT).show();
                }
                  }

              }
          });


        binding.sunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips only its own day; for example, tapping Monday twice leaves monday
                // false and its icon back to the gray image.
                sunday = !sunday;
                recurring = sunday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = sunday ? R.drawable.sunday_brown : R.drawable.saturday_gray;
                binding.sunday.setImageResource(imageResourceID);
            }
        });
        binding.monday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                monday = !monday;
                recurring = monday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = monday ? R.drawable.monday_brown : R.drawable.monday_gray;
                binding.monday.setImageResource(imageResourceID);
            }
        });
        binding.tuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tuesday = !tuesday;
                recurring = tuesday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = tuesday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray;
                binding.tuesday.setImageResource(imageResourceID);
            }
        });
        binding.wednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wednesday = !wednesday;
                recurring = wednesday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = wednesday ? R.drawable.wednesday_brown : R.drawable.wednesday_gray;
                binding.wednesday.setImageResource(imageResourceID);
            }
        });
        binding.thursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thursday = !thursday;
                recurring = thursday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = thursday ? R.drawable.tuesday_brown : R.drawable.tuesday_gray;
                binding.thursday.setImageResource(imageResourceID);
            }
        });
        binding.friday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                friday = !friday;
                recurring = friday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = friday ? R.drawable.friday_brown : R.drawable.friday_gray;
                binding.friday.setImageResource(imageResourceID);
            }
        });
        binding.saturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saturday = !saturday;
                recurring = saturday;
                Log.d("TAG", "onClick: "+recurring);
                int imageResourceID = saturday ? R.drawable.sunday_brown : R.drawable.saturday_gray;
                binding.saturday.setImageResource(imageResourceID);
            }
        });

        // The switch shows and writes the app-wide vibration setting in MyAppConfig; the Alarm
        // built on save takes no vibration value.
        binding.switchBtn.setChecked(MyAppConfig.getInstance().getVibration());

        binding.switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isChecked already holds the new state when the click listener runs, so the
                // stored value follows the switch.
                if (binding.switchBtn.isChecked()){
                    Log.d("TAG", "onClick: "+binding.switchBtn.isChecked());

                    MyAppConfig.getInstance().setVibration(true);

                }else{
                    Log.d("TAG", "onClick: "+binding.switchBtn.isChecked());
                    MyAppConfig.getInstance().setVibration(false);
                }
            }
        });

        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // HONEYCOMB_MR2 is API 13. From there the picker opens directly; only older
                // versions first ask for READ_EXTERNAL_STORAGE under request code 10.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    selectRingTone();
                } else {
                    if (ContextCompat.checkSelfPermission(SetAlarmActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SetAlarmActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
                    } else {
                        selectRingTone();
                    }
                }






            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the dispatcher so the callback below, with its ad logic, handles
                // this button too.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // Handles system back, the back button and the cancel button alike. An interstitial is
        // shown only when one is loaded and the manager reports its interaction count met;
        // otherwise one interaction is counted and the screen closes. In the ad branch this
        // callback does not call finish itself.
        getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // show ad...
                if(!InterstitialManager.Companion.isAdNull() && InterstitialManager.Companion.isInteractionCompeted()){
                    InterstitialManager.Companion.showInterstitialAd(SetAlarmActivity.this,binding.backBtn, true);
                }else{
                    InterstitialManager.Companion.addInteraction();
                    finish();
                }
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same route as the back button, so cancelling may also show an ad.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });





    }



    /**
     * Reads the picker, rejects a time equal to the current hour and minute, and builds a new
     * Alarm. When exact alarms are allowed, it stores and schedules that alarm. Returns true only
     * in that last case.
     */
    public boolean scheduleAlarm() {
         selectedHour = binding.timePickerOne.getHour();
         selectedMinute = binding.timePickerOne.getMinute();
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY); // 24-hour format
        int currentMinute = now.get(Calendar.MINUTE);

        // Only hour and minute are compared; for example, at 07:30 picking 07:30 returns false,
        // while 07:31 goes ahead.
        if (selectedHour == currentHour && selectedMinute == currentMinute) {
            return false;
        } else {

            // The 24-hour picker values map 0 to 11 to AM and 12 to 23 to PM; for example, 12:05
            // gives PM and 00:05 gives AM.
            String amPm = "AM"; // Default to AM
            if (binding.timePickerOne.getHour() >= 12) {
                amPm = "PM"; // Update to PM if hour is 12 or more
            }

            // Both random ids range from 0 to Integer.MAX_VALUE minus 1; nothing here checks them
            // against stored alarms.
            alarmId = new Random().nextInt(Integer.MAX_VALUE);
             int ringtoneIds = new Random().nextInt(Integer.MAX_VALUE);
             Log.d("TAG", "scheduleAlarm: "+alarmId);
             // Any selected day marks the alarm recurring; with no day selected it is a one-off.
             recurring = monday || tuesday || wednesday || thursday || friday || saturday || sunday;
              alarm = new Alarm(alarmId, binding.timePickerOne.getHour(), binding.timePickerOne.getMinute(), binding.alarmName.getText().toString(), System.currentTimeMillis(), true,
                      recurring,monday,tuesday,wednesday,thursday,friday,saturday,sunday,amPm,ringtoneIds);

            // canScheduleExactAlarms() exists from API 31; earlier versions need no grant. Without
            // the grant, nothing is stored or scheduled, the user is sent to the system settings
            // page, and false keeps this screen open to save again after they return.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                // The insert runs on its own thread while scheduling continues here, so the two
                // are not ordered against each other.
                new RunOnThread().start();
                alarm.schedule(getApplicationContext());
                Toast.makeText(this,"Alarm is set", Toast.LENGTH_SHORT).show();
            } else {
                // Re-prompt user to grant permission
                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                return false;
            }
            return true;
        }
    }

      /**
       * Inserts the alarm field through Room off the UI thread, since Room refuses main-thread
       * queries by default.
       */
      public class RunOnThread extends Thread {
        @Override
        public void run() {
            super.run();
            // "wakeup_table" is the database file name. RunOnThread and updateThread must use the
            // same name to reach the same rows. A new database instance is built on every save and
            // closed after it.
            AlarmDatabase wakeUpDatabase = Room.databaseBuilder(
                    SetAlarmActivity.this,
                    AlarmDatabase.class,
                    "wakeup_table"
            ).build();
            AlarmDao wakeupInterface = wakeUpDatabase.wakeupDao();
            wakeupInterface.insert(alarm);
            wakeUpDatabase.close();
        }
    }

    /**
     * Opens the system ringtone picker for ringtone-type sounds, with the default notification
     * sound as its default entry, the silent entry hidden and the default entry shown. The choice
     * arrives in onActivityResult under request code 999.
     */
    public void selectRingTone() {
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
        // Any other request code or a cancelled picker leaves the stored ringtone unchanged.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // The picked tone is copied into the cache. Its path, or null if copying fails, is
            // stored in MyAppConfig rather than on any alarm.
            String realPath = getRealPathFromURI(this, uri);
            MyAppConfig.getInstance().setRingtone(realPath);

        }
    }

    /**
     * Copies the picked tone, read through the content resolver, into the app cache directory
     * under its display name and returns that path. For example, "tone.mp3" gives
     * "<cacheDir>/tone.mp3". Returns null when the query fails, yields no row, or throws.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = { MediaStore.Files.FileColumns.DISPLAY_NAME };
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is missing, and the catch below turns
                // that into a null result.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                String fileName = cursor.getString(columnIndex);
                try (InputStream tone = context.getContentResolver().openInputStream(uri)) {
                    // REPLACE_EXISTING overwrites an earlier copy with the same display name, so
                    // picking the same tone again reuses one cache file.
                    Files.copy(tone, new File(context.getCacheDir(), fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                return context.getCacheDir().getPath() + "/" + fileName; // Returns path in app's internal cache directory with the file name
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Edit path. It reads the stored row by getAlarmId on this thread. A second thread then copies
     * the picker, title and day fields onto the row and writes it back. Finally the UI thread
     * reschedules it.
     */
    public class updateThread extends Thread {
        @Override
        public void run() {
            super.run();
            AlarmDatabase wakeUpDatabase = Room.databaseBuilder(
                    SetAlarmActivity.this,
                    AlarmDatabase.class,
                    "wakeup_table"
            ).build();
            AlarmDao wakeupInterface = wakeUpDatabase.wakeupDao();

            // Null when no row has that id; then nothing is written or rescheduled.
            updateWakeAlarm =  wakeupInterface.getAlarmById(getAlarmId);

            new Thread(new Runnable() {
                @Override
                public void run() {

                    if (updateWakeAlarm !=null){
                        updateWakeAlarm.setHour(binding.timePickerOne.getHour());
                        updateWakeAlarm.setMinute(binding.timePickerOne.getMinute());
                        // The created time is reset to now on every edit.
                        updateWakeAlarm.setCreated(System.currentTimeMillis());
                        updateWakeAlarm.setTitle(binding.alarmName.getText().toString());
                        // Saving always turns the alarm back on.
                        updateWakeAlarm.setStarted(true);
                        recurring = monday || tuesday || wednesday || thursday || friday || saturday || sunday;
                        updateWakeAlarm.setRecurring(recurring);
                        updateWakeAlarm.setMonday(monday);
                        updateWakeAlarm.setTuesday(tuesday);
                        updateWakeAlarm.setWednesday(wednesday);
                        updateWakeAlarm.setThursday(thursday);
                        updateWakeAlarm.setFriday(friday);
                        updateWakeAlarm.setSaturday(saturday);
                        updateWakeAlarm.setSunday(sunday);
                        wakeupInterface.update(updateWakeAlarm);
                        wakeUpDatabase.close();

                        // Scheduling is posted to the UI thread after the update and close have
                        // run on the worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same rule as in scheduleAlarm(): below API 31 no grant is
                                // needed.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                    updateWakeAlarm.schedule(getApplicationContext());
                                } else {
                                    // Re-prompt user to grant permission
                                    startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                                }

                            }
                        });


                    }


                }
            }).start();





        }
    }

}
