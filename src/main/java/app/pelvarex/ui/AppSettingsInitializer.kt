/*
 * Keeps boolean flags in two private SharedPreferences files: the main file holds the gift,
 * migration and what's-new flags, and the pop-over file holds one key per banner id. Every read
 * and write catches any exception and prints its message, and reads then return false or the given
 * default. Writes use commit(), so they finish on the calling thread before the method returns.
 * clearAll empties both files, after which every getter returns false.
 */
package app.pelvarex.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

object AppSettingsInitializer {
    const val CT_PREF_FILE = "gr.dorvovik.callingtunesv2.prefs"
    const val CT_PREF_HAS_ACTIVE_GIFT = "userHasActiveGift"
    const val CT_PREF_HAS_RECEIVED_MIGRATION_PUSH = "userHasReceivedMigrationPush"
    const val CT_PREF_HAS_SEEN_MIGRATION_BANNER = "userHasSeenMigrationBanner"
    private const val CT_PREF_HAS_SEEN_WHATS_NEW = "userHasSeenCtWhatsNew"
    private const val CT_POPOVERS_PREF_FILE = "gr.dorvovik.callingtunesv2.popOverBanners"

    /**
     * Clearing and committing in one editor erases every key in the main file, the what's-new flag
     * included.
     */
    private fun clearPrefs(context: Context) {
        try {
            getEditor(context, CT_PREF_FILE).apply {
                clear()
                commit()
            }
        } catch (e: java.lang.Exception) {
            println(e.message)
        }
    }

    /**
     * Each call opens a fresh editor, so edits from separate calls are never batched, and each
     * caller must commit its own.
     */
    private fun getEditor(context: Context, dir: String): SharedPreferences.Editor {
        return context.getSharedPreferences(dir, Context.MODE_PRIVATE).edit()
    }

    @JvmStatic
    fun hasActiveGift(context: Context): Boolean {
        return getBooleanPref(context, CT_PREF_HAS_ACTIVE_GIFT, false)
    }

    @JvmStatic
    fun hasReceivedMigrationPush(context: Context): Boolean {
        return getBooleanPref(context, CT_PREF_HAS_RECEIVED_MIGRATION_PUSH, false)
    }

    @JvmStatic
    fun hasSeenMigrationBanner(context: Context): Boolean {
        return getBooleanPref(context, CT_PREF_HAS_SEEN_MIGRATION_BANNER, false)
    }

    @JvmStatic
    fun clearAll(context: Context) {
        clearPrefs(context)
        clearPopOverBanners(context)
    }

    @JvmStatic
    fun setActiveGift(context: Context, isActive: Boolean) {
        saveBoolean(context, isActive, CT_PREF_HAS_ACTIVE_GIFT)
    }

    @JvmStatic
    fun setReceivedMigrationPush(context: Context, isActive: Boolean) {
        saveBoolean(context, isActive, CT_PREF_HAS_RECEIVED_MIGRATION_PUSH)
    }

    @JvmStatic
    fun setSeenMigrationBanner(context: Context, isActive: Boolean) {
        saveBoolean(context, isActive, CT_PREF_HAS_SEEN_MIGRATION_BANNER)
    }

    @SuppressLint("CommitPrefEdits")
    fun clearPopOverBanners(context: Context) {
        try {
            getEditor(context, CT_POPOVERS_PREF_FILE).also {
                it.clear()
                it.commit()
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }


    /**
     * Reads only the main file, so banner flags cannot be read through it. The default is returned
     * both when the key is absent and when the read throws.
     */
    fun getBooleanPref(
        context: Context,
        preferenceName: String,
        defaultValue: Boolean
    ): Boolean {
        val returnedValue = try {
            context.getSharedPreferences(CT_PREF_FILE, Context.MODE_PRIVATE)
                .getBoolean(preferenceName, defaultValue)
        } catch (e: java.lang.Exception) {
            println(e.message)
            defaultValue
        }
        return returnedValue
    }

    /**
     * commit() blocks until the write finishes, and its success result is ignored.
     */
    fun saveBoolean(context: Context, valueToSave: Boolean, preferenceName: String) {
        try {
            getEditor(context, CT_PREF_FILE).also {
                it.putBoolean(preferenceName, valueToSave)
                it.commit()
            }
        } catch (e: java.lang.Exception) {
            println(e.message)
        }
    }

    /**
     * No method sets this flag back to false; only clearAll resets it.
     */
    fun setWhatsNewSeen(context: Context) {
        saveBoolean(context, true, CT_PREF_HAS_SEEN_WHATS_NEW)
    }

    /**
     * The key is the banner id in decimal text, so id 42 is stored as "42" and -3 as "-3". The
     * flag can only be set to true, and only clearPopOverBanners or clearAll resets it.
     */
    fun markBannerSeen(context: Context, bannerId: Int) {
        try {
            getEditor(context, CT_POPOVERS_PREF_FILE).also {
                it.putBoolean(bannerId.toString(), true)
                it.commit()
            }
        } catch (e: java.lang.Exception) {
            println(e.message)
        }
    }

    fun hasSeenWhatsNew(context: Context): Boolean {
        return getBooleanPref(context, CT_PREF_HAS_SEEN_WHATS_NEW, false)
    }

    /**
     * Returns false for a banner that was never marked and also when the read throws.
     */
    fun isBannerSeen(context: Context, bannerId: Int): Boolean {

        return try {
            context.getSharedPreferences(
                CT_POPOVERS_PREF_FILE,
                Context.MODE_PRIVATE
            ).getBoolean(bannerId.toString(), false)
        } catch (e: java.lang.Exception) {
            println(e.message)
            false
        }
    }
}
