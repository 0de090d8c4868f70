/*
 * Declares access to stored app and device settings, such as tokens, user name, locale, platform,
 * build and region details, plus boolean flags kept by key and a call that clears every stored
 * value.
 */
package gr.valdato.kmmsharedmodule.base

interface AppSettings {
    /**
     * Non-null, unlike userName and most getters here, so an implementation has to return some
     * value even when no session exists.
     */
    val sessionToken: String
    val userName: String?
    fun getFlag(key: String): Boolean?
    fun putFlag(key: String, value: Boolean)
    fun clearAll()
    fun getIsFirstLaunch(): Boolean
    fun getRefreshToken(): String?
    fun getApiKey(): String?
    fun getDeviceId(): String?
    fun getIsPushEnabled(): Boolean
    fun getLastSyncDate(): String?
    fun decryptValue(unencryptedString: String?): String?
    fun getAppVersion(): String
    fun getCustomerSegment(): String?
    fun getBuildNumber(): String
    fun getLanguageCode(): String?
    fun getSupportedLanguages(): List<String>
    fun getPlatform(): String
    fun getEnvironmentName(): String
    fun getUserRegion(): String?
    fun getIsDebugBuild(): Boolean
    fun getIsSubscribed(): Boolean
    fun getSessionId(): String
    fun getTimeZone(): String?
    fun getOsVersion(): String?
    fun getStoreRegionOrStateCode(): String?
    fun getUserLocale(): String?
    fun getAllowedDomains(): List<String>
}
