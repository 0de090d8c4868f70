/*
 * Turns configuration results, web-service results and ad hoc key-value pairs into string Bundles
 * and routes each one through sendEvent to the application's event tracker. Most builders add the
 * connection type and an isConnected flag that is "true" only when both the MSISDN and the auth
 * token are non-empty. sendEvent is the single gate: it may attach the encrypted user id, then
 * forwards only when a tracker exists, tracking consent is on and the static enabled flag is set.
 * Because enabled defaults to false, nothing is sent until it is set to true.
 */
package app.util3;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;

import app.config.AppConfigStore;
import tracking.ConsentManager;
import analytics.KeyValuePair;
import util.StringUtils;
import util.NetworkUtils;
import util.DeviceInfo2;

public class ConfigEventLogger {

    /**
     * Defaults to false, so sendEvent forwards nothing until this is set to true.
     */
    public static boolean enabled;

    /**
     * Reports DATA whenever isCellularConnected returns true, and WIFI in every other case.
     */
    private static String getConnectionType() {
        return NetworkUtils.isCellularConnected(DSQApplication.getContext()) ? "DATA" : "WIFI";
    }

    public static void logConfigurationError(String operation, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("operation", operation);
        bundle.putString("connection", getConnectionType());
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn()) && StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            bundle.putString("isConnected", "true");
        } else {
            bundle.putString("isConnected", "false");
        }
        // A null message is left out of the bundle rather than stored as a null value.
        if (errorMessage != null) {
            bundle.putString("errorMessage", errorMessage);
        }
        sendEvent("configuration_response_error", bundle);
    }

    public static void logConfigurationSuccess(String operation) {
        Bundle bundle = new Bundle();
        bundle.putString("operation", operation);
        bundle.putString("connection", getConnectionType());
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn()) && StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            bundle.putString("isConnected", "true");
        } else {
            bundle.putString("isConnected", "false");
        }
        sendEvent("configuration_response_success", bundle);
    }

    public static void logEvent(String eventName, Pair<String, String>... pairs) {
        Bundle bundle = new Bundle();
        // Each pair must itself be non-null; pairs whose key or value is null are skipped
        // silently.
        for (Pair<String, String> pair : pairs) {
            if (pair.first != null && pair.second != null) {
                bundle.putString(pair.first, pair.second);
            }
        }
        sendEvent(eventName, bundle);
    }

    public static void logEventList(String eventName, ArrayList<KeyValuePair> pairs) {
        Bundle bundle = new Bundle();
        // Same filtering as logEvent, but for KeyValuePair lists; a null list throws before any
        // event is sent.
        for (KeyValuePair pair : pairs) {
            if (pair.getKey() != null && pair.getValue() != null) {
                bundle.putString(pair.getKey(), pair.getValue());
            }
        }
        sendEvent(eventName, bundle);
    }


    public static void sendEvent(String event, Bundle bundle) {

        // The encrypted id is added only when the consent preference is true and the id exists;
        // the caller's bundle is changed even if the event is then not forwarded.
        if (PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData", false)
                && AppConfigStore.getInstance().getSecondaryGdprId() != null) {
            bundle.putString("user_encrypted_id", AppConfigStore.getInstance().getSecondaryGdprId());
        }
        // All three conditions must hold; otherwise the event is dropped, with no error and no
        // queueing.
        if (DSQApplication.getEventTracker() != null && ConsentManager.Companion.getInstance().isEventTrackingEnabled() && enabled) {
            DSQApplication.getEventTracker().onEvent(event, bundle);
            Log.e("eventSent", event);
        }
    }

    public static void logWebServiceError(String serviceName, String errorCode, String errorMessage, String message) {
        Bundle bundle = new Bundle();
        // Any exception while building or sending, including one inside sendEvent, is printed and
        // swallowed, so callers never see a failure.
        try {
            bundle.putString("serviceName", serviceName);
            bundle.putString("connection", getConnectionType());
            if (errorCode != null) {
                bundle.putString("errorCode", errorCode);
            }
            if (errorMessage != null) {
                bundle.putString("errorMessage", errorMessage);
            }
            if (message != null) {
                // The message argument is stored under the TSOID key.
                bundle.putString("TSOID", message);
            }
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn()) && StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
                bundle.putString("isConnected", "true");
            } else {
                bundle.putString("isConnected", "false");
            }
            sendEvent("web_service_response_error", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logWebServiceSuccess(String serviceName, BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("serviceName", serviceName);
            bundle.putString("connection", getConnectionType());
            // A null baseResponse throws here and is caught below, so no success event is sent for
            // it.
            bundle.putString("TSOID", String.valueOf(baseResponse.getId()));
            bundle.putString("IMSI", DeviceInfo2.getInstance(DSQApplication.getContext()).getSubscriberId());

            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getMsisdn()) && StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
                bundle.putString("isConnected", "true");
            } else {
                bundle.putString("isConnected", "false");
            }
            sendEvent("web_service_response_success", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEnabled(boolean enabled) {
        ConfigEventLogger.enabled = enabled;
    }
}
