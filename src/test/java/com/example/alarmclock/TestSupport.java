package com.example.alarmclock;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.example.database.AlarmDatabase;
import com.example.database.SleepAndWakeupDatabase;
import com.example.utils.MyAppConfig;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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
}
