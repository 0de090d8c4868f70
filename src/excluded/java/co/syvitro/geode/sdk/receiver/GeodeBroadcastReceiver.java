/*
 * Routes broadcasts by action, but only while FeatureFlags.enabled is set and AppInitializer
 * yields a non-null Application; otherwise the intent is dropped. Package replacement and boot
 * restart the SDK from the stored Application and schedule work. A campaign-open intent is
 * recorded and shown in GeodeRichPushMessageActivity. Maintenance, geofence, provider and location
 * actions are repacked into intents for MaintenanceService, GeofenceService or
 * ManageGeofenceService. Those services send REGISTER_GEOFENCES, RECEIVE_GEOFENCE and
 * LOCATION_UPDATES back here through explicit broadcasts and pending intents, so this receiver is
 * the hub of the geofence loop.
 */
package co.syvitro.geode.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import co.syvitro.geode.sdk.GeodeConfigurationOptions;
import co.syvitro.geode.sdk.GeodeManager;
import co.syvitro.geode.sdk.campaign.CampaignTracker;
import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.util.helper.ConfigValidator;
import co.syvitro.geode.sdk.util.helper.FeatureFlags;
import co.syvitro.geode.sdk.exception.GeodeConfigurationException;
import co.syvitro.geode.sdk.external.com.activeandroid.Cache;
import co.syvitro.geode.sdk.model.database.Application;
import co.syvitro.geode.sdk.rich.GeodeRichPushMessageActivity;
import co.syvitro.geode.sdk.service.GeofenceService;
import co.syvitro.geode.sdk.service.MaintenanceService;
import co.syvitro.geode.sdk.service.ManageGeofenceService;

import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * This is the primary Geode broadcast receiver.  It receives all intents posted to the public
 * geode namespace and routes them appropriately.
 */

public class GeodeBroadcastReceiver extends BroadcastReceiver {

