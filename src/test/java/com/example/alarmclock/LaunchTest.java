/*
 * Checks what a launch produces and how the splash screen handles the remote database. The first
 * test expects the notification channels to exist before any activity runs. It then expects the
 * splash's start button to open onboarding, and to open MainActivity once MainActivity has been
 * set up. The second test expects stored ad ids to be replaced only when the remote count is above
 * the stored one. Each test starts from a reset MyAppConfig and the local API server, and tearDown
 * clears the remote-database property.
 */
package com.example.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.utils.MyAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Holds the JSON files that remoteDatabase writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Resets the MyAppConfig singleton so a count or ids stored by an earlier test cannot leak
        // into this one.
        TestSupport.freshConfig();
        TestSupport.startApiServer();
    }

    @After
    public void tearDown() {
        // Without this, the next test would be pointed at a file inside a temporary folder that
        // has already been deleted.
        System.clearProperty("firebase.database.file");
    }

    /** Starts the app as Android does: App first, then the manifest's launcher activity. */
    @Test
    public void launcherShowsStartButtonThenOnboardingThenHome() throws Exception {
        Context context = TestSupport.context();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // No activity has been built yet, so these channels must come from application startup,
        // which Robolectric runs before the test.
        assertNotNull(notifications.getNotificationChannel(App.channelId));
        assertNotNull(notifications.getNotificationChannel(App.channelId1));

        // The launcher is resolved from the manifest rather than named, so the SplashScreen cast
        // below fails if the manifest's launcher changes.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SplashScreen splash = (SplashScreen) Robolectric.buildActivity(launcher, launch).setup().get();

        // waitFor pumps the main looper for up to 15 seconds until the animation view is gone.
        TestSupport.waitFor(() -> splash.binding.lottieFile.getVisibility() == View.GONE);
        // Advances Robolectric's clock by one second, running callbacks posted with a delay,
        // before the button row is expected to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.binding.llBtn.getVisibility());
        // getNextStartedActivity only returns the recorded intent; nothing is actually launched.
        splash.binding.satrtBtn.performClick();
        assertEquals(OnboardingScreenActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The config is reset only in setUp, so this setup persists for the second splash below,
        // which is then expected to skip onboarding.
        Robolectric.buildActivity(MainActivity.class).setup();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        again.binding.satrtBtn.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a remote database with Meta.count set to count and five ad ids, then points the
     * system property at it; count 4 gives "count": 4.
     */
    private void remoteDatabase(int count) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("{\"Meta\": {\"count\": " + count + ", \"version\": \"1.0.9\"},"
                + " \"AdIds\": {\"appId\": \"app-1\", \"intId\": \"int-1\", \"natId\": \"nat-1\","
                + " \"banId\": \"ban-1\", \"openId\": \"open-1\"}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    @Test
    public void higherRemoteCountBringsNewAdIdsAndAnotherKeepsTheStoredOnes() throws Exception {
        MyAppConfig config = MyAppConfig.getInstance();
        // Stored count 3 against remote count 4 is the case in which the ids are expected to be
        // copied and the count updated to 4.
        config.setCount(3);
        remoteDatabase(4);
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(4, config.getCount());
        assertEquals("app-1", config.getAdmobAppId());
        assertEquals("int-1", config.getInterstitialId());
        assertEquals("nat-1", config.getNativeId());
        assertEquals("ban-1", config.getBannerId());
        assertEquals("open-1", config.getAppOpenId());

        // Same remote count 4 as the stored count 4: the changed interstitial id must survive, so
        // an equal count copies nothing.
        config.setInterstitialId("kept");
        remoteDatabase(4);
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(4, config.getCount());
        assertEquals("kept", config.getInterstitialId());
    }
}
