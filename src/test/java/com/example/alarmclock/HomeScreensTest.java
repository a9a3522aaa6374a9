/*
 * Exercises the onboarding, home, drawer, exit and stopwatch screens under Robolectric by clicking
 * their views and reading what the shadows record. Started activities sit in a queue that each
 * getNextStartedActivity call pops, so tests read the intent a click produced before the next
 * click that starts one. The drawer slide and the stopwatch ticks are driven by idling or
 * advancing the paused main looper rather than by real waiting.
 */
package com.example.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Resets the shared configuration through TestSupport before each test.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshConfig();
    }

    /**
     * Pops the oldest unread started intent and returns its target class name; when nothing was
     * started the call throws and the test fails.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * On three onboarding pages, progress shows 33, 66 and then 100, and the previous button is
     * hidden only on the first. Next on the last page opens MainActivity and finishes onboarding;
     * skip does the same from the first page.
     */
    @Test
    public void onboardingPagesForwardAndBackThenOpensHome() {
        OnboardingScreenActivity onboarding = Robolectric.buildActivity(OnboardingScreenActivity.class).setup().get();
        assertEquals(3, onboarding.binding.viewpager.getAdapter().getCount());
        assertEquals(33, onboarding.binding.progressBar.getProgress());
        assertEquals(View.GONE, onboarding.binding.previousBtn.getVisibility());

        onboarding.binding.nextBtn.performClick();
        assertEquals(1, onboarding.binding.viewpager.getCurrentItem());
        assertEquals(66, onboarding.binding.progressBar.getProgress());
        assertEquals(View.VISIBLE, onboarding.binding.previousBtn.getVisibility());
        onboarding.binding.nextBtn.performClick();
        assertEquals(100, onboarding.binding.progressBar.getProgress());
        onboarding.binding.previousBtn.performClick();
        assertEquals(1, onboarding.binding.viewpager.getCurrentItem());
        assertEquals(66, onboarding.binding.progressBar.getProgress());

        // From page two, the first click reaches the last page and the second leaves onboarding.
        onboarding.binding.nextBtn.performClick();
        onboarding.binding.nextBtn.performClick();
        assertEquals(MainActivity.class.getName(), next(onboarding));
        assertTrue(onboarding.isFinishing());

        OnboardingScreenActivity skipped = Robolectric.buildActivity(OnboardingScreenActivity.class).setup().get();
        skipped.binding.skipTxt.performClick();
        assertEquals(MainActivity.class.getName(), next(skipped));
    }

    /**
     * Notification access is granted before the screen starts, so no click is blocked. The two
     * arrays pair each button with the screen it opens by index, and each intent is read before
     * the next click.
     */
    @Test
    public void homeButtonsOpenTheirScreensOnceNotificationsAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        View[] buttons = {home.binding.prayerTimeBtn, home.binding.stopwatchBtn, home.binding.calendarView,
                home.binding.alarmBtn, home.binding.sleepingTime, home.binding.addAlarm, home.binding.viewBack};
        Class<?>[] screens = {PrayerTimeActivity.class, StopWatchActivity.class, CalendarViewActivity.class,
                AlarmsActivity.class, SleepingTimeActivity.class, SetAlarmActivity.class, ExitActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), next(home));
        }
    }

    /**
     * Without notification access, setup requests it, and the test answers that request as denied
     * by passing its own code back. Any intent started during setup is dropped, so the later null
     * check sees only the clicks. Both alarm buttons must then only toast, and the snackbar's
     * action must open the app's notification settings and finish home.
     */
    @Test
    public void refusedNotificationsBlockAlarmScreensAndOfferSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        shadowOf(home).getNextStartedActivity();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs work the denial queued on the main looper before the clicks.
        shadowOf(Looper.getMainLooper()).idle();

        home.binding.sleepingTime.performClick();
        home.binding.addAlarm.performClick();
        assertEquals("Grant Notification Permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(snackbar.getText().toString().startsWith(home.getString(R.string.app_name)));
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(home.isFinishing());
    }

    /**
     * The drawer button must open the drawer. Three items open ACTION_VIEW links, rate us being a
     * market: link built from the package name; share wraps text ending in the store link in a
     * chooser; exit opens ExitActivity and closes the drawer.
     */
    @Test
    public void drawerOpensAndItsItemsOpenLinksShareAndExit() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.binding.drawer.performClick();
        settle(home);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        int[] items = {R.id.more_apps, R.id.privacy_policy, R.id.rate_us};
        String[] links = {home.getString(R.string.more_apps_link), home.getString(R.string.privacy_policy_link),
                "market://details?id=" + home.getPackageName()};
        for (int i = 0; i < items.length; i++) {
            home.binding.navigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[i], opened.getDataString());
        }

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("play.google.com/store/apps/details?id=" + home.getPackageName()));

        home.binding.navigationView.getMenu().performIdentifierAction(R.id.exit, 0);
        assertEquals(ExitActivity.class.getName(), next(home));
        settle(home);
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The host draws no frames, so the drawer's slide is stepped to its end as a frame would. */
    private static void settle(MainActivity home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.binding.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitButtonEndsTheTask() {
        // The exit button must finish the screen.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.exitBtn).performClick();
        assertTrue(exit.isFinishing());
    }

    /**
     * After start and 2.5 s of main-looper time, the text must show one to nine whole seconds with
     * milliseconds. A lap numbered 0 then copies that text with its dot turned to a colon, since
     * idle does not move the clock.
     */
    @Test
    public void stopwatchRunsTakesLapsPausesAndRestarts() {
        ActivityController<StopWatchActivity> screen = Robolectric.buildActivity(StopWatchActivity.class).setup();
        StopWatchActivity stopwatch = screen.get();
        stopwatch.binding.startBtn.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        String shown = stopwatch.binding.stopwatchTxt.getText().toString();
        assertTrue(shown, shown.matches("00:00:0[1-9]\\.\\d{3}"));

        stopwatch.binding.lapsBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView laps = stopwatch.binding.recyclerView;
        assertEquals(1, laps.getAdapter().getItemCount());
        View row = laps.getLayoutManager().findViewByPosition(0);
        assertEquals("0", ((TextView) row.findViewById(R.id.lap)).getText().toString());
        assertEquals(shown.replace('.', ':'), ((TextView) row.findViewById(R.id.lapTime)).getText().toString());

        // A second press pauses: the label becomes Resume and restart appears. Restart clears the
        // laps, drops the milliseconds from the shown time and sets the label back to Start.
        stopwatch.binding.startBtn.performClick();
        assertEquals("Resume", stopwatch.binding.startTxt.getText().toString());
        assertEquals(View.VISIBLE, stopwatch.binding.restartBtn.getVisibility());
        stopwatch.binding.restartBtn.performClick();
        assertEquals(0, laps.getAdapter().getItemCount());
        assertEquals("00:00:00", stopwatch.binding.stopwatchTxt.getText().toString());
        assertEquals("Start", stopwatch.binding.startTxt.getText().toString());

        // A busy main thread delays the ticks, and the shown time still follows the clock.
        stopwatch.binding.startBtn.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        shown = stopwatch.binding.stopwatchTxt.getText().toString();
        assertTrue(shown, shown.startsWith("00:00:05."));

        // Once the screen is gone, the last tick already posted is the last one.
        screen.pause().stop().destroy();
        // The first 20 ms fixes the text; one more second of idling must leave it unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        String last = stopwatch.binding.stopwatchTxt.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(last, stopwatch.binding.stopwatchTxt.getText().toString());
    }
}
