/*
 * Checks a few StringUtils and DateUtils calls against exact expected results, run under
 * Robolectric so that the Android text classes such as Spanned and URLSpan work.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util3.DateUtils;

/** The text and date rules that the screens show balances, offers and expiry counts by. */
@RunWith(RobolectricTestRunner.class)
public class StringAndDateRulesTest {

    @Test
    public void textRules() {
        assertEquals(2.5, StringUtils.parseDoubleSafe("2,5"), 0);
        assertEquals(0, StringUtils.parseDoubleSafe("n/a"), 0);
        assertFalse(StringUtils.equalsNonNull(null, null));
        // Only the accent is dropped; letter case stays as it was.
        assertEquals("Καλημερα", StringUtils.normalizeGreek("Καλημέρα"));
        // The list ["1", "sunday"] gives seven flags, true at the first and last places and false
        // elsewhere.
        assertArrayEquals(new Boolean[]{true, false, false, false, false, false, true},
                StringUtils.parseOfferDays(Arrays.asList("1", "sunday")).toArray(new Boolean[0]));
        Spanned linked = StringUtils.htmlToLinkedText("Terms at www.example.com");
        assertEquals(1, linked.getSpans(0, linked.length(), URLSpan.class).length);
    }

    @Test
    public void dateRules() {
        DateTime start = new DateTime(2024, 12, 25, 10, 0);
        assertEquals("25/12/2024", DateUtils.formatDate(start.getMillis()));
        assertEquals("25/12", DateUtils.formatDayMonth(start.getMillis()));
        // Sixty hours is two and a half days and comes out as 2; the later time is the first
        // argument.
        assertEquals(2, DateUtils.daysBetween(start.plusHours(60), start));
        // Ninety minutes earlier gives -1, not -2, so part hours are cut toward zero; here the
        // earlier time comes first.
        assertEquals(-1, DateUtils.hoursDiff(start.minusMinutes(90), start));
        // Holds because the fixed start is earlier than the clock at run time.
        assertTrue(DateUtils.isPast(start.getMillis()));
    }
}
