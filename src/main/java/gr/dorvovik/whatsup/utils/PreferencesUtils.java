/*
 * Every method passes its arguments unchanged to the matching PreferencesHelper call and returns
 * its answer, keeping no state here. Readers take the file name, the key and a default; writers
 * take the value first, then the file name and key. The boolean writers put, save and set make the
 * same call, as do the long writers put and save.
 */
package gr.dorvovik.whatsup.Utils;

import app.util3.PreferencesHelper;

/**
 * The screens' names for the values that PreferencesHelper stores: the same files and keys, so a
 * flag set through one reads the same through the other.
 */
public class PreferencesUtils {

    /**
     * The default comes back for a key never written; FlexyFlowHelper reads mustUpdateFlexy with
     * true, so an unset flag means fetch again.
     */
    public static boolean getBoolean(String name, String key, boolean defaultValue) {
        return PreferencesHelper.getBooleanPref(name, key, defaultValue);
    }

    public static void putBoolean(boolean value, String name, String key) {
        PreferencesHelper.setBooleanPref(value, name, key);
    }

    public static void saveBoolean(boolean value, String name, String key) {
        PreferencesHelper.setBooleanPref(value, name, key);
    }

    public static void setBoolean(boolean value, String name, String key) {
        PreferencesHelper.setBooleanPref(value, name, key);
    }

    public static int getInt(String name, String key, int defaultValue) {
        return PreferencesHelper.getIntPref(name, key, defaultValue);
    }

    public static void putInt(int value, String name, String key) {
        PreferencesHelper.setIntPref(value, name, key);
    }

    public static long getLong(String name, String key, long defaultValue) {
        return PreferencesHelper.getLongPref(name, key, defaultValue);
    }

    public static void putLong(long value, String name, String key) {
        PreferencesHelper.setLongPref(value, name, key);
    }

    public static void saveLong(long value, String name, String key) {
        PreferencesHelper.setLongPref(value, name, key);
    }

    public static String getString(String name, String key) {
        return PreferencesHelper.getStringPref(name, key);
    }

    public static void putString(String value, String name, String key) {
        PreferencesHelper.setStringPref(value, name, key);
    }
}
