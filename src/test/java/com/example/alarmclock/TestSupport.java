package com.example.alarmclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.example.database.Alarm;
import com.example.database.AlarmDatabase;
import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDatabase;
import com.example.utils.MyAppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import com.sun.net.httpserver.HttpServer;

import webapi.PrayerApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** What the tests share: a fresh MyAppConfig, the databases off the main thread, and waiting. */
final class TestSupport {

    /** MyAppConfig keeps its first context for the JVM; each test gets its own app and prefs. */
    static void freshConfig() throws Exception {
        Field instance = MyAppConfig.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MyAppConfig.initInstance(RuntimeEnvironment.getApplication());
    }

    private static HttpServer apiServer;

    /** The web API's stand-in from stubs/, once for the JVM, with the base-URL setting on it. */
    static void startApiServer() throws IOException {
        if (apiServer == null) {
            apiServer = PrayerApiServer.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + apiServer.getAddress().getPort() + "/");
        }
    }

    /** Room refuses the main thread, which the test runs on. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Thread thread = new Thread(task);
        thread.start();
        thread.join();
        return task.get();
    }

    static AlarmDatabase alarms() {
        return Room.databaseBuilder(context(), AlarmDatabase.class, "wakeup_table").build();
    }

    static SleepAndWakeupDatabase sleepAlarms() {
        return Room.databaseBuilder(context(), SleepAndWakeupDatabase.class, "alarm_table").build();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the app's background threads and callbacks meet the condition. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next time hour:minute comes, today or tomorrow. */
    static long nextTime(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        return time.getTimeInMillis();
    }

    static Calendar inHours(int hours) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, hours);
        return time;
    }

    /** The alarm set under a request code, or null. */
    static ScheduledAlarm scheduled(int requestCode) {
        AlarmManager alarmManager = context().getSystemService(AlarmManager.class);
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                return alarm;
            }
        }
        return null;
    }

    static List<Alarm> stored() {
        try {
            return onWorker(() -> alarms().wakeupDao().getAll());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static List<SleepAndWakeup> storedPairs() {
        try {
            return onWorker(() -> sleepAlarms().alarmDao().getAll());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
