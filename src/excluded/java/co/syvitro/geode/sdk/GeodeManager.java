/*
 * Static entry point of the SDK. start validates the options and permissions, sets up the
 * application record, picks BASE_URL and, when the device needs an update, syncs it with the
 * server. On success it records server status 1 (unless -1 is already stored) and registers
 * geofences if Geode is enabled; on failure it records -1. enable and disable flip the device's
 * geodeEnabled flag and broadcast a register or unregister request to GeodeBroadcastReceiver.
 * start, enable and disable do nothing while FeatureFlags.enabled is false.
 */
package co.syvitro.geode.sdk;

import android.content.Context;
import android.content.Intent;

import co.syvitro.geode.sdk.data.AppInitializer;
import co.syvitro.geode.sdk.api.PoiTracker;
import co.syvitro.geode.sdk.callback.ResultCallback;
import co.syvitro.geode.sdk.util.common.FeatureFlags;
import co.syvitro.geode.sdk.util.common.PermissionChecker;
import co.syvitro.geode.sdk.exception.GeodeConfigurationException;
import co.syvitro.geode.sdk.exception.GeodeConfigurationException$GeodeConfigurationExceptionCode;
import co.syvitro.geode.sdk.model.database.Application;
import co.syvitro.geode.sdk.model.database.Device;
import co.syvitro.geode.sdk.receiver.GeodeBroadcastReceiver;

import java.util.HashMap;

/**
 * The main class that will that will link everything together
 */
public class GeodeManager {
    static final String TAG = "GeodeManager";
    public static HashMap<Long, Long> triggeredPois = new HashMap<>();

    public static GeodeConfigurationOptions mConfigurationOptions;

    /**
     * Send a message to GeodeBroadcastReceiver to actually do this
     */
    static void sendRegisterGeofencesBroadcast(Context context){
        // setClass makes the broadcast explicit, so Android delivers it only to
        // GeodeBroadcastReceiver.
        Intent intent = new Intent("co.syvitro.geode.sdk.intent.action.REGISTER_GEOFENCES");
        intent.setClass(context, GeodeBroadcastReceiver.class);
        context.sendBroadcast(intent);
    }

    /**
     * This is the URL used to make API requests
     */
    public static String BASE_URL;

    /**
     * Disables Geode. Use it only if you want to pause GeodeManager temporarily
     */
    public static void disable(Context context) {
        if (!FeatureFlags.enabled) return;

        // The returned instance is discarded. Each method here makes this call before the static
        // getApplication, so keep that order when changing them.
        AppInitializer.getInstance(context);
        Application app = AppInitializer.getApplication();

        // With no application record, disable neither changes the flag nor sends the unregister
        // broadcast.
        if (app != null) {
            Device dev = app.getDevice();

            if (dev != null && dev.geodeEnabled) {
                dev.setGeodeEnabled(false);
            }

            // Sent even when the device is missing or already disabled.
            Intent intent = new Intent("co.syvitro.geode.sdk.intent.action.UNREGISTER_GEOFENCES");
            intent.setClass(context, GeodeBroadcastReceiver.class);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Enables Geode
     */
    public static void enable(Context context) {
        if (!FeatureFlags.enabled) return;

        AppInitializer.getInstance(context);
        Application app = AppInitializer.getApplication();

        if (app != null) {
            Device dev = app.getDevice();

            if (dev != null && !dev.geodeEnabled) {
                dev.setGeodeEnabled(true);
            }

            // As in disable, the broadcast goes out whether or not the flag had to change.
            sendRegisterGeofencesBroadcast(context);
        }
    }

    /**
     * Configure Geode. Call this method before anything else.
     */
    public static void start(final Context context, GeodeConfigurationOptions options) throws GeodeConfigurationException {
        if (!FeatureFlags.enabled) return;
        if (options == null) {
            throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_CONFIGURATION_OPTIONS);
        }
        // Throws codes 2 to 5 for a missing key or secret and, on success, fixes which pair
        // getCurrentApplicationKey and getCurrentApplicationSecret return.
        options.validateApplicationOptions();

        // Missing permissions are reported with MISSING_CONFIGURATION_OPTIONS, the same code used
        // for null options.
        if (!PermissionChecker.hasRequiredPermissions(context)) {
            throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_CONFIGURATION_OPTIONS);
        }

        AppInitializer.getInstance(context);
        Application app = AppInitializer.setupApplication(context, options);
        // BASE_URL is assigned only when setupApplication returns an application; otherwise it
        // keeps any earlier value, which is null if never set.
        if (app != null) {
            if (options.inProduction)
                BASE_URL = "https://api.example/v2/";
            else
                BASE_URL = "https://api-staging.example/v2/";

            Device dev = app.getDevice();

            // The device is updated locally first, and the server sync runs only when needsUpdate
            // reports a change.
            if (dev != null && dev.needsUpdate(context)) {
                AppInitializer.getInstance(context).updateDevice(dev);
                PoiTracker tracker = PoiTracker.getInstance(context);

                // The callback can run after start returns, so both handlers reload the
                // application and device instead of reusing the local variables.
                tracker.syncDevice(context, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        AppInitializer.getInstance(context);
                        Application app = AppInitializer.getApplication();
                        if (app != null) {
                            Device dev = app.getDevice();

                            if (dev != null) {
                                // A server status of -1 is left untouched
                                if (dev.getServerStatus() == null || dev.getServerStatus().getStatus() != -1) {
                                    AppInitializer.getInstance(context);
                                    AppInitializer.setServerStatus(dev, 1);
                                }

                                if (dev.geodeEnabled) {
                                    sendRegisterGeofencesBroadcast(context);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        AppInitializer.getInstance(context);
                        Application app = AppInitializer.getApplication();
                        if (app != null) {
                            Device dev = app.getDevice();
                            if (dev != null) {
                                AppInitializer.getInstance(context);
                                // Because of the check in onSuccess, this -1 is not replaced by 1
                                // on a later successful sync.
                                AppInitializer.setServerStatus(dev, -1);
                            }
                        }
                    }
                });
            }
        }
        // Runs whenever the validation and permission checks pass, even if no application was set
        // up or the sync is still pending.
        AppInitializer.initialize(context);

    }

    /**
     * Sends the event through PoiTracker with empty handlers, so the outcome is ignored, and
     * unlike the other methods it does not check FeatureFlags.enabled.
     */
    public static void test(Context context, String event){

        PoiTracker tracker = PoiTracker.getInstance(context);
        tracker.sendTest(context, event, new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });

    }
}
