/*
 * Tests the launcher widgets through Robolectric's AppWidgetManager shadow, which creates widgets
 * and renders their current views. The first test signs in, loads the bundle groups into the
 * database, places a large widget, waits for its balance and then checks the grids that the grid
 * services' factories build for the large and the small widget. The second test places a widget
 * without signing in and forces an update broadcast. That shows the empty-data overlay.
 */
package gr.dorvovik.whatsup.widget.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.chat.util.BundlesLoader;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.models.MainBundlesModel;
import gr.dorvovik.whatsup.widget.gridViewFactories.WidgetLargeGridViewService;
import gr.dorvovik.whatsup.widget.gridViewFactories.WidgetSmallGridViewService;
import server.StandInServer;
import start.AppDriver;

/** The home-screen widget as the launcher places and updates it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(context);

    /**
     * The view is fetched again on each call, so polling sees each later update of the widget.
     */
    private String balance(int widget) {
        return ((TextView) shadowOf(widgets).getViewFor(widget).findViewById(R.id.textView_user_money)).getText().toString();
    }

    @Test
    public void placedWidgetsShowTheBalanceAndTheirGridsTheUsersPackages() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        try {
            AppDriver.signIn(server, "6900000001");
            // The bundles' descriptions, as the app's start leaves them in its database.
            boolean[] loaded = new boolean[1];
            // The grid factories read the bundles from the database, so this load has to finish
            // before the widget is created.
            ApiServiceCalls.getBundleGroups(new ServiceCallback<MainBundlesModel>() {
                @Override
                public void onSuccess(MainBundlesModel bundles) {
                    BundlesLoader.updateBundlesIfNeeded(bundles);
                    loaded[0] = true;
                }
            });
            // The predicate ignores the screen argument and only polls the flag; this wait is
            // asserted, unlike the balance text which the next wait checks.
            assertTrue(new AppDriver(System.out).runUntil(screen -> loaded[0], Duration.ofSeconds(10)));
            // createWidget allocates an id and runs the provider's update for it.
            int widget = shadowOf(widgets).createWidget(WidgetProviderNewLarge.class, R.layout.widget_new_large);
            // The prefix match on a comma decimal separator accepts 12,5 followed by any further
            // digits or text.
            assertTrue(new AppDriver(System.out).runUntil(screen -> balance(widget).startsWith("12,5"), Duration.ofSeconds(10)));

            // The factory is created for this widget's id.
            RemoteViewsService.RemoteViewsFactory grid = Robolectric.setupService(WidgetLargeGridViewService.class)
                    .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget));
            // onCreate and then onDataSetChanged follow the framework's order, so getCount is read
            // only after the data is loaded.
            grid.onCreate();
            grid.onDataSetChanged();
            assertEquals(2, grid.getCount());
            // apply inflates the RemoteViews into a real View with no parent, so its TextView can
            // be read.
            View first = grid.getViewAt(0).apply(context, null);
            assertEquals("Internet", ((TextView) first.findViewById(R.id.bundle_description)).getText().toString());

            // The small widget's grid shows the bundles that are always visible.
            int small = shadowOf(widgets).createWidget(WidgetProviderNewSmall.class, R.layout.widget_new_small);
            RemoteViewsService.RemoteViewsFactory circles = Robolectric.setupService(WidgetSmallGridViewService.class)
                    .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, small));
            circles.onCreate();
            circles.onDataSetChanged();
            assertEquals(2, circles.getCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRedrawWithoutTheUsersDataShowsTheEmptyOverlay() {
        int widget = shadowOf(widgets).createWidget(WidgetProviderNewLarge.class, R.layout.widget_new_large);
        // The explicit class and the id array direct the update to this one widget; the provider
        // reads the "widgetCallService" extra.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, WidgetProviderNewLarge.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widget})
                .putExtra("widgetCallService", true));
        // Idling the main looper delivers the broadcast and runs the provider before the overlay
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shadowOf(widgets).getViewFor(widget).findViewById(R.id.empty_data_overlay).getVisibility());
    }
}
