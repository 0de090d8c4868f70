/*
 * Wraps one private SharedPreferences file, opened through the shared module's app context, with
 * typed read and write calls per key plus two bulk operations. Writes go through apply, so they
 * are committed in the background while later reads see the in-memory value at once. Reads of
 * missing keys return null for strings, but 0, 0L or false for the other types, even though those
 * return types are nullable. The bulk methods create a fresh PreferencesStore for each key, and
 * each one opens the same file by name.
 */
package app.resources

import android.content.Context
import android.content.SharedPreferences

import gr.valdato.kmmsharedmodule.base.KmmSharedContext

class PreferencesStore {

    /**
     * Resolved once per instance at construction; every instance opens the same "KmmPreferences"
     * file, so values written through one are visible through any other.
     */
    private val prefs: SharedPreferences = KmmSharedContext.getAppContext()
        .getSharedPreferences("KmmPreferences", Context.MODE_PRIVATE)

    fun readString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun writeString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * A missing key yields 0 here, so this never returns null and a stored 0 reads the same as an
     * absent key.
     */
    fun readInt(key: String): Int? {
        return prefs.getInt(key, 0);
    }

    fun writeInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun readLong(key: String): Long? {
        return prefs.getLong(key, 0L);
    }

    fun writeLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    fun readBoolean(key: String): Boolean? {
        return prefs.getBoolean(key, false);
    }

    fun writeBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Removes the eight token and session keys one at a time; each removal is its own apply, so
     * they are not written as a single edit.
     */
    fun clearLoginData() {
        PreferencesStore().remove("zalvaNexAccessToken")
        PreferencesStore().remove("zalvaNexExpiresIn")
        PreferencesStore().remove("zalvaNexRefreshToken")
        PreferencesStore().remove("zalvaNexRefreshExpiresIn")
        PreferencesStore().remove("zalvaNexIdToken")
        PreferencesStore().remove("zalvaNexGuid")
        PreferencesStore().remove("zalvaNexWuToken")
        PreferencesStore().remove("zalvaNexTokenGenerated")
    }

    /**
     * Sets the student form counters, lock flags and last-submission time to 0, 0L or false rather
     * than removing them; because the reads also default to those values, a later read gives the
     * same result either way.
     */
    fun resetStudentForm() {
        PreferencesStore().writeInt("studentFormTwoSubmissionsCounter", 0)
        PreferencesStore().writeBoolean("studentForm48HoursLockEnabled", false)
        PreferencesStore().writeLong("studentFormLastSubmissionDate", 0L)
        PreferencesStore().writeBoolean("studentFormTotalSubmissionsLockEnabled", false)
        PreferencesStore().writeBoolean("studentFormTermsAccepted", false)
        PreferencesStore().writeInt("studentFormCompletedSubmissions", 0)
    }

    companion object
}
