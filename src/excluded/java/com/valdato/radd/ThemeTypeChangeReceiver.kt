/*
 * Reacts to configuration-change broadcasts from ThemeManager's registration. It re-applies the
 * theme only when the masked night-mode bits differ from what SystemThemeHelper reports as
 * current.
 */
package com.valdato.radd

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import theme.SystemThemeHelper

class ThemeTypeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
            val newNightMode =
                context?.resources?.configuration?.uiMode?.and(android.content.res.Configuration.UI_MODE_NIGHT_MASK)
            if (context != null) {
                if (newNightMode != SystemThemeHelper.currentUiMode(context)) {
                    // System theme changed, re-apply theme
                    ThemeManager.applyTheme(context)
                }
            }
        }
    }
}
