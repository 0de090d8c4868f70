/*
 * Sets the process up in onCreate: it publishes itself as the static instance, opens the DBFlow
 * database and the encrypted Realm with keys from storedSecret, then hands off to AppInitializer.
 * The many static accessors are aliases over one instance, one Gson and one AppAnalytics, and the
 * error logging helpers funnel into Log through join. storedSecret, showNotification and the asset
 * reader dereference instance, so they must run after onCreate has assigned it.
 */
package gr.dorvovik.whatsup;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import app.chat.util.RealmHelper;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import gr.dorvovik.whatsup.Database_center.AppDatabase;
import gr.dorvovik.whatsup.Database_center.CustomFlowSQliteOpenHelper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The app's Application. It holds the process-wide context, the shared Gson, logging and the
 * local keys, under the several names that the app's classes call them by.
 */
public class DSQApplication extends Application {

    private static final String TAG = "DSQApplication";
    /**
     * Private preferences file holding each generated secret under its own key name.
     */
    private static final String KEYS_PREFS = "gr.dorvovik.whatsup.keys";
    /**
     * Channel id for showNotification; on API 26 and later a notification must name a channel.
     */
    private static final String NOTIFICATION_CHANNEL = "gr.dorvovik.whatsup.notifications";

    public static DSQApplication instance;
    /**
     * Assigned alongside instance, but every accessor below returns instance, so this field is
     * read only where code names it directly.
     */
    public static DSQApplication appContext;

    /**
     * One Gson for the whole process; Gson instances are thread-safe, so sharing it needs no
     * locking.
     */
    private static final Gson gson = new Gson();
    private static final AppAnalytics analytics = new AppAnalytics();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the database and Realm setup below, since getDatabaseSecret and
        // initRealmKey reach SharedPreferences through instance and would throw otherwise.
        instance = this;
        appContext = this;
        // The app's DBFlow database, opened with its key as the push services open it (nothing else did).
        FlowManager.init(new FlowConfig.Builder(this).addDatabaseConfig(new DatabaseConfig.Builder(AppDatabase.class)
                .openHelper((definition, listener) -> new CustomFlowSQliteOpenHelper(definition, listener, getDatabaseSecret())).build()).build());

        // The Realm key and the database secret are stored under different names, so the two
        // stores never share a key.
        RealmHelper.initEncryptedRealm(this, initRealmKey());
        new AppInitializer().initialize(this);
    }

    public static DSQApplication getInstance() {
        return instance;
    }

    public static DSQApplication instance() {
        return instance;
    }

    public static DSQApplication getAppContext() {
        return instance;
    }

    public static DSQApplication getContext() {
        return instance;
    }

    public static DSQApplication context() {
        return instance;
    }

    public static DSQApplication appContext() {
        // Returns instance, not the appContext field; both point at the same object after
        // onCreate.
        return instance;
    }

    /** The design system's colours for the current day or night mode; the app's screens name them in four ways. */
    public static theme.RADDTheme palette() {
        // Night mode when the uiMode night bits equal UI_MODE_NIGHT_YES: for example, uiMode 0x21
        // masked by 0x30 gives 0x20, which is night. With no instance yet, the day palette is
        // chosen.
        return theme.RADDTheme.palette(instance != null && (instance.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES);
    }

    public static theme.RADDTheme colors() {
        return palette();
    }

    public static theme.RADDTheme getAppColors() {
        return palette();
    }

    public static theme.RADDTheme getColors() {
        return palette();
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson getSerializer() {
        return gson;
    }

    public static Gson getJsonConverter() {
        return gson;
    }

    public static Gson getJsonParser() {
        return gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log always receives a
        // non-null string.
        Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String action, String description, String details) {
        Log.e(tag, join(action, description, details));
    }

    public static void logError(String tag, String action, String description, String details) {
        Log.e(tag, join(action, description, details));
    }

    public static void logException(String tag, String action, String description, String details) {
        Log.e(tag, join(action, description, details));
    }

    public static void reportError(String tag, String action, String description, String details) {
        Log.e(tag, join(action, description, details));
    }

    /**
     * The label becomes the log tag; value, screenClass and action are joined like the error
     * texts.
     */
    public static void logEvent(String label, String value, String screenClass, String action) {
        Log.i(label, join(value, screenClass, action));
    }

    /**
     * Joins the non-empty parts with " | ": for example, ("save", null, "timeout") gives "save |
     * timeout", and input with every part null or empty gives an empty string.
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (builder.length() > 0) builder.append(" | ");
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The key of the encrypted Realm file: 64 random characters made on the first start and kept
     * in private preferences, so the file opens again on every later start.
     */
    public static String initRealmKey() {
        return storedSecret("realmKey");
    }

    public static String getRealmKey() {
        // Same stored key as initRealmKey, so both return the identical value.
        return storedSecret("realmKey");
    }

    /**
     * A separate 64-character secret for the DBFlow database, generated and stored the same way.
     */
    public static String getDatabaseSecret() {
        return storedSecret("databaseSecret");
    }

    /**
     * Synchronized so that two first-time callers cannot each generate a secret and overwrite one
     * another; apply updates the in-memory preferences at once, so the second caller reads the
     * first's value.
     */
    private static synchronized String storedSecret(String name) {
        SharedPreferences prefs = instance.getSharedPreferences(KEYS_PREFS, Context.MODE_PRIVATE);
        String secret = prefs.getString(name, null);
        if (secret == null) {
            String symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            // Each of the 64 characters is picked uniformly by SecureRandom.nextInt from the 62
            // symbols.
            for (int i = 0; i < 64; i++) builder.append(symbols.charAt(random.nextInt(symbols.length())));
            secret = builder.toString();
            prefs.edit().putString(name, secret).apply();
        }
        return secret;
    }

    /**
     * The bundled table that maps the servers' error codes ("response") and HTTP statuses
     * ("status") to the texts that the app shows.
     */
    public static String getErrorMessagesJson() {
        // Reads the whole asset in one go, sizing the buffer by available(); a read that returns
        // -1 is clamped to 0 and yields an empty string.
        try (InputStream in = instance.getAssets().open("error_messages.json")) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "error_messages.json", e);
            // An empty JSON object lets callers parse the result even when the asset cannot be
            // read.
            return "{}";
        }
    }

    public static AppAnalytics getAnalytics() {
        return analytics;
    }

    public static AppAnalytics getTracker() {
        return analytics;
    }

    public static AppAnalytics getEventTracker() {
        return analytics;
    }

    public static AppAnalytics getUserProfileTracker() {
        return analytics;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isDemoMode() {
        return false;
    }

    /**
     * Shows a notice from the shared module in the status bar; tapping it opens the app.
     */
    public static void showNotification(String title, String message, String serviceName, String tsoId) {
        NotificationManager manager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists does not add a second one, so this runs
            // on every notification without piling up channels.
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
        // With no launch intent, an empty Intent is used, which still carries the extras below.
        if (intent == null) intent = new Intent();
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("tsoId", tsoId);
        // The request code is the hash of serviceName+tsoId, so the same pair reuses one
        // PendingIntent whose extras FLAG_UPDATE_CURRENT refreshes; null parts concatenate as
        // "null".
        PendingIntent pendingIntent = PendingIntent.getActivity(instance, (serviceName + tsoId).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(instance, NOTIFICATION_CHANNEL)
                .setSmallIcon(instance.getApplicationInfo().icon != 0 ? instance.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The notification id is that same hash, so a repeat for the same pair replaces the shown
        // notice instead of adding another.
        manager.notify((serviceName + tsoId).hashCode(), builder.build());
    }
}
