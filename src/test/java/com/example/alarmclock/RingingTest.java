/*
 * Exercises the ringing path: an alarm scheduled through AlarmManager is fired, and its receiver
 * is expected to start a foreground service. That service's notification actions and full-screen
 * activity are then expected to snooze, stop or close it. The helpers share the shadow
 * AlarmManager and the shadow application, which records started and stopped services in order.
 * The tests also cover fallback to the default ringtone, weekday filtering of recurring alarms and
 * rescheduling after boot. Each test starts from a reset MyAppConfig.
 */
package com.example.alarmclock;

import static com.example.alarmclock.TestSupport.alarms;
import static com.example.alarmclock.TestSupport.context;
import static com.example.alarmclock.TestSupport.onWorker;
import static com.example.alarmclock.TestSupport.scheduled;
import static com.example.alarmclock.TestSupport.sleepAlarms;
import static com.example.alarmclock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.database.Alarm;
import com.example.database.SleepAndWakeup;
import com.example.recievers.AlarmReceiver;
import com.example.recievers.SleepAndWakeupReceiver;
import com.example.services.AlarmService;
import com.example.services.SleepTimeService;
import com.example.utils.MyAppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingingTest {

    private AlarmManager alarmManager;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshConfig();
        // Both fields are read by the helpers below; the shadow application queues started and
        // stopped service intents, and each get call removes the one it returns.
        alarmManager = context().getSystemService(AlarmManager.class);
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Fires the alarm set under the request code and returns the service its receiver started. */
    private Intent ring(int requestCode) {
        shadowOf(alarmManager).fireAlarm(scheduled(requestCode));
        shadowOf(Looper.getMainLooper()).idle();
        return app.getNextStartedService();
    }

    /**
     * Runs create and then startCommand with flags 0 and start id 1; the last foreground
     * notification is null unless the service called startForeground.
     */
    private static Notification notification(Class<? extends Service> service, Intent start) {
        Service running = Robolectric.buildService(service, start).create().startCommand(0, 1).get();
        return shadowOf(running).getLastForegroundNotification();
    }

    /** The notification's action with that title, sent as a tap would. */
    private static void tap(Notification notification, String title) throws Exception {
        for (Notification.Action action : notification.actions) {
            if (action.title.equals(title)) {
                action.actionIntent.send();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A snooze must reuse the same request code, target the given receiver and fire one minute
     * after the tap. If before is T and the tap takes 5 ms, triggerAtTime must fall in [T+60000,
     * T+60005].
     */
    private void assertSnoozed(int requestCode, Class<?> receiver, long before) {
        ScheduledAlarm snooze = scheduled(requestCode);
        assertEquals(receiver.getName(), shadowOf(snooze.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(snooze.triggerAtTime >= before + 60000 && snooze.triggerAtTime <= System.currentTimeMillis() + 60000);
    }

    @Test
    public void alarmRingsWithItsNotificationThenSnoozesAndCancels() throws Exception {
        // Scheduling registers the alarm under request code 5, which ring uses to find it.
        new Alarm(5, 7, 45, "Work", 0, true, false, false, false, false, false, false, false, false, "AM", 1)
                .schedule(context());
        Intent start = ring(5);
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        assertEquals("Work", start.getStringExtra(AlarmReceiver.TITLE));
        assertEquals(7, start.getIntExtra(AlarmReceiver.HOUR, 0));
        assertEquals(45, start.getIntExtra(AlarmReceiver.MINUTES, 0));
        assertEquals(5, start.getIntExtra(AlarmReceiver.WAKEUP_ID, 0));

        // The full-screen intent is expected to open FullScreenIntentActivity with a "Class" extra
        // naming the service that posted it.
        Notification notification = notification(AlarmService.class, start);
        Intent fullScreen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(FullScreenIntentActivity.class.getName(), fullScreen.getComponent().getClassName());
        assertEquals("AlarmService", fullScreen.getStringExtra("Class"));

        long before = System.currentTimeMillis();
        tap(notification, "Snooze");
        assertSnoozed(5, AlarmReceiver.class, before);
        // Snooze is expected to stop the service as well; because getNextStoppedService removes
        // what it returns, the check after Cancel needs a second stop.
        assertEquals(AlarmService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        tap(notification, "Cancel");
        assertEquals(AlarmService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void sleepAlarmRingsWithItsNotificationThenSnoozesAndCancels() throws Exception {
        // This pair is scheduled under request code 11, and its receiver is expected to pass the
        // wakeup time 6:30 to SleepTimeService.
        new SleepAndWakeup(8, 23, 0, 6, 30, "Alarm", 0, false, false, false, false, false, false, false,
                false, false, "PM", "AM", false, 8, 11).scheduleWakeupALarm(context());
        Intent start = ring(11);
        assertEquals(SleepTimeService.class.getName(), start.getComponent().getClassName());
        assertEquals(6, start.getIntExtra(SleepAndWakeupReceiver.HOUR, 0));
        assertEquals(30, start.getIntExtra(SleepAndWakeupReceiver.MINUTE, 0));
        assertEquals(11, start.getIntExtra(SleepAndWakeupReceiver.ID, 0));

        Notification notification = notification(SleepTimeService.class, start);
        assertEquals("SleepTimeService", shadowOf(notification.fullScreenIntent).getSavedIntent().getStringExtra("Class"));

        long before = System.currentTimeMillis();
        tap(notification, "Snooze");
        assertSnoozed(11, SleepAndWakeupReceiver.class, before);
        assertEquals(SleepTimeService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        tap(notification, "Cancel");
        assertEquals(SleepTimeService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void anUnreadableToneRingsTheDefaultOneAndAStopRequestRingsNothingMore() throws Exception {
        context().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // The default ringtone is registered with a 1000 ms duration, because ShadowMediaPlayer
        // rejects data sources it has no media info for.
        DataSource ringtone = DataSource.toDataSource(context(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        ShadowMediaPlayer.addMediaInfo(ringtone, new ShadowMediaPlayer.MediaInfo(1000, 0));
        String missing = context().getCacheDir() + "/Gone.ogg";
        // The missing path is set to throw FileNotFoundException when used as a data source, and
        // both configured tones point at it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new FileNotFoundException(missing));
        MyAppConfig.getInstance().setRingtone(missing);
        MyAppConfig.getInstance().setRingtoneTwo(missing);
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the services construct, so the last one is the player left in
        // use after any fallback.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
        for (Class<? extends Service> service : Arrays.asList(AlarmService.class, SleepTimeService.class)) {
            ServiceController<? extends Service> ringing = Robolectric.buildService(service, new Intent()).create().startCommand(0, 1);
            MediaPlayer tone = players.get(players.size() - 1);
            // The player in use is expected to fall back to the default ringtone and to be
            // playing.
            assertEquals(ringtone, shadowOf(tone).getDataSource());
            assertTrue(tone.isPlaying());

            int created = players.size();
            // A second start with the "stops" extra (start id 2) must make the service stop itself
            // without creating another player.
            ringing.withIntent(new Intent().putExtra("stops", true)).startCommand(0, 2);
            assertTrue(shadowOf(ringing.get()).isStoppedBySelf());
            assertEquals(created, players.size());
        }
    }

    @Test
    public void recurringAlarmRingsOnlyOnAChosenWeekday() {
        // Indexed by Calendar.DAY_OF_WEEK, whose values run from 1 for Sunday to 7, so index 0 is
        // never used.
        boolean[] today = new boolean[8];
        today[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)] = true;
        boolean[] tomorrow = new boolean[8];
        // Wraps Saturday (7) to Sunday (1); any other day moves up by one, so Tuesday (3) gives 4.
        tomorrow[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7 + 1] = true;
        for (boolean[] days : new boolean[][]{today, tomorrow}) {
            // Request code 1 marks only today and 2 only tomorrow; the days are passed Monday
            // through Sunday.
            new Alarm(days == today ? 1 : 2, 9, 0, "Gym", 0, true, true, days[Calendar.MONDAY], days[Calendar.TUESDAY],
                    days[Calendar.WEDNESDAY], days[Calendar.THURSDAY], days[Calendar.FRIDAY],
                    days[Calendar.SATURDAY], days[Calendar.SUNDAY], "AM", 1).schedule(context());
        }
        assertEquals(AlarmService.class.getName(), ring(1).getComponent().getClassName());
        // Tomorrow's alarm fires today, so its receiver is expected to start no service, and ring
        // returns null.
        assertNull(ring(2));
    }

    @Test
    public void fullScreenAlarmStopsSnoozesAndClosesOnDecline() throws Exception {
        // Supplies the same extras the receiver is shown putting on the service intent in the
        // first test.
        Intent start = new Intent(context(), AlarmService.class).putExtra(AlarmReceiver.TITLE, "Work")
                .putExtra(AlarmReceiver.HOUR, 7).putExtra(AlarmReceiver.MINUTES, 45).putExtra(AlarmReceiver.WAKEUP_ID, 5);
        Intent fullScreen = shadowOf(notification(AlarmService.class, start).fullScreenIntent).getSavedIntent();
        // Reports the keyguard as locked, so each activity below runs as it would over a locked
        // screen.
        shadowOf(context().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);

        // Each case builds a new activity from the same full-screen intent, so each button is
        // tested on a fresh screen.
        FullScreenIntentActivity stopped = Robolectric.buildActivity(FullScreenIntentActivity.class, fullScreen).setup().get();
        stopped.binding.stopBtn.performClick();
        assertEquals(AlarmService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertTrue(stopped.isFinishing());

        long before = System.currentTimeMillis();
        FullScreenIntentActivity snoozed = Robolectric.buildActivity(FullScreenIntentActivity.class, fullScreen).setup().get();
        snoozed.binding.snoozeBtn.performClick();
        assertSnoozed(5, AlarmReceiver.class, before);
        assertTrue(snoozed.isFinishing());

        FullScreenIntentActivity declined = Robolectric.buildActivity(FullScreenIntentActivity.class, fullScreen).setup().get();
        // The activity must be listening through LocalBroadcastManager; its sendBroadcast delivers
        // through a main-looper handler, hence the idle before the check.
        LocalBroadcastManager.getInstance(context()).sendBroadcast(new Intent("Decline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());
    }

    @Test
    public void rebootSetsAgainOnlyTheAlarmsSwitchedOn() throws Exception {
        // Room refuses queries on the main thread, so the inserts run on a worker thread that
        // onWorker joins. They go to the database names the app's boot handling is expected to
        // read.
        onWorker(() -> {
            // One alarm switched on, one switched off, and one sleep pair switched on under
            // request code 3.
            alarms().wakeupDao().insert(new Alarm(1, 6, 0, "On", 0, true, false, false, false, false, false, false, false, false, "AM", 1));
            alarms().wakeupDao().insert(new Alarm(2, 6, 0, "Off", 0, false, false, false, false, false, false, false, false, false, "AM", 1));
            sleepAlarms().alarmDao().insert(new SleepAndWakeup(3, 22, 0, 6, 0, "Alarm", 0, true, false, false, false,
                    false, false, false, false, false, "PM", "AM", false, 3, 4));
            return null;
        });
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Exactly two alarms are expected: the switched-on alarm and the sleep pair. The
        // switched-off alarm under request code 2 must stay unscheduled.
        waitFor(() -> shadowOf(alarmManager).getScheduledAlarms().size() == 2);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(scheduled(1).operation).getSavedIntent().getComponent().getClassName());
        assertEquals(SleepAndWakeupReceiver.class.getName(), shadowOf(scheduled(3).operation).getSavedIntent().getComponent().getClassName());
    }
}
