package com.example.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshConfig();
    }

    /** Starts the app as Android does: App first, then the manifest's launcher activity. */
    @Test
    public void launcherShowsStartButtonThenOnboardingThenHome() throws Exception {
        Context context = TestSupport.context();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(App.channelId));
        assertNotNull(notifications.getNotificationChannel(App.channelId1));

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SplashScreen splash = (SplashScreen) Robolectric.buildActivity(launcher, launch).setup().get();

        TestSupport.waitFor(() -> splash.binding.llBtn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.binding.lottieFile.getVisibility());
        splash.binding.satrtBtn.performClick();
        assertEquals(OnboardingScreenActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class).setup();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        again.binding.satrtBtn.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
