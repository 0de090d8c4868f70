/*
 * Answers whether the app runs in Greek or English and derives language codes, tags, icons and a
 * statement document address from that answer; it also switches the language and applies a locale
 * to a context. The queries read AppCompatDelegate's application locale list as text such as
 * "[el_GR]" or "[]", so their answers follow what setAppLanguage stored. getLocale, getLanguage,
 * getLocaleTag and getLocaleCode use a prefix rule, while isGreek and getSelectedLanguageCode use
 * an exact-match rule with a system-locale fallback. refreshActivity then restarts the app so that
 * screens pick up the change.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.chat.util.restartApp
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.localizableStrings.KmmLanguageManager
import moments.bridge.MomentsSdkBridge
import app.util3.PreferencesHelper.setBooleanPref
import app.util3.PreferencesHelper.setStringPref
import java.lang.ref.WeakReference
import java.util.Locale

object AppConfig {
    /** Java callers reach the language answers through this name. */
    @JvmField
    val languageProvider = this

    fun isGreekLanguage() = isGreek()

    fun getIcon() = getFreeTagIcon()

    /**
     * Reads the JVM default locale, not the app list; a default of el_GR gives "el_GR", which
     * starts with "el". wrapContext can change this default on Android N and later.
     */
    private fun isGreekLocale(): Boolean =
        Locale.getDefault().toString().startsWith("el")

    private fun getLanguageCode(): String =
        if (Locale.getDefault().toString().startsWith("el")) "GR" else "EN"

    @JvmStatic
    fun getLocale(): Locale {
        val locales = AppCompatDelegate.getApplicationLocales().toString()
        // Case-insensitive prefix match on the list text, so "[el]", "[el_GR]" and "[EL_CY]" all
        // count as Greek, while "[]" or any other language falls to English; only the first locale
        // in the list can match.
        return when {
            locales.startsWith("[el", true) -> Locale("el")
            else -> Locale("en")
        }
    }

    @JvmStatic
    fun getLanguage(): String {
        val locales = AppCompatDelegate.getApplicationLocales().toString()
        return when {
            locales.startsWith("[el", true) -> "GR"
            else -> "EN"
        }
    }

    fun getLocaleTag(): String {
        val locales = AppCompatDelegate.getApplicationLocales().toString()
        return when {
            locales.startsWith("[el", true) -> "el_CY"
            else -> "en"
        }
    }

    fun getLocaleCode(): String {
        val locales = AppCompatDelegate.getApplicationLocales().toString()
        return when {
            locales.startsWith("[el", true) -> "el_CY"
            else -> "gr_en"
        }
    }

    fun getSelectedLanguageCode(): String {
        val applicationLocales = AppCompatDelegate.getApplicationLocales().toString()
        // Exact-match rule: only the four listed texts are recognised, "[]" defers to the system
        // locale, and anything else, such as "[el_CY]", "[fr]" or a two-locale list, counts as
        // Greek.
        val selectedLang = when (applicationLocales) {
            "[el_GR]", "[el]" -> "GR"
            "[en_US]", "[en]" -> "EN"

            // No app-specific locale set: fall back to the system locale
            "[]" -> getLanguageCode()
            else -> "GR"
        }

        return selectedLang
    }

    fun getStatementUrl() =
        if (isGreek()) "https://app-content.example/MobileAppSecurityProxyConf/app/v10/AX_Statement_gr.pdf"
        else "https://app-content.example/MobileAppSecurityProxyConf/app/v10/AX_Statement_en.pdf"

    fun getFreeTagIcon() = if (AppConfig.isGreek()) R.drawable.free_tag_icon else R.drawable.free_tag_en

    fun getCoachmarkIcon() = if (AppConfig.isGreek()) R.drawable.mm_coachmarks_gr else R.drawable.mm_coachmark_en

    /**
     * Same mapping as getSelectedLanguageCode, but as a Boolean; getStatementUrl, getFreeTagIcon,
     * getCoachmarkIcon, isGreekLanguage and getIcon all depend on it.
     */
    @JvmStatic
    fun isGreek() =
        when (AppCompatDelegate.getApplicationLocales().toString()) {
            "[el_GR]", "[el]" -> true
            "[en_US]", "[en]" -> false

            // No app-specific locale set: fall back to the system locale
            "[]" -> isGreekLocale()
            else -> true
        }

    // Resets the moments SDK if needed and restarts the app from the given activity.
    fun refreshActivity(activityWeak: WeakReference<Activity>?) {
        // Returns before touching the SDK when there is no reference or the activity has already
        // been collected.
        if (activityWeak?.get() == null) {
            return
        }

        if (MomentsSdkBridge.isSdkInitialized()) {
            MomentsSdkBridge.reset()
        }

        // Read again after the reset: if the activity is gone by now, or is neither base type, the
        // SDK stays reset but no restart happens.
        val activity = activityWeak?.get()
        if (activity is BaseActivity) {
            activity.restartApp()
        } else if (activity is BaseComponentActivity<*>) {
            activity.restartApp()
        }
    }

    fun setAppLanguage(activityWeak: WeakReference<Activity>?, selectedLocale: String) {
        if (activityWeak?.get() == null) {
            return
        }

        // Only the exact text "GR" selects Greek, and any other value, including lower-case "gr",
        // selects English. The preference stores the two-letter tag, not the incoming code.
        val appLocale: LocaleListCompat = if (selectedLocale == "GR") {
            setStringPref("el", "userSelectedLanguage", "userSelectedLanguage")
            LocaleListCompat.forLanguageTags("el")
        } else {
            setStringPref("en", "userSelectedLanguage", "userSelectedLanguage")
            LocaleListCompat.forLanguageTags("en")
        }
        // Apply the selected locale to the app
        AppCompatDelegate.setApplicationLocales(appLocale)

        // The shared module receives the raw selectedLocale, not the tag.
        KmmLanguageManager().setLocale(selectedLocale)
        // Both flags are left raised for other code to read and clear once language-dependent work
        // is redone.
        setBooleanPref(true, "mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage")
        setBooleanPref(true, "mustShowInAppRatingForLanguage", "mustShowInAppRatingForLanguage")
    }

    // Returns a context whose resources use the given locale.
    fun wrapContext(context: Context, newLocale: Locale): Context {
        var context: Context = context
        val res: Resources = context.resources
        val configuration: Configuration = res.configuration

        // On N and later the locale list also becomes the process default, and a new configuration
        // context is returned instead of the argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)

            val localeList = LocaleList(newLocale)
            // LocaleList.setDefault also updates Locale.getDefault, which isGreekLocale and
            // getLanguageCode read when no app locale is set.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            context = context.createConfigurationContext(configuration)
        } else {
            // Before N, the passed context's own resources are updated and that same context is
            // returned.
            configuration.setLocale(newLocale)
            res.updateConfiguration(configuration, res.displayMetrics)
        }

        return context
    }
}
