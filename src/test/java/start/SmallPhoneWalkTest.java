package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch: each control that the user
 * touches, from the terms to home's what's new, tabs and side menu, shows with a size, whole inside
 * the window, and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest {

    @Test
    public void eachControlOnTheWayInShowsWholeAndTakesATouch() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            String msisdn = "6900000001";
            AppDriver driver = StartApp.user(new AppDriver(null), server, msisdn, null, SmallPhoneWalkTest::touch);
            driver.launch();
            driver.await(top -> top != null && top.getClass().getSimpleName().equals("HomeActivity"), Duration.ofSeconds(60));
            Activity home = driver.top();
            ViewPager pager = (ViewPager) AppDriver.view(home, "pager");

            touchThen(driver, home, "go_now_button", () -> AppDriver.view(home, "close_text") != null);
            touchThen(driver, home, "close_text", () -> !AppDriver.view(home, "fragment_container").isShown());
            touchThen(driver, home, "store_tab", () -> pager.getCurrentItem() == 0);
            touchThen(driver, home, "experiences_tab", () -> pager.getCurrentItem() == 2);
            touchThen(driver, home, "home_tab", () -> pager.getCurrentItem() == 1);
            touchThen(driver, home, "burger_menu_notifications", () -> AppDriver.view(home, "menu_layout").isShown());
            touchThen(driver, home, "menu_faq_item", () -> driver.top().getClass().getSimpleName().equals("MenuFAQActivity"));
        } finally {
            server.stop();
        }
    }

    /** Touches the control once it shows and is laid out, then runs the app until the touch's effect shows. */
    private static void touchThen(AppDriver driver, Activity screen, String idName, BooleanSupplier effect) {
        driver.await(top -> touch(screen, idName), Duration.ofSeconds(10));
        if (!driver.runUntil(top -> effect.getAsBoolean(), Duration.ofSeconds(10))) {
            throw new AssertionError("a touch at the centre of " + idName + " did nothing");
        }
    }

    /**
     * A finger's touch at the centre of the control, once it is shown and laid out; false before. It
     * fails when the shown control has no size or does not lie whole inside the window.
     */
    public static boolean touch(Activity screen, String idName) {
        View view = AppDriver.view(screen, idName);
        if (view == null || !view.isShown() || view.isLayoutRequested()) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(idName + " is " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1],
                view.getWidth() > 0 && view.getHeight() > 0 && AppDriver.wholeInWindow(view));
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }
}
