/*
 * Shared theme helpers. They read the current scheme from ThemeManager's state, choose the dark or
 * light scheme from the device night-mode bits, recreate tracked activities and store the chosen
 * mode's name in private preferences.
 */
package com.valdato.radd

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.app.ActivityCompat
import app.theme2.AppTheme
import app.theme2.ThemeColors
import theme.ThemeMode
import theme.ThemePrefKeys
import java.lang.ref.WeakReference

fun getCurrentThemeState(): AppTheme = ThemeManager.themeState.value

fun resolveThemeState(context: Context): AppTheme {
    return if (context.isDarkMode()) {
        ThemeColors.darkScheme
    } else {
        ThemeColors.lightScheme
    }
}

fun Context.isDarkMode(): Boolean {
    // Only the night bits count, so both UNDEFINED and NO resolve to light.
    val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return mode == Configuration.UI_MODE_NIGHT_YES
}

private val activeActivities = mutableListOf<WeakReference<Activity>>()

fun recreateActivities() {
    // Entries whose activity has already been garbage-collected are skipped.
    activeActivities.forEach {
        it.get()?.let { activity -> ActivityCompat.recreate(activity) }
    }
}

/**
 * commit() writes synchronously, and a null mode removes the stored key.
 */
fun saveThemePreference(context: Context, theme: ThemeMode?) {
    context.getSharedPreferences(
        context.getString(ThemePrefKeys.PREFS_NAME),
        Context.MODE_PRIVATE
    ).edit().putString(
        context.getString(ThemePrefKeys.THEME_KEY),
        theme?.name
    ).commit()
}
