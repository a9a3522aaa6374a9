/*
 * Drives the prayer-time and calendar screens against the local API server started in setUp,
 * reading the views through their bindings. A search is expected to fill the city's times in
 * 12-hour form and clear the input, while an unknown city leaves the last result and the typed
 * text in place. The calendar is expected to show today in Hijri, switch to Gregorian and back,
 * and show a toast when the API cannot be reached.
 */
package com.example.alarmclock;

import static com.example.alarmclock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerAndCalendarTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshConfig();
        TestSupport.startApiServer();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Types the city and clicks like a user; results arrive asynchronously, so callers wait on the
     * city name before reading the times.
     */
    private static void search(PrayerTimeActivity screen, String city) {
        screen.binding.editTxt.setText(city);
        screen.binding.searchBtn.performClick();
    }

    @Test
    public void searchShowsTheCitysPrayerTimesAndIgnoresAnUnknownCity() throws Exception {
        PrayerTimeActivity screen = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
        search(screen, "Makkah");
        waitFor(() -> text(screen.binding.cityName).equals("Makkah"));
        // Fajr and sunrise are expected before noon and the other five after, each with a
        // two-digit hour and minute such as "05:12 am".
        TextView[] am = {screen.binding.fajrTime, screen.binding.sunriseTime};
        TextView[] pm = {screen.binding.zoharTime, screen.binding.asarTime, screen.binding.sunsetTime,
                screen.binding.maghribTime, screen.binding.ishaTime};
        for (TextView time : am) {
            assertTrue(text(time), text(time).matches("\\d\\d:\\d\\d am"));
        }
        for (TextView time : pm) {
            assertTrue(text(time), text(time).matches("\\d\\d:\\d\\d pm"));
        }
        // A successful search clears the input field.
        assertEquals("", text(screen.binding.editTxt));
        String makkahFajr = text(screen.binding.fajrTime);

        search(screen, "Istanbul");
        waitFor(() -> text(screen.binding.cityName).equals("Istanbul"));
        // A different fajr time shows that the views were refilled rather than left holding
        // Makkah's values.
        assertNotEquals(makkahFajr, text(screen.binding.fajrTime));

        String istanbulFajr = text(screen.binding.fajrTime);
        search(screen, "Atlantis");
        // An unknown city changes nothing visible, so there is no condition to wait for; the loop
        // pumps the looper for about one second (50 × 20 ms) to let any late response land before
        // the checks.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Istanbul", text(screen.binding.cityName));
        assertEquals(istanbulFajr, text(screen.binding.fajrTime));
        // Unlike a successful search, a failed one keeps the typed text.
        assertEquals("Atlantis", text(screen.binding.editTxt));
    }

    @Test
    public void calendarShowsTodayInHijriThenGregorianThenHijriAgain() throws Exception {
        CalendarViewActivity screen = Robolectric.buildActivity(CalendarViewActivity.class).setup().get();
        waitFor(() -> screen.binding.loadingGif.getVisibility() == View.GONE);
        // Expected values come from java.time's Hijri calendar for today; the day is zero-padded
        // with a trailing dash, so day 7 gives "07-", and the year is followed by "AH".
        HijrahDate hijri = HijrahDate.now();
        String hijriDate = String.format(Locale.ROOT, "%02d-", hijri.get(ChronoField.DAY_OF_MONTH));
        String hijriYear = hijri.get(ChronoField.YEAR) + "AH";
        // The month name is expected in Arabic.
        assertEquals(DateTimeFormatter.ofPattern("MMMM", new Locale("ar")).format(hijri), text(screen.binding.month));
        assertTrue(text(screen.binding.dateTxt).startsWith(hijriDate) && text(screen.binding.dateTxt).endsWith(hijriYear));
        // The weekday is expected as an English name followed by an Arabic name in parentheses
        // with inner spaces.
        assertTrue(text(screen.binding.weekday), text(screen.binding.weekday).matches("[A-Za-z]+\\( \\p{IsArabic}+ \\)"));

        screen.binding.gregorian.performClick();
        LocalDate today = LocalDate.now();
        // Expected Gregorian text is the day, full English month and four-digit year joined by
        // dashes, plus " AD".
        String gregorian = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.ENGLISH).format(today) + " AD";
        waitFor(() -> text(screen.binding.dateTxt).equals(gregorian));
        assertEquals(DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH).format(today), text(screen.binding.weekday));
        assertEquals("English Date", text(screen.binding.islamicCalendarTxt));

        screen.binding.hijriBtn.performClick();
        // Only the year suffix is checked after switching back to Hijri.
        waitFor(() -> text(screen.binding.dateTxt).endsWith(hijriYear));
        assertEquals("Islamic Date", text(screen.binding.islamicCalendarTxt));
    }

    @Test
    public void calendarThatCannotReachTheApiStopsLoadingAndSaysSo() throws Exception {
        // startApiServer sets this property only the first time in the JVM, so the old value is
        // saved and restored in finally; otherwise later tests would lose the server.
        String api = System.getProperty("api.base.url");
        int port;
        // Port 0 picks a free port, and the socket closes at the end of the try, so connections to
        // that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/");
        try {
            CalendarViewActivity screen = Robolectric.buildActivity(CalendarViewActivity.class).setup().get();
            // The loading animation is expected to be hidden even when the request fails.
            waitFor(() -> screen.binding.loadingGif.getVisibility() == View.GONE);
            assertEquals("Sorry! Can't Load The Date", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.base.url", api);
        }
    }
}
