/*
 * Reads and writes typed values in named, private SharedPreferences files, using either the
 * application context from DSQApplication or a context the caller passes. Every setter goes
 * through editor, which first records the target file's name in a registry file and then returns
 * that file's editor; reads never touch the registry. setDefaultPrefs walks the registry, clears
 * each listed file synchronously, and then empties the registry. A file that is only read here, or
 * that is written without this class, is therefore not cleared.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import gr.dorvovik.whatsup.DSQApplication;

/**
 * The app's stored flags, times and texts. Each value lives under a key in a preference file of
 * its own name; the files that hold values are listed, so that setDefaultPrefs can clear them at
 * log out.
 */
public class PreferencesHelper {

    /**
     * The registry's file name is also the key of the string set it holds.
     */
    private static final String FILES = "gr.dorvovik.whatsup.preferenceFiles";

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor editor(Context context, String name) {
        SharedPreferences files = prefs(context, FILES);
        Set<String> names = files.getStringSet(FILES, new HashSet<>());
        if (!names.contains(name)) {
            // The set that getStringSet returns must not be modified, so a copy gets the new name.
            // The write happens only when the name is absent, so most setter calls add no extra
            // write. For example, {"a"} plus a write to "b" gives {"a", "b"}.
            Set<String> updated = new HashSet<>(names);
            updated.add(name);
            files.edit().putStringSet(FILES, updated).apply();
        }
        // The caller must apply or commit the editor; every setter here uses apply, so its writes
        // are asynchronous.
        return prefs(context, name).edit();
    }

    public static boolean getBooleanPref(String name, String key, boolean defaultValue) {
        return prefs(DSQApplication.getAppContext(), name).getBoolean(key, defaultValue);
    }

    public static void setBooleanPref(boolean value, String name, String key) {
        editor(DSQApplication.getAppContext(), name).putBoolean(key, value).apply();
    }

    /**
     * Same as setBooleanPref, with the same argument order.
     */
    public static void saveBoolean(boolean value, String name, String key) {
        setBooleanPref(value, name, key);
    }

    public static long getLongPref(String name, String key, long defaultValue) {
        return getLongPrefWithContext(DSQApplication.getAppContext(), name, key, defaultValue);
    }

    public static void setLongPref(long value, String name, String key) {
        setLongPrefWithContext(DSQApplication.getAppContext(), value, name, key);
    }

    public static long getLongPrefWithContext(Context context, String name, String key, long defaultValue) {
        return prefs(context, name).getLong(key, defaultValue);
    }

    public static void setLongPrefWithContext(Context context, long value, String name, String key) {
        editor(context, name).putLong(key, value).apply();
    }

    public static int getIntPref(String name, String key, int defaultValue) {
        return prefs(DSQApplication.getAppContext(), name).getInt(key, defaultValue);
    }

    public static void setIntPref(int value, String name, String key) {
        editor(DSQApplication.getAppContext(), name).putInt(key, value).apply();
    }

    /** The stored text, or null when there is none. */
    public static String getStringPref(String name, String key) {
        return prefs(DSQApplication.getAppContext(), name).getString(key, null);
    }

    public static void setStringPref(String value, String name, String key) {
        // A null value removes the key, so getStringPref then returns null.
        editor(DSQApplication.getAppContext(), name).putString(key, value).apply();
    }

    /** Clears every value stored through this class, so each flag reads as its default again. */
    public static void setDefaultPrefs(Context context) {
        SharedPreferences files = prefs(context, FILES);
        for (String name : files.getStringSet(FILES, new HashSet<>())) {
            // commit runs synchronously, so each file is empty before the method returns.
            prefs(context, name).edit().clear().commit();
        }
        // The registry is cleared last; clearing it first would lose the names of the files to
        // clear.
        files.edit().clear().commit();
    }
}
