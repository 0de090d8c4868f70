/*
 * Static helpers for number formatting and parsing, dp/px conversion from the app's display
 * metrics, column counts and random UUIDs; isWholeNumber feeds a comma-decimal string into
 * parseLocalizedDouble.
 */
package app.util3;

import android.util.DisplayMetrics;

import gr.dorvovik.whatsup.DSQApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;
import java.util.UUID;
import util.StringUtils;

public class AmountFormatter {

    public static String formatDecimal(Double number) {
        // At most two fraction digits, half-even rounding and default-locale symbols: 3.14159
        // gives "3.14", 2.0 gives "2".
        DecimalFormat formatter = new DecimalFormat("##.##");
        return formatter.format(number);
    }

    public static int dpToPx(float dp) {
        // Scales by densityDpi over the 160 dpi baseline and the cast truncates: at 480 dpi, 10 dp
        // gives 30 px.
        return (int) (dp * ((float) DSQApplication.getAppContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int pxToDp(float px) {
        return (int) (px / ((float) DSQApplication.getAppContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static int getColumnCount(float sizeDp) {
        int widthPx = DSQApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
        int widthDp = pxToDp(widthPx);
        int columnSizeDp = pxToDp(sizeDp);

        return (int) Math.floor(widthDp / columnSizeDp);
    }

    public static Double parseLocalizedDouble(String value) {
        if (StringUtils.isEmpty(value)) {
            return 0.0;
        }
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        // Only the decimal separator is forced to ','; "3,5" parses to 3.5, and on a parse failure
        // the method returns 0.0.
        symbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(symbols);
        Double convertedValue = 0.0;
        try {
            convertedValue = decimalFormat.parse(value).doubleValue();
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return convertedValue;
    }

    public static Double parseDoubleOrZero(String value) {
        if (StringUtils.isEmpty(value)) {
            return new Double(0.0);
        }
        return Double.parseDouble(value);
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static Boolean isWholeNumber(Object value) {
        // The Italian locale writes ',' as the decimal mark, which suits parseLocalizedDouble;
        // rounding to one decimal makes 2.04 ("2,0") count as whole but not 2.5.
        String stringValue = String.format(Locale.ITALIAN, "%.1f", value);
        double number = parseLocalizedDouble(stringValue);
        return number == Math.floor(number);
    }
}