    /**
     * Tag identifying this class.
     */
    public static final String TAG = GeodeBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            intent.getAction();
        }

        if (!FeatureFlags.enabled) {
            return;
        }

        // Any exception during initialization, or a missing Application, ends handling here, so no
        // action below runs without a stored Application.
        try {
            AppInitializer.getInstance(context);
            Application application = AppInitializer.getApplication();

            if (application == null) {
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            return;
        }

        AppInitializer.getInstance(context);

        // Both restart actions take the same two steps: start the SDK with the stored keys, then
        // hand off to AppInitializer.scheduleWork. Actions that match no branch fall through and
        // are ignored.
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            GeodeBroadcastReceiver.startSdk(context);
            AppInitializer.scheduleWork(context);
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            GeodeBroadcastReceiver.startSdk(context);
            AppInitializer.scheduleWork(context);
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.CAMPAIGN_OPENED")) {
            // The SDK is started here only when Cache reports it is not initialized, so a campaign
            // opened while the SDK is already up skips the restart.
            if (!Cache.isInitialized()) {
                GeodeBroadcastReceiver.startSdk(context);
            }

            // A missing poi_id reads as 0, while url and session_id may be null.
            long poiId = intent.getLongExtra("poi_id", 0);
            String url = intent.getStringExtra("url");
            String sessionId = intent.getStringExtra("session_id");

            // Without a url nothing is recorded and no activity opens.
            if (!ConfigValidator.isNullOrEmpty(url)) {
                CampaignTracker.recordCampaignOpened(context, sessionId, poiId);

                Intent geodeIntent = new Intent();
                geodeIntent.setClass(context, GeodeRichPushMessageActivity.class);
                // A current-time action makes each launch intent differ from earlier ones.
                // NEW_TASK is needed to start an activity from a receiver context. SINGLE_TOP
                // sends the extras to onNewIntent when the activity is already on top.
                geodeIntent.setAction(String.valueOf(System.currentTimeMillis()));
                geodeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                geodeIntent.putExtra("url", url);
                geodeIntent.putExtra("session_id", sessionId);
                geodeIntent.putExtra("poi_id", poiId);

                context.startActivity(geodeIntent);
            }
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.MAINTENANCE")) {
            Intent maintenanceIntent = new Intent(context, MaintenanceService.class);
            maintenanceIntent.setAction(intent.getAction());
            MaintenanceService.enqueue(context, maintenanceIntent);
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.RECEIVE_GEOFENCE")) {
            // Copying the incoming intent keeps the geofencing extras that GeofenceService reads
            // through GeofencingEvent.fromIntent; only the target class and the action are
            // replaced.
            Intent geofenceIntent = new Intent(intent);
            geofenceIntent.setClass(context, GeofenceService.class);
            geofenceIntent.setAction("co.syvitro.geode.sdk.intent.action.RECEIVE_GEOFENCE");
            GeofenceService.enqueue(context, geofenceIntent);
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES")) {
            Intent geofenceIntent = new Intent(context, ManageGeofenceService.class);
            geofenceIntent.setAction("co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES");
            ManageGeofenceService.enqueue(context, geofenceIntent);
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.UNREGISTER_GEOFENCES")) {
            Intent geofenceIntent = new Intent(context, ManageGeofenceService.class);
            geofenceIntent.setAction("co.syvitro.geode.sdk.intent.action.UNREGISTER_GEOFENCES");
            ManageGeofenceService.enqueue(context, geofenceIntent);
        } else if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            LocationManager lm = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            // When GPS and network are both off nothing is done; turning either one on
            // re-registers geofences through the same path as REGISTER_GEOFENCES.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            } else {
                Intent geofenceIntent = new Intent(context, ManageGeofenceService.class);
                geofenceIntent.setAction("co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES");
                ManageGeofenceService.enqueue(context, geofenceIntent);
            }
        } else if (intent.getAction().equals("co.syvitro.geode.sdk.intent.action.LOCATION_UPDATES")) {
            // extractResult gives null when the intent carries no location result, so such intents
            // are ignored.
            LocationResult result = LocationResult.extractResult(intent);

            if (result != null) {
                List<Location> locations = result.getLocations();

                if (locations != null && locations.size() > 0) {
                    Intent geofenceIntent = new Intent(context, ManageGeofenceService.class);
                    geofenceIntent.setAction("co.syvitro.geode.sdk.intent.action.LOCATION_UPDATES");
                    // Only the last location in the batch is forwarded, keyed by the simple class
                    // name of Location, which is the same key ManageGeofenceService reads before
                    // calling registerGeofences.
                    geofenceIntent.putExtra(Location.class.getSimpleName(), locations.get(locations.size() - 1));
                    ManageGeofenceService.enqueue(context, geofenceIntent);
                }
            }
        }
    }

    /**
     * Rebuilds GeodeConfigurationOptions from the stored Application and starts GeodeManager with
     * them; a null Application skips the start and is returned as is.
     */
    private static Application startSdk(Context context) {
        AppInitializer.getInstance(context);
        Application application = AppInitializer.getApplication();

        if (application != null) {
            GeodeConfigurationOptions options = new GeodeConfigurationOptions();
            // The assignment inside the condition copies inProduction into the options and picks
            // the slot: true fills the production key and secret, false fills the development
            // ones, so only one pair is set.
            if ((options.inProduction = application.inProduction)) {
                options.productionApplicationKey = application.applicationKey;
                options.productionApplicationSecret = application.applicationSecret;
            } else {
                options.developmentApplicationKey = application.applicationKey;
                options.developmentApplicationSecret = application.applicationSecret;
            }

            try {
                // A GeodeConfigurationException is printed and swallowed, so callers here go on to
                // their next step either way.
                GeodeManager.start(context, options);
            } catch (GeodeConfigurationException e) {
                e.printStackTrace();
            }
        }

        return application;
    }
}
