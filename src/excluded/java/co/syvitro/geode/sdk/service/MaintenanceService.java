/*
 * Runs AppInitializer's maintenance for queued work whose intent has a non-empty action, while
 * FeatureFlags.enabled is set; GeodeBroadcastReceiver queues this work for the MAINTENANCE action.
 */
package co.syvitro.geode.sdk.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.CustomJobIntentService;
import androidx.core.app.JobIntentService;

import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.util.helper.ConfigValidator;
import co.syvitro.geode.sdk.util.helper.FeatureFlags;

/**
 * This service runs maintenance operations when a maintenance intent is received.
 */

public class MaintenanceService extends CustomJobIntentService {

    public static final String TAG = MaintenanceService.class.getSimpleName();

    public static void enqueue(Context context, Intent work) {
        // Job id 1000 is fixed for this class.
        JobIntentService.enqueueWork(context, MaintenanceService.class, 1000, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            new StringBuilder("onHandleIntent: ").append(intent.getAction());
        }

        if (intent == null) {
            return;
        }

        if (ConfigValidator.isNullOrEmpty(intent.getAction())) {
            return;
        }

        if (!FeatureFlags.enabled) {
            return;
        }

        try {
            // Any exception from initialization or from maintenance is swallowed, so the job
            // simply ends.
            AppInitializer.getInstance(getApplicationContext()).runMaintenance();
        } catch (Exception e) {
        }
    }
}
