package util;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's string rules: emptiness, equality, the numbers and flags that arrive as text, HTML
 * for display and the search form of Greek text.
 */
public class StringUtils {

    private static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the text holds more than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && !TextUtils.isEmpty(text.toString().trim());
    }

    public static boolean isValid(CharSequence text) {
        return hasText(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return !hasText(text);
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /** Equal texts, where null equals only null. */
    public static boolean areEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean equals(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean equalsText(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /** Equal texts where a null on either side never matches. */
    public static boolean equalsNonNull(String first, String second) {
        return first != null && second != null && first.equals(second);
    }

    public static boolean containsText(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean isNumeric(String text) {
        return isNotEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean isValidEmail(String email) {
        return isNotEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A flag sent as text: "true" in any letter case, or "1". */
    public static boolean parseBooleanString(String value) {
        return value != null && ("true".equalsIgnoreCase(value.trim()) || "1".equals(value.trim()));
    }

    /** A number sent as text, with a dot or a comma as decimal mark; 0 when it is not a number. */
    public static double parseDoubleSafe(String value) {
        if (value == null) return 0;
        try {
            return Double.parseDouble(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        return parseDoubleSafe(value);
    }

    public static double toDouble(String value) {
        return parseDoubleSafe(value);
    }

    /** Drops the accents, so that searches match Greek text written with or without them. */
    public static String normalizeGreek(String text) {
        if (text == null) return null;
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String normalize(String text) {
        return normalizeGreek(text);
    }

    /** The first letter in upper case, the rest as it is. */
    public static String formatText(String text) {
        if (isEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned toHtml(String html) {
        return fromHtml(html);
    }

    /** HTML for a TextView with a LinkMovementMethod: its links, and bare web addresses, open. */
    public static Spanned htmlToLinkedText(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(fromHtml(html));
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        if (links.length == 0) {
            Linkify.addLinks(text, Linkify.WEB_URLS);
        }
        return text;
    }

    /** The bold or the regular style for a part of a text. */
    public static StyleSpan createSpan(boolean bold) {
        return new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The days of the week, Monday first, on which an offer holds: a day counts when the list
     * names it by its number (1 for Monday to 7 for Sunday) or by its English name.
     */
    public static ArrayList<Boolean> parseOfferDays(List<String> days) {
        ArrayList<Boolean> available = new ArrayList<>();
        for (int i = 0; i < DAYS.length; i++) {
            boolean found = false;
            if (days != null) {
                for (String day : days) {
                    if (day == null) continue;
                    String value = day.trim().toUpperCase(Locale.US);
                    if (value.equals(String.valueOf(i + 1)) || value.equals(DAYS[i])) found = true;
                }
            }
            available.add(found);
        }
        return available;
    }
}
