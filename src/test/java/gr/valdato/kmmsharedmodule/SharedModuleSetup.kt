/*
 * Puts the shared module into the state tests need: the application context, gateway addresses,
 * and AppSettings built from a number, a session token and a Realm key. It also supplies an
 * analytics tracker and a logger that do nothing. start returns the settings so a test can inspect
 * them, and tests call it again with new settings once a session token exists.
 */
package gr.valdato.kmmsharedmodule

import android.content.Context
import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.AnalyticsTracker
import gr.valdato.kmmsharedmodule.base.AppSettings
import gr.valdato.kmmsharedmodule.base.Environment
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.Logger
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

/**
 * Sets the shared module up as the app's AppInitializer does: its context, the gateway's addresses and the
 * settings that the app hands in (here those of a logged-out user of number [userId], with [token] as its session).
 */
object SharedModuleSetup {
    /**
     * Gateway address passed as the first Environment argument.
     */
    const val GATEWAY = "https://gateway.example/MobileAppSecurityProxy/authenticate/"
    /**
     * Configuration address passed as the second Environment argument.
     */
    const val CONFIGURATION = "https://gateway.example/MobileAppSecurityProxyConf/app/v10/"

    /**
     * The three constructor values reach the module only through getters. userId comes back from
     * getDeviceId, getLanguageCode and getStoreRegionOrStateCode. token comes back from
     * getOsVersion, and realmKey from getCustomerSegment. Every other member returns a fixed
     * value.
     */
    class Settings(private val userId: String, private val token: String, private val realmKey: String) : AppSettings {
        /**
         * Records one entry per clearAll call, so a test can count how often the module cleared
         * its settings.
         */
        val cleared = mutableListOf<Boolean>()
        override val sessionToken = "WHAT60121"
        override val userName: String = "7"
        /**
         * getFlag returns null for every key and putFlag discards its value, so no flag is stored.
         */
        override fun getFlag(key: String): Boolean? = null
        override fun putFlag(key: String, value: Boolean) {}
        override fun clearAll() { cleared.add(true) }
        override fun getIsFirstLaunch() = false
        override fun getRefreshToken() = "Robolectric device"
        override fun getApiKey(): String? = null
        override fun getDeviceId() = userId
        override fun getIsPushEnabled() = false
        override fun getLastSyncDate() = "false"
        /**
         * Hands the input back unchanged.
         */
        override fun decryptValue(unencryptedString: String?) = unencryptedString
        override fun getAppVersion() = "false"
        override fun getCustomerSegment() = realmKey
        override fun getBuildNumber() = "installation-1"
        override fun getLanguageCode() = userId
        override fun getSupportedLanguages() = listOf("EN")
        override fun getPlatform() = "Android"
        override fun getEnvironmentName() = "15"
        override fun getUserRegion() = "4.57.2"
        override fun getIsDebugBuild() = false
        override fun getIsSubscribed() = false
        override fun getSessionId() = "EN"
        override fun getTimeZone(): String? = null
        override fun getOsVersion() = token
        override fun getStoreRegionOrStateCode() = userId
        override fun getUserLocale() = "4.57.2"
        override fun getAllowedDomains() = listOf<String>()
    }

    /**
     * The app context is set before ModuleEnvironment.initialize runs. The same Settings object is
     * returned so the caller can read cleared.
     */
    fun start(context: Context, settings: Settings): Settings {
        KmmSharedContext.setAppContext(context)
        ModuleEnvironment.initialize(
            Environment(GATEWAY, CONFIGURATION, false, true),
            settings,
            object : AnalyticsTracker {
                override fun logEvent(name: String) {}
                override fun sendEvent(name: String, paramName1: String, param1: String, paramName2: String?, param2: String?, paramName3: String?, param3: String?) {}
                override fun showNotification(title: String, message: String, serviceName: String, tsoId: String) {}
                override fun sendEventWithParameters(name: String, parameters: ArrayList<KeyValuePair>) {}
            },
            object : Logger {
                override fun logError(tag: String, description: String?, exception: Exception?) {}
                override fun logWarning(tag: String, description: String?, exception: Exception?) {}
            }
        )
        return settings
    }
}
