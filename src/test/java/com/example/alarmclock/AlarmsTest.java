/*
 * Drives the alarm screens and the alarm model under Robolectric, then checks what reached the
 * database and the shadow AlarmManager. Tests set pickers with pick and press buttons through each
 * screen's binding. Rows are written off the main thread, so tests wait with waitFor before
 * reading stored() or storedPairs(). Scheduled alarms are looked up by request code, so assertSet
 * ties an alarm or pair id to its PendingIntent's receiver class and trigger time. Toasts and
 * started intents are read in the order the clicks produce them.
 */
package com.example.alarmclock;

import static com.example.alarmclock.TestSupport.alarms;
import static com.example.alarmclock.TestSupport.inHours;
import static com.example.alarmclock.TestSupport.nextTime;
import static com.example.alarmclock.TestSupport.onWorker;
import static com.example.alarmclock.TestSupport.scheduled;
import static com.example.alarmclock.TestSupport.sleepAlarms;
import static com.example.alarmclock.TestSupport.stored;
import static com.example.alarmclock.TestSupport.storedPairs;
import static com.example.alarmclock.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.database.Alarm;
import com.example.database.SleepAndWakeup;
import com.example.recievers.AlarmReceiver;
import com.example.recievers.SleepAndWakeupReceiver;
import com.example.services.AlarmService;
import com.example.utils.MyAppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    /**
     * Exact alarms are allowed again before every test because one test withdraws that access
     * partway through, and the others expect saves to reach AlarmManager.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshConfig();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * When nothing is set under requestCode, scheduled returns null and the field access throws,
     * so the test fails here rather than at an assertion.
     */
    private static void assertSet(int requestCode, Class<?> receiver, int hour, int minute) {
        ScheduledAlarm alarm = scheduled(requestCode);
        assertEquals(receiver.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(nextTime(hour, minute), alarm.triggerAtTime);
    }

    /**
     * Only hour and minute are copied, so the seconds of time play no part in the saved alarm.
     */
    private static void pick(android.widget.TimePicker picker, Calendar time) {
        picker.setHour(time.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(time.get(Calendar.MINUTE));
    }

    /**
     * Tuesday is clicked twice so it ends off, and the switch turns vibration on in MyAppConfig.
     * Saving must store a started, recurring row and set a daily repeating alarm at the picked
     * hour and minute.
     */
    @Test
    public void newAlarmIsStoredAndSetWithItsDaysVibrationAndRingtoneThatRings() throws Exception {
        SetAlarmActivity screen = Robolectric.buildActivity(SetAlarmActivity.class).setup().get();
        Calendar later = inHours(2);
        pick(screen.binding.timePickerOne, later);
        screen.binding.alarmName.setText("Gym");
        screen.binding.monday.performClick();
        screen.binding.friday.performClick();
        screen.binding.tuesday.performClick();
        screen.binding.tuesday.performClick();
        screen.binding.switchBtn.performClick();
        assertTrue(MyAppConfig.getInstance().getVibration());

        // The ringtone button must launch the system picker. Its answer is a content URI whose
        // cursor gives the display name and whose stream gives the bytes, so the screen can copy
        // the sound into its cache directory under that name.
        screen.binding.ringtone.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        Uri tone = Uri.parse("content://tones/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Files.FileColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{"Beep.ogg"}});
        shadowOf(screen.getContentResolver()).setCursor(tone, cursor);
        // The copy read back from the cache must equal these bytes.
        byte[] sound = {79, 103, 103, 83, 1, 2, 3};
        shadowOf(screen.getContentResolver()).registerInputStream(tone, new ByteArrayInputStream(sound));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        // Runs main-looper work queued by the result before the ringtone path and the copied file
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        String path = screen.getCacheDir().getPath() + "/Beep.ogg";
        assertEquals(path, MyAppConfig.getInstance().getRingtone());
        assertArrayEquals(sound, Files.readAllBytes(Paths.get(path)));

        screen.binding.saveBtn.performClick();
        assertEquals("Alarm is set", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Saving finishes the screen before the row is readable, so the test waits for the stored
        // list to fill before taking its first row.
        waitFor(() -> !stored().isEmpty());
        Alarm alarm = stored().get(0);
        assertEquals("Gym", alarm.getTitle());
        assertTrue(alarm.isStarted() && alarm.isRecurring() && alarm.isMonday() && alarm.isFriday() && !alarm.isTuesday());
        assertSet(alarm.getAlarmId(), AlarmReceiver.class, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled(alarm.getAlarmId()).interval);

        // ShadowMediaPlayer refuses data sources it has no info for, so the cached file is
        // registered as 1000 ms of media with no preparation delay. The create listener captures
        // the player the service builds, which the test cannot reach otherwise.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // The player that AlarmService creates for the stored alarm's id must be set to the cached
        // file and already playing.
        Robolectric.buildService(AlarmService.class, new Intent().putExtra(AlarmReceiver.WAKEUP_ID, alarm.getAlarmId()))
                .create().startCommand(0, 1);
        assertEquals(DataSource.toDataSource(path), shadowOf(player[0]).getDataSource());
        assertTrue(player[0].isPlaying());
    }

    /**
     * A time in the current minute is not ahead of now, so the screen toasts and stays open. With
     * exact alarms withdrawn, both the alarm screen and the sleep screen open the system page for
     * that access instead of saving.
     */
    @Test
    public void currentMinuteIsRefusedAndMissingExactAlarmAccessAsksForItAndSavesNothing() throws Exception {
        SetAlarmActivity screen = Robolectric.buildActivity(SetAlarmActivity.class).setup().get();
        pick(screen.binding.timePickerOne, Calendar.getInstance());
        screen.binding.saveBtn.performClick();
        assertEquals("Alarm scheduling failed, cannot proceed", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        pick(screen.binding.timePickerOne, inHours(3));
        screen.binding.saveBtn.performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());

        SleepingTimeActivity pair = Robolectric.buildActivity(SleepingTimeActivity.class).setup().get();
        pick(pair.binding.timePickerOne, inHours(1));
        pick(pair.binding.timePickerTwo, inHours(8));
        pair.binding.okBtn.performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(pair).getNextStartedActivity().getAction());
        assertEquals("Alarm scheduling failed, cannot proceed", ShadowToast.getTextOfLatestToast());
        assertFalse(pair.isFinishing());
        // Neither table holds a row and AlarmManager holds no alarm, so none of the three attempts
        // left partial state.
        assertTrue(stored().isEmpty() && storedPairs().isEmpty());
        assertTrue(shadowOf(TestSupport.context().getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    /**
     * The row tap must open SetAlarmActivity with an intent carrying the alarm, and the screen
     * built from that intent must show its days and title.
     */
    @Test
    public void tappingAnAlarmEditsItsTimeAndTitleAndSetsItAgain() throws Exception {
        // The later checks rely on this alarm being recurring on Wednesday and Saturday and not on
        // Monday.
        Alarm alarm = new Alarm(42, 6, 30, "Old", 0, true, true, false, false, true, false, false, true, false, "AM", 1);
        onWorker(() -> { alarms().wakeupDao().insert(alarm); return null; });
        AlarmsActivity list = Robolectric.buildActivity(AlarmsActivity.class).setup().get();
        // The adapter is set once the stored alarms load, so clicking earlier would find no row.
        waitFor(() -> list.alarmListAdapter != null);
        row(list.binding.alarmRecyclerview).findViewById(R.id.alarmLayout).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(SetAlarmActivity.class.getName(), edit.getComponent().getClassName());

        SetAlarmActivity screen = Robolectric.buildActivity(SetAlarmActivity.class, edit).setup().get();
        assertTrue(screen.getSaturday);
        assertEquals("Old", screen.binding.alarmName.getText().toString());
        Calendar later = inHours(5);
        pick(screen.binding.timePickerOne, later);
        screen.binding.alarmName.setText("New");
        screen.binding.saveBtn.performClick();
        // The edit keeps id 42, so the alarm is set again under that same request code.
        waitFor(() -> scheduled(42) != null);
        Alarm edited = stored().get(0);
        assertEquals("New", edited.getTitle());
        assertEquals(later.get(Calendar.HOUR_OF_DAY), edited.getHour());
        assertTrue(edited.isRecurring() && edited.isWednesday() && edited.isSaturday() && !edited.isMonday());
        assertSet(42, AlarmReceiver.class, later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled(42).interval);
    }

    /**
     * A sleep time equal to the wakeup time is refused with a toast. With wakeup eight hours on,
     * both alarms of the pair start and go to SleepAndWakeupReceiver, each under its own code from
     * the stored pair.
     */
    @Test
    public void sleepAndWakeupPairIsStoredSetRefusedWhenEqualAndEdited() throws Exception {
        SleepingTimeActivity screen = Robolectric.buildActivity(SleepingTimeActivity.class).setup().get();
        Calendar sleep = inHours(1);
        pick(screen.binding.timePickerOne, sleep);
        pick(screen.binding.timePickerTwo, sleep);
        screen.binding.okBtn.performClick();
        assertEquals("Alarm scheduling failed, cannot proceed", ShadowToast.getTextOfLatestToast());

        Calendar wakeup = inHours(8);
        pick(screen.binding.timePickerTwo, wakeup);
        screen.binding.sunday.performClick();
        screen.binding.okBtn.performClick();
        assertTrue(screen.isFinishing());
        waitFor(() -> !storedPairs().isEmpty());
        SleepAndWakeup pair = storedPairs().get(0);
        assertTrue(pair.isStarted() && pair.isStartedTwo());
        assertSet(pair.getAlarmOne(), SleepAndWakeupReceiver.class, sleep.get(Calendar.HOUR_OF_DAY), sleep.get(Calendar.MINUTE));
        assertSet(pair.getAlarmIdTwo(), SleepAndWakeupReceiver.class, wakeup.get(Calendar.HOUR_OF_DAY), wakeup.get(Calendar.MINUTE));

        // Passing the pair under the "object" extra opens the screen in edit mode: Sunday shows as
        // picked, and moving the wakeup earlier reports an update.
        SleepingTimeActivity edit = Robolectric.buildActivity(SleepingTimeActivity.class,
                new Intent().putExtra("object", pair)).setup().get();
        assertTrue(edit.getSunday);
        Calendar earlier = inHours(6);
        pick(edit.binding.timePickerTwo, earlier);
        edit.binding.okBtn.performClick();
        assertEquals("Alarm is updated", ShadowToast.getTextOfLatestToast());
        // Computed outside the lambda so it is effectively final; the wait ends once the wakeup
        // alarm is set at the new time.
        long wakeupNow = nextTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        waitFor(() -> scheduled(pair.getAlarmIdTwo()).triggerAtTime == wakeupNow);
        SleepAndWakeup edited = storedPairs().get(0);
        assertEquals(earlier.get(Calendar.HOUR_OF_DAY), edited.getWakeupHour());
        assertTrue(edited.isRecurring() && edited.isSunday());
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled(pair.getAlarmIdTwo()).interval);
        assertSet(pair.getAlarmIdTwo(), SleepAndWakeupReceiver.class, earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        // The sleep alarm must keep its first time while only the wakeup alarm moves.
        assertSet(pair.getAlarmOne(), SleepAndWakeupReceiver.class, sleep.get(Calendar.HOUR_OF_DAY), sleep.get(Calendar.MINUTE));
    }

    /**
     * The tall screen gives both lists room to lay out a first row for row to read.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void listShowsBothKindsAndSwitchesAndDeletesThem() throws Exception {
        // An empty title must show as "Alarm", 15:05 as "03:05 PM", and the repeat days as Mon
        // only.
        Alarm alarm = new Alarm(7, 15, 5, "", 0, true, true, true, false, false, false, false, false, false, "PM", 1);
        Alarm next = new Alarm(8, 16, 0, "Next", 0, true, false, false, false, false, false, false, false, false, "PM", 1);
        SleepAndWakeup pair = new SleepAndWakeup(9, 23, 30, 7, 0, "Alarm", 0, false, false, false, false,
                false, false, false, false, false, "PM", "AM", false, 9, 10);
        SleepAndWakeup nextPair = new SleepAndWakeup(11, 22, 0, 6, 0, "Alarm", 0, true, false, false, false,
                false, false, false, false, false, "PM", "AM", false, 11, 12);
        onWorker(() -> {
            alarms().wakeupDao().insert(alarm);
            alarms().wakeupDao().insert(next);
            sleepAlarms().alarmDao().insert(pair);
            sleepAlarms().alarmDao().insert(nextPair);
            return null;
        });
        // The second alarm and pair are set before the list opens, so the end of the test can show
        // that deleting the first rows cancels none of their codes.
        next.schedule(TestSupport.context());
        nextPair.schedule(TestSupport.context());
        AlarmsActivity list = Robolectric.buildActivity(AlarmsActivity.class).setup().get();
        waitFor(() -> list.alarmListAdapter != null && list.sleepAlarmsAdapter != null);
        View alarmRow = row(list.binding.alarmRecyclerview);
        assertEquals("Alarm", text(alarmRow, R.id.alamrNameTxt));
        assertEquals("03:05 PM", text(alarmRow, R.id.time));
        assertEquals("Mon", text(alarmRow, R.id.repeatDays));
        View pairRow = row(list.binding.sleepTimeRecyclerView);
        assertEquals("11:30 PM", text(pairRow, R.id.sleepTime));
        assertEquals("07:00 AM", text(pairRow, R.id.wakeupTime));

        // Set first so that turning its switch off has an alarm to cancel under code 7.
        alarm.schedule(TestSupport.context());
        alarmRow.findViewById(R.id.alarmSwitchBtn).performClick();
        waitFor(() -> !stored().get(0).isStarted());
        assertNull(scheduled(7));
        // The pair's second switch must start its wakeup alarm under code 10 at 07:00.
        pairRow.findViewById(R.id.switchBtn2).performClick();
        waitFor(() -> storedPairs().get(0).isStartedTwo());
        assertSet(10, SleepAndWakeupReceiver.class, 7, 0);

        // Each deletion must leave one row per table and cancel code 10, which the switch set just
        // before.
        alarmRow.findViewById(R.id.deleteBtn).performClick();
        pairRow.findViewById(R.id.menuIcon).performClick();
        waitFor(() -> stored().size() == 1 && storedPairs().size() == 1);
        assertNull(scheduled(10));
        // The rows that now show the next alarm and pair leave them as they were.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Next", text(row(list.binding.alarmRecyclerview), R.id.alamrNameTxt));
        assertNotNull(scheduled(8));
        assertNotNull(scheduled(11));
        assertNull(scheduled(12));
    }

    /**
     * At 10:20:30, for instance, the earlier alarm fires at 09:20 tomorrow, about 23 hours on, and
     * the later at 11:20 today, at most an hour on; the bounds leave room for the dropped seconds.
     * Interval 0 shows the alarm is set to fire once, and cancelling removes only its own code.
     */
    @Test
    public void alarmIsSetForTodayWhileItsTimeIsAheadElseTomorrowAndCancelsUnderItsCode() {
        Calendar past = inHours(-1);
        Calendar ahead = inHours(1);
        Alarm earlier = new Alarm(21, past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), "", 0, false,
                false, false, false, false, false, false, false, false, "AM", 1);
        Alarm later = new Alarm(22, ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE), "", 0, false,
                false, false, false, false, false, false, false, false, "AM", 1);
        earlier.schedule(TestSupport.context());
        later.schedule(TestSupport.context());
        long now = System.currentTimeMillis();
        long hour = AlarmManager.INTERVAL_HOUR;
        assertTrue(scheduled(21).triggerAtTime - now > 22 * hour && scheduled(21).triggerAtTime - now <= 24 * hour);
        assertTrue(scheduled(22).triggerAtTime - now > 0 && scheduled(22).triggerAtTime - now <= hour);
        assertEquals(0, scheduled(21).interval);
        assertTrue(earlier.isStarted());

        earlier.cancelAlarm(TestSupport.context());
        assertNull(scheduled(21));
        assertFalse(earlier.isStarted());
        assertNotNull(scheduled(22));
    }

    /**
     * With no alarms the empty notice shows. A row inserted behind the screen appears only after
     * pause and resume, which must build a new adapter holding it and swap the notice for the
     * list.
     */
    @Test
    public void emptyListSaysSoUntilAnAlarmIsAdded() throws Exception {
        ActivityController<AlarmsActivity> controller = Robolectric.buildActivity(AlarmsActivity.class).setup();
        AlarmsActivity list = controller.get();
        waitFor(() -> list.alarmListAdapter != null && list.sleepAlarmsAdapter != null);
        assertEquals(View.VISIBLE, list.binding.noAlarmTxt.getVisibility());

        onWorker(() -> {
            alarms().wakeupDao().insert(new Alarm(3, 6, 0, "", 0, false, false, false, false, false, false, false, false, false, "AM", 1));
            return null;
        });
        // Kept so the wait can tell when resume has replaced the adapter.
        RecyclerView.Adapter<?> empty = list.alarmListAdapter;
        controller.pause().resume();
        waitFor(() -> list.alarmListAdapter != empty && list.alarmListAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, list.binding.alarmRecyclerview.getVisibility());
        assertEquals(View.GONE, list.binding.noAlarmTxt.getVisibility());
    }

    /**
     * Idles the main looper so pending adapter updates and layout have run, then returns the view
     * at position 0, or null when no first row is laid out.
     */
    private static View row(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.getLayoutManager().findViewByPosition(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
