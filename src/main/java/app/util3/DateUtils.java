package app.util3;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.joda.time.format.ISODateTimeFormat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The dates that screens show and the day counts that they decide by. Times are epoch
 * milliseconds unless a name says seconds; texts use the device's time zone.
 */
public class DateUtils {

    private static final long HOUR = 60L * 60 * 1000;
    private static final long DAY = 24 * HOUR;

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** 25/12/2024 */
    public static String formatDate(long millis) {
        return getDateString(millis, "dd/MM/yyyy");
    }

    public static String formatDate(DateTime date) {
        return formatDate(date.getMillis());
    }

    public static String formatDefault(Date date) {
        return date == null ? "" : formatDate(date.getTime());
    }

    /** 25/12 */
    public static String formatDayMonth(long millis) {
        return getDateString(millis, "dd/MM");
    }

    public static String getIsoPendingItemString(long millis) {
        return formatDayMonth(millis);
    }

    public static String getIsoDateStringForDeal(long millis) {
        return formatDate(millis);
    }

    /** 2024-12-25 */
    public static String getIsoDateString(long millis) {
        return getDateString(millis, "yyyy-MM-dd");
    }

    /** 2024-12-25T18:30:00 */
    public static String formatIsoDateTime(long millis) {
        return getDateString(millis, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /** 25/12/2024 18:30:05 */
    public static String formatDateTimeSeconds(long millis) {
        return getDateString(millis, "dd/MM/yyyy HH:mm:ss");
    }

    /** 25/12/2024 18:30 */
    public static String formatDateTimeMinutes(long millis) {
        return getDateString(millis, "dd/MM/yyyy HH:mm");
    }

    /** 18:30 */
    public static String formatTime(long millis) {
        return getDateString(millis, "HH:mm");
    }

    /** Mon, Tue, ...: the day names of the packages' schedules. */
    public static String formatWeekdayShort(long millis) {
        return new SimpleDateFormat("EEE", Locale.US).format(new Date(millis));
    }

    /** The month's name in the app's language. */
    public static String formatMonth(long millis) {
        return getDateString(millis, "MMMM");
    }

    public static String currentMonth() {
        return formatMonth(currentTimeMillis());
    }

    /** The date that the text holds in the pattern, or null when it holds none. */
    public static Date parseDate(String text, String pattern) {
        return parseDateInLocale(text, pattern, Locale.getDefault());
    }

    public static Date parseDate(String text) {
        return parseDate(text, "yyyy-MM-dd'T'HH:mm:ss");
    }

    public static Date parseDateInLocale(String text, String pattern, Locale locale) {
        if (text == null || text.isEmpty()) return null;
        try {
            return new SimpleDateFormat(pattern, locale).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static DateTime parseDateSlash(String text) {
        Date date = parseDate(text, "dd/MM/yyyy");
        return date == null ? null : new DateTime(date);
    }

    public static DateTime parseDateTimeSeconds(String text) {
        Date date = parseDate(text, "dd/MM/yyyy HH:mm:ss");
        return date == null ? null : new DateTime(date);
    }

    /**
     * An ISO 8601 date or date and time, also with a space for its "T" (the "yyyy-MM-dd HH:mm:ss" that
     * a third-party coupon's dates are written and read in), or null when the text is none.
     */
    public static DateTime parseIsoDateTime(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(text.replaceFirst("^(\\d{4}-\\d{2}-\\d{2}) ", "$1T"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static DateTime fromMillis(long millis) {
        return new DateTime(millis);
    }

    public static DateTime addDays(DateTime date, int days) {
        return date.plusDays(days);
    }

    public static DateTime shiftDay(DateTime date) {
        return date.plusDays(1);
    }

    public static Date dateAfterDays(int days) {
        return new Date(currentTimeMillis() + days * DAY);
    }

    public static Date dateInThreeDays() {
        return dateAfterDays(3);
    }

    public static boolean isPast(long millis) {
        return millis < currentTimeMillis();
    }

    public static boolean isPast(DateTime date) {
        return isPast(date.getMillis());
    }

    public static boolean isPastSeconds(long seconds) {
        return isPast(seconds * 1000);
    }

    public static boolean isSameDay(DateTime first, DateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    public static boolean isFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH) == 1;
    }

    /** A day of this month that is still to come. */
    public static boolean isUpcomingDay(int dayOfMonth) {
        return dayOfMonth > Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** True while the date is at most three days away, or already past. */
    public static boolean isBeforeThreeDays(Date date) {
        return date != null && date.before(dateInThreeDays());
    }

    public static boolean isOlderThanTwoDays(long millis) {
        return currentTimeMillis() - millis > 2 * DAY;
    }

    /** A bundle consumed this calendar month still counts as consumed. */
    public static boolean isBundleConsumptionValid(long consumedMillis) {
        if (consumedMillis <= 0) return false;
        LocalDate consumed = new LocalDate(consumedMillis);
        LocalDate today = LocalDate.now();
        return consumed.getYear() == today.getYear() && consumed.getMonthOfYear() == today.getMonthOfYear();
    }

    /** Whole days from the second time to the first. */
    public static long daysBetween(DateTime first, DateTime second) {
        return Days.daysBetween(second, first).getDays();
    }

    /** Whole hours from the second time to the first. */
    public static long hoursDiff(DateTime first, DateTime second) {
        return Hours.hoursBetween(second, first).getHours();
    }

    /** Whole minutes from the second time to the first. */
    public static long minutesDiff(DateTime first, DateTime second) {
        return Minutes.minutesBetween(second, first).getMinutes();
    }

    /** The seconds past the whole minutes from the second time to the first. */
    public static long secondsDiff(DateTime first, DateTime second) {
        return Seconds.secondsBetween(second, first).getSeconds() % 60;
    }

    /** Whole hours from the first time to the second. */
    public static long hoursBetween(long fromMillis, long toMillis) {
        return (toMillis - fromMillis) / HOUR;
    }

    /** Whole days from the first time to the second. */
    public static long daysBetweenMillis(long fromMillis, long toMillis) {
        return (toMillis - fromMillis) / DAY;
    }

    /** Calendar days from the date to today: 0 for today, 1 for yesterday. */
    public static long daysSince(long millis) {
        return Days.daysBetween(new LocalDate(millis), LocalDate.now()).getDays();
    }

    /** Calendar days from today to the date: 0 for today, 1 for tomorrow, negative when past. */
    public static long daysFromToday(long millis) {
        return Days.daysBetween(LocalDate.now(), new LocalDate(millis)).getDays();
    }

    /** Calendar days from the date to three days from today: 0 or more while it is that near. */
    public static long daysToThreeDaysAhead(long millis) {
        return Days.daysBetween(new LocalDate(millis), LocalDate.now().plusDays(3)).getDays();
    }

    /** 1 to 31, for a day picker. */
    public static String[] dayNumbers() {
        String[] days = new String[31];
        for (int i = 0; i < days.length; i++) days[i] = String.valueOf(i + 1);
        return days;
    }

    public static String[] getMonthNames(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols(locale).getMonths(), 0, months, 0, 12);
        return months;
    }
}
