// Part of the replacement room-booking backend: the date and time formats on the wire, as the
// app writes and reads them (Gson "MM/dd/yyyy hh:mm:ss a" for Date fields, local ISO strings
// without a real zone for the booking and query ranges, and the {timezone} path value, which is
// minus the client's UTC offset in minutes).
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class Times {

    private Times() {
    }

    /** The pattern of the app's MISACommon.createGsonISODate(). */
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    static final DateTimeFormatter ISO_OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);

    /** The {timezone} value of this machine: minus its UTC offset in minutes. */
    static int defaultTimezone() {
        return -ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
    }

    /** A {timezone} value is minus the offset in minutes: -420 is UTC+07:00. */
    static ZoneOffset offset(int timezone) {
        return ZoneOffset.ofTotalSeconds(-timezone * 60);
    }

    static boolean validTimezone(int timezone) {
        return Math.abs(timezone) <= 18 * 60;
    }

    /**
     * Reads a client wall-clock value: "yyyy-MM-ddTHH:mm:ss[.SSS][Z|+07:00]" (the zone part is
     * dropped, the app writes local time with a literal Z), or the Gson Date pattern.
     */
    static LocalDateTime parseLocal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String s = value.trim();
        if (s.indexOf('/') > 0) {
            return LocalDateTime.parse(s, APP_DATE);
        }
        if (s.length() == 10) {
            return LocalDate.parse(s).atStartOfDay();
        }
        if (s.length() >= 19 && s.charAt(16) == ':') {
            return LocalDateTime.parse(s.substring(0, 19));
        }
        return LocalDateTime.parse(s.substring(0, 16));
    }

    /** The offset written in an ISO value such as "2024-03-15T10:20:30.123+07:00", else null. */
    static ZoneOffset offsetIn(String value) {
        if (value == null || value.length() <= 19) {
            return null;
        }
        String tail = value.substring(19).replaceFirst("^\\.\\d+", "");
        if (tail.isEmpty() || tail.equals("Z")) {
            return null;
        }
        return ZoneOffset.of(tail);
    }

    /** "HH:mm:ss" (or "HH:mm") to a time of day; null when absent. */
    static LocalTime parseHour(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String s = value.trim();
        return LocalTime.parse(s.length() == 5 ? s + ":00" : s, HOUR);
    }

    static Instant toInstant(LocalDateTime local, ZoneOffset offset) {
        return local.toInstant(offset);
    }

    static LocalDateTime toLocal(Instant instant, ZoneOffset offset) {
        return LocalDateTime.ofInstant(instant, offset);
    }

    static String appDate(Instant instant, ZoneOffset offset) {
        return instant == null ? null : APP_DATE.format(toLocal(instant, offset));
    }

    static String appDate(LocalDateTime local) {
        return local == null ? null : APP_DATE.format(local);
    }

    static String hour(Instant instant, ZoneOffset offset) {
        return HOUR.format(toLocal(instant, offset));
    }

    static String isoOffset(Instant instant, ZoneOffset offset) {
        return ISO_OFFSET.format(instant.atOffset(offset));
    }

    static String zoneName(ZoneOffset offset) {
        return "UTC" + (offset.getTotalSeconds() == 0 ? "+00:00" : offset.getId());
    }
}
