package gr.dorvovik.whatsup.Events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import server.StandInServer;
import start.AppDriver;

/** The big-data collector as its alarms start it: each run arms the next of the day's three runs. */
@RunWith(RobolectricTestRunner.class)
public class BigDataCollectorTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    /** The slot of the alarm that the run of this slot arms. */
    private int runAt(Integer slot) {
        shadowOf(alarms).getScheduledAlarms().forEach(alarm -> alarms.cancel(alarm.operation));
        Intent alarm = new Intent(context, BigDataInformationCollector.class);
        if (slot != null) {
            alarm.putExtra("AlarmTime", slot);
        }
        context.sendBroadcast(alarm);
        assertTrue(new AppDriver(System.out).runUntil(screen -> shadowOf(alarms).peekNextScheduledAlarm() != null, Duration.ofSeconds(10)));
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        return shadowOf(next.operation).getSavedIntent().getIntExtra("AlarmTime", -1);
    }

    @Test
    public void eachRunArmsTheNextSlotAndARunWithoutASlotRestartsTheDay() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            assertEquals(15, runAt(6));
            assertEquals(23, runAt(15));
            assertEquals(6, runAt(23));
            assertEquals(6, runAt(null));
        } finally {
            server.stop();
        }
    }
}
