/*
 * Stand-in for the prayer-times and calendar web API (api.aladhan.com), which can't be reached
 * here. It answers the three calls the app makes, in the JSON shape its models read:
 *   GET /v1/timingsByCity?city=&country=&date=DD-MM-YYYY  the day's prayer times of a known city
 *   GET /v1/gToH?date=DD-MM-YYYY                          that day in the Hijri calendar
 *   GET /v1/gToHCalendar/{month}/{year}                   one such day for each day of the month
 * Run: java stubs/server/webapi/PrayerApiServer.java PORT, then start the app with
 * -Dapi.base.url=http://127.0.0.1:PORT/
 */
package webapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PrayerApiServer {

    /** name, latitude, longitude, time zone */
    static final String[][] CITIES = {
            {"Makkah", "21.4225", "39.8262", "Asia/Riyadh"},
            {"Madinah", "24.4672", "39.6111", "Asia/Riyadh"},
            {"Riyadh", "24.7136", "46.6753", "Asia/Riyadh"},
            {"Dubai", "25.2048", "55.2708", "Asia/Dubai"},
            {"Cairo", "30.0444", "31.2357", "Africa/Cairo"},
            {"Istanbul", "41.0082", "28.9784", "Europe/Istanbul"},
            {"Karachi", "24.8607", "67.0011", "Asia/Karachi"},
            {"Lahore", "31.5204", "74.3587", "Asia/Karachi"},
            {"Jakarta", "-6.2088", "106.8456", "Asia/Jakarta"},
            {"Kuala Lumpur", "3.1390", "101.6869", "Asia/Kuala_Lumpur"},
    };
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d-M-yyyy");
    static final Locale ARABIC = new Locale("ar");

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", PrayerApiServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String data;
        try {
            if (path.equals("/v1/timingsByCity")) {
                data = timings(query.getOrDefault("city", ""), query.getOrDefault("date", ""));
            } else if (path.equals("/v1/gToH")) {
                data = entry(LocalDate.parse(query.getOrDefault("date", ""), DATE));
            } else if (path.startsWith("/v1/gToHCalendar/")) {
                String[] parts = path.split("/");
                LocalDate first = LocalDate.of(Integer.parseInt(parts[4]), Integer.parseInt(parts[3]), 1);
                StringBuilder days = new StringBuilder("[");
                for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                    days.append(day.equals(first) ? "" : ",").append(entry(day));
                }
                data = days.append("]").toString();
            } else {
                status = 404;
                data = "\"Not found\"";
            }
        } catch (DateTimeException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            status = 400;
            data = "\"" + e.getMessage().replace("\"", "'") + "\"";
        }
        byte[] body = String.format("{\"code\":%d,\"status\":\"%s\",\"data\":%s}", status,
                status == 200 ? "OK" : "Bad Request", data).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** The times of the Muslim World League method: Fajr at 18 degrees, Isha at 17, Asr at one shadow length. */
    static String timings(String name, String date) {
        // Only the ten cities in CITIES can be found, and the country parameter is never read,
        // since handle passes just the city; the real service looks up any city together with its
        // country.
        for (String[] city : CITIES) {
            if (city[0].equalsIgnoreCase(name.trim())) {
                ZoneId zone = ZoneId.of(city[3]);
                LocalDate day = date.isEmpty() ? LocalDate.now(zone) : LocalDate.parse(date, DATE);
                Sun sun = new Sun(day, Double.parseDouble(city[1]), Double.parseDouble(city[2]),
                        zone.getRules().getOffset(day.atTime(12, 0)).getTotalSeconds() / 3600.0);
                double sunset = sun.angleTime(0.833, 18, false);
                // The timings object here holds only these seven times and the data holds no date
                // or meta parts, whereas the real service also returns other times such as Imsak
                // and Midnight.
                return String.format("{\"timings\":{\"Fajr\":\"%s\",\"Sunrise\":\"%s\",\"Dhuhr\":\"%s\",\"Asr\":\"%s\",\"Sunset\":\"%s\",\"Maghrib\":\"%s\",\"Isha\":\"%s\"}}",
                        sun.clock(sun.angleTime(18, 5, true)), sun.clock(sun.angleTime(0.833, 6, true)),
                        sun.clock(sun.midDay(12)), sun.clock(sun.asrTime(1, 13)), sun.clock(sunset),
                        sun.clock(sunset), sun.clock(sun.angleTime(17, 18, false)));
            }
        }
        throw new IllegalArgumentException("Unable to find the city " + name);
    }

    /** One day in both calendars, as the gToH calls give it. */
    static String entry(LocalDate date) {
        return "{\"hijri\":" + day(HijrahDate.from(date), "AH", "Anno Hegirae")
                + ",\"gregorian\":" + day(date, "AD", "Anno Domini") + "}";
    }

    static String day(ChronoLocalDate date, String abbreviated, String expanded) {
        return String.format("{\"date\":\"%s\",\"day\":\"%s\",\"weekday\":{\"en\":\"%s\",\"ar\":\"%s\"},"
                        + "\"month\":{\"number\":%s,\"en\":\"%s\",\"ar\":\"%s\"},\"year\":\"%s\","
                        + "\"designation\":{\"abbreviated\":\"%s\",\"expanded\":\"%s\"}}",
                format(date, "dd-MM-yyyy", Locale.ENGLISH), format(date, "dd", Locale.ENGLISH),
                format(date, "EEEE", Locale.ENGLISH), format(date, "EEEE", ARABIC),
                format(date, "M", Locale.ENGLISH), format(date, "MMMM", Locale.ENGLISH),
                format(date, "MMMM", ARABIC), format(date, "yyyy", Locale.ENGLISH), abbreviated, expanded);
    }

    static String format(ChronoLocalDate date, String pattern, Locale locale) {
        return DateTimeFormatter.ofPattern(pattern, locale).format(date);
    }

    /** The sun's declination and the equation of time for one day and place, in degrees and hours. */
    static class Sun {
        final double julianDate, latitude, longitude, zone;

        Sun(LocalDate day, double latitude, double longitude, double zone) {
            this.julianDate = day.toEpochDay() + 2440587.5 - longitude / (15 * 24);
            this.latitude = latitude;
            this.longitude = longitude;
            this.zone = zone;
        }

        /** {declination, equation of time} at hour of the day. */
        double[] position(double hour) {
            double d = julianDate + hour / 24 - 2451545.0;
            double g = fix(357.529 + 0.98560028 * d, 360);
            double q = fix(280.459 + 0.98564736 * d, 360);
            double l = fix(q + 1.915 * sin(g) + 0.020 * sin(2 * g), 360);
            double e = 23.439 - 0.00000036 * d;
            double rightAscension = fix(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15, 24);
            return new double[]{Math.toDegrees(Math.asin(sin(e) * sin(l))), q / 15 - rightAscension};
        }

        double midDay(double hour) {
            return fix(12 - position(hour)[1], 24);
        }

        /** When the sun stands angle degrees below the horizon, before noon or after it. */
        double angleTime(double angle, double hour, boolean beforeNoon) {
            double declination = position(hour)[0];
            double t = Math.toDegrees(Math.acos((-sin(angle) - sin(declination) * sin(latitude))
                    / (cos(declination) * cos(latitude)))) / 15;
            return midDay(hour) + (beforeNoon ? -t : t);
        }

        /** When a thing's shadow is factor times its length plus its shadow at noon. */
        double asrTime(double factor, double hour) {
            double declination = position(hour)[0];
            double angle = -Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
            return angleTime(angle, hour, false);
        }

        /** Local "HH:mm" of a time in hours of mean solar time at the place. */
        String clock(double time) {
            long minutes = Math.round(fix(time + zone - longitude / 15, 24) * 60);
            return String.format(Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60);
        }

        static double fix(double value, double range) {
            double fixed = value % range;
            return fixed < 0 ? fixed + range : fixed;
        }

        static double sin(double degrees) {
            return Math.sin(Math.toRadians(degrees));
        }

        static double cos(double degrees) {
            return Math.cos(Math.toRadians(degrees));
        }
    }
}
