package gr.dorvovik.whatsup.Utils;

import org.joda.time.DateTime;

import java.util.Date;

import app.util3.DateUtils;

/**
 * The screens' second name for the date rules of DateUtils, with the forms only they call.
 * Dates that the servers send as numbers are epoch seconds.
 */
public class DateUtils2 {

    /** 25/12/2024 as a date-time at the start of that day. */
    public static DateTime parseDate(String text) {
        return DateUtils.parseDateSlash(text);
    }

    public static Date parseDate(String text, String pattern) {
        return DateUtils.parseDate(text, pattern);
    }

    public static long daysSince(long millis) {
        return DateUtils.daysSince(millis);
    }

    public static long toMillis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** An ISO 8601 date as the server sends it, or null. */
    public static Date toDate(String text) {
        DateTime date = DateUtils.parseIsoDateTime(text);
        // else the servers' "yyyy-MM-dd HH:mm:ss" (a promotion's VALIDTO)
        return date != null ? date.toDate() : DateUtils.parseDate(text, "yyyy-MM-dd HH:mm:ss");
    }

    public static DateTime toDateTime(Date date) {
        return date == null ? null : new DateTime(date);
    }

    public static String formatDate(long millis) {
        return DateUtils.formatDate(millis);
    }

    public static String formatDateTime(long millis) {
        return DateUtils.formatDateTimeMinutes(millis);
    }

    public static String formatDateWithoutTime(Date date) {
        return DateUtils.formatDefault(date);
    }

    public static String formatTimestamp(long millis) {
        return DateUtils.formatDate(millis);
    }

    public static String formatEventDate(long seconds) {
        return DateUtils.formatDateTimeMinutes(seconds * 1000);
    }

    /** An event still to come. */
    public static boolean isUpcoming(long seconds) {
        return !DateUtils.isPastSeconds(seconds);
    }

    /** Now lies within the two times, both included. */
    public static boolean isNowBetween(long fromSeconds, long toSeconds) {
        long now = DateUtils.currentTimeMillis();
        return now >= fromSeconds * 1000 && now <= toSeconds * 1000;
    }

    public static long daysBetween(DateTime first, DateTime second) {
        return DateUtils.daysBetween(first, second);
    }

    public static long hoursBetween(DateTime first, DateTime second) {
        return DateUtils.hoursDiff(first, second);
    }

    public static long minutesBetween(DateTime first, DateTime second) {
        return DateUtils.minutesDiff(first, second);
    }

    public static long secondsBetween(DateTime first, DateTime second) {
        return DateUtils.secondsDiff(first, second);
    }
}
