/*
 * Keeps the app-wide theme in companion state and switches it between fixed light, fixed dark and
 * system-following modes. applyTheme updates the observable Compose themeState, applies the
 * appearance, recreates activities and saves the mode. In system mode it also registers a
 * configuration-change receiver on the application context, and that receiver calls applyTheme
 * again. Fixed modes unregister the receiver.
 */
package com.valdato.radd

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.compose.runtime.mutableStateOf
import app.theme2.AppTheme
import app.theme2.ThemeColors
import theme.SystemThemeHelper
import theme.ThemeAppearance
import theme.ThemeMode

class ThemeManager(private val context: Context) {
    companion object {
        private var themeReceiver: ThemeTypeChangeReceiver? = null

        private var themeMode: ThemeMode? = null
        /**
         * Stays on the light scheme until applyTheme first runs.
         */
        val themeState = mutableStateOf<AppTheme>(ThemeColors.lightScheme)

        private fun registerReceiver(context: Context) {
            themeReceiver = ThemeTypeChangeReceiver()
            val intentFilter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
            context.applicationContext.registerReceiver(themeReceiver, intentFilter)
        }

        private fun unregisterReceiver(context: Context) {
            themeReceiver?.let {
                context.applicationContext.unregisterReceiver(it)
                themeReceiver = null
            }
        }

        fun applyTheme(context: Context, newThemeType: ThemeMode? = null) {
            // A null argument passes whenever a mode is already set, because null != SYSTEM, so
            // the receiver's call re-resolves the system scheme. A repeated non-null mode that
            // equals the current one is ignored.
            if (newThemeType != themeMode || themeMode == null) {
                newThemeType?.let {
                    themeMode = it
                }
                // On a first call with no argument themeMode is still null, so control falls to
                // else and follows the system.
                when (themeMode) {
                    ThemeMode.LIGHT -> {
                        themeState.value = ThemeColors.lightScheme
                        themeMode = ThemeMode.LIGHT
                        unregisterReceiver(context)
                    }

                    ThemeMode.DARK -> {
                        themeState.value = ThemeColors.darkScheme
                        themeMode = ThemeMode.DARK
                        unregisterReceiver(context)
                    }

                    else -> {
                        // Follow the system setting and listen for its changes
                        themeState.value = resolveThemeState(context)
                        themeMode = ThemeMode.SYSTEM

                        val mode = context.resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK
                        SystemThemeHelper.applyUiMode(context, mode)

                        // This guard keeps repeated system re-applies from registering a second
                        // receiver.
                        if (themeReceiver == null) {
                            registerReceiver(context)
                        }
                    }
                }
                ThemeAppearance.applyAppearance(themeState.value)
                recreateActivities()
                // Saves SYSTEM when no explicit mode was given, because the else branch set it.
                saveThemePreference(context, themeMode)
            }
        }
    }
}
