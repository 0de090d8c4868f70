/*
 * Sets a birth date from the profile's list and picker dialog under Robolectric, against a local
 * server started and stopped around each test. The test logs in through the full start and waits
 * for home and the token summary. It then saves a first date and checks that it stays changeable.
 * Last, it tries a second change, which the server answers with a retry message.
 */
package gr.dorvovik.whatsup.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppConfigStore;
import com.shawnlin.numberpicker.NumberPicker;
import gr.dorvovik.whatsup.R;
import server.StandInServer;
import start.AppDriver;
import start.StartApp;

/** The birth date that the user sets in the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileBirthdayTest {

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * 6900000001 has no birth date: the first one saved may still be changed once, and a change that the server
     * refuses leaves the row on the date the server keeps.
     */
    @Test
    public void aFirstBirthDateStaysChangeableAndARefusedChangeIsNotShown() {
        AppDriver driver = StartApp.user(new AppDriver(null), server, "6900000001", null);
        driver.launch();
        driver.await(screen -> screen instanceof HomeActivity && AppConfigStore.getInstance().getTokenSummary() != null, Duration.ofSeconds(60));
        Activity profile = driver.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        // dd/MM is what the row shows before any date is set.
        driver.await(screen -> SavedCardsTest.shows(screen, "dd/MM"), Duration.ofSeconds(20));

        assertTrue(tapBirthDate(profile));
        pick(5, 3);
        driver.await(screen -> SavedCardsTest.shows(screen, "05/03") && !AppDriver.view(screen, "loading_layout").isShown(), Duration.ofSeconds(20));
        // The token summary's flag must still be true after the first date is saved.
        assertEquals(Boolean.TRUE, AppConfigStore.getInstance().getTokenSummary().getCanChangeBirthdate());

        assertTrue(tapBirthDate(profile));
        // A date that is already set opens a dialog whose Change button leads to the picker.
        assertTrue(AppDriver.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change"));
        pick(7, 4);
        driver.await(screen -> AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please try again later."), Duration.ofSeconds(20));
        // The row is read on the profile itself, not on the dialog on top of it.
        assertTrue(SavedCardsTest.shows(profile, "05/03"));
    }

    private static boolean tapBirthDate(Activity profile) {
        ListView list = (ListView) AppDriver.view(profile, "personal_list");
        // Only laid-out children are searched, and index i is used as the adapter position, which
        // holds while the list starts at its first item.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains("Birth date")) {
                return list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        return false;
    }

    /**
     * Values go straight into the pickers: day 5 and month 3 show as 05/03, so month values count
     * from 1.
     */
    private static void pick(int day, int month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.day_picker)).setValue(day);
        ((NumberPicker) picker.findViewById(R.id.month_picker)).setValue(month);
        picker.findViewById(R.id.select_button_text).performClick();
    }
}
