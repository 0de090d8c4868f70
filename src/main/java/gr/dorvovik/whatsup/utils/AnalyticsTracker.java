/*
 * Sends app events and purchases to the Facebook SDK's AppEventsLogger, creating a new logger from
 * the application context on each call. Every send is gated on the consent manager allowing
 * Facebook events and on the static enabled flag, which is false until setEnabled(true) is called.
 * The track and plain logEvent methods are thin wrappers: event methods funnel into
 * logCustomEvent, purchases and experiences into logPurchase, and package views into
 * logContentView.
 */
package gr.dorvovik.whatsup.Utils;

import android.os.Bundle;
import android.util.Pair;

import com.facebook.appevents.AppEventsLogger;

import gr.dorvovik.whatsup.DSQApplication;

import java.math.BigDecimal;
import java.util.Currency;

import tracking.ConsentManager;

public class AnalyticsTracker {

    /**
     * Defaults to false; every send method checks it together with consent.
     */
    public static boolean enabled;

    public static void logServiceEvent(String name) {
        Bundle params = new Bundle();
        params.putString("service_name", name);
        if (ConsentManager.Companion.getInstance().isFacebookEventsEnabled() && enabled)
            AppEventsLogger.newLogger(DSQApplication.getContext()).logEvent("Pare Bundles Activation", params);
    }

    public static void logPurchase(String name, String id, double value) {
        Bundle params = new Bundle();
        params.putString("fb_content", name);
        params.putString("fb_content_id", id);

        if (ConsentManager.Companion.getInstance().isFacebookEventsEnabled() && enabled) {
            // BigDecimal.valueOf goes through the double's string form, so 9.99 becomes exactly
            // 9.99 rather than its binary expansion; the currency is always EUR.
            AppEventsLogger.newLogger(DSQApplication.getContext()).logPurchase(BigDecimal.valueOf(value), Currency.getInstance("EUR"), params);
        }
    }

    public static void logScreen(String screenName) {
        if (ConsentManager.Companion.getInstance().isFacebookEventsEnabled() && enabled)
            AppEventsLogger.newLogger(DSQApplication.getContext()).logEvent(screenName);
    }

    @SafeVarargs
    public static void logCustomEvent(String eventName, Double value, Pair<String, String>... pairs) {

        // The bundle is built before the consent check, so the arguments are read even when
        // nothing is sent; pairs with a null key or value are skipped.
        Bundle params = new Bundle();

        for (Pair<String, String> pair : pairs) {
            if (pair.first != null && pair.second != null) {
                params.putString(pair.first, pair.second);
            }
        }

        if (ConsentManager.Companion.getInstance().isFacebookEventsEnabled() && enabled) {
            // A null value selects the logEvent overload without a value; a non-null value is
            // unboxed and sent as the event's value.
            if (value != null) {
                AppEventsLogger.newLogger(DSQApplication.getContext()).logEvent(eventName, value, params);
            } else {
                AppEventsLogger.newLogger(DSQApplication.getContext()).logEvent(eventName, params);
            }
        }
    }

    public static void logContentView(String name, String id) {
        Bundle params = new Bundle();
        params.putString("fb_content", name);
        params.putString("fb_content_id", id);
        if (ConsentManager.Companion.getInstance().isFacebookEventsEnabled() && enabled) {
            AppEventsLogger.newLogger(DSQApplication.getContext()).logEvent("fb_mobile_content_view", params);
        }
    }

    /** The screens log their plain events and purchases under these names. */
    @SafeVarargs
    public static void logEvent(String eventName, Pair<String, String>... pairs) {
        // Behaves the same as trackEvent: both pass a null value, so no value-carrying event is
        // logged.
        logCustomEvent(eventName, null, pairs);
    }

    @SafeVarargs
    public static void trackEvent(String eventName, Pair<String, String>... pairs) {
        logCustomEvent(eventName, null, pairs);
    }

    public static void trackPurchase(String name, String id, double value) {
        logPurchase(name, id, value);
    }

    /** A purchase as an event with its amount, under the keys of the activation event. */
    public static void trackEcommerce(String eventName, String bundleType, String openedFrom, String itemName, double value) {
        // The double is boxed and is never null, so logCustomEvent always takes the valued branch.
        // Example: 4.5 is sent as the event's value along with three string params.
        logCustomEvent(eventName, value, new Pair<>("bundle_type", bundleType), new Pair<>("packageOpenedFrom", openedFrom),
                new Pair<>("item_name", itemName));
    }

    public static void trackExperience(String name, String id, double value) {
        logPurchase(name, id, value);
    }

    public static void trackFacebookPackage(String name, String id) {
        logContentView(name, id);
    }

    public static void setEnabled(boolean enabled) {
        AnalyticsTracker.enabled = enabled;
    }
}
