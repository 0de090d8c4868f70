/*
 * Pairs each constant with a string key that differs from its name, so ShouldDisplayBalanceBoost
 * reads "shouldDisplayBalanceBoost", not "ShouldDisplayBalanceBoost".
 */
package gr.dorvovik.whatsup.models.enums

enum class FirebaseRemoteConfigKeyEnum(val key: String) {
    ShouldDisplayBalanceBoost("shouldDisplayBalanceBoost"),
    GoogleApiKey("WuGoogleApiKey"),
    EncryptionKeyProduction("WuEncryptionKey"),
    EncryptionKeyUAT("WuEncryptionKeyUat"),
    MMAnalyticsEncryptionKey("WuEncryptionKeyMMAnalytics"),
    MMAnalyticsDecryptionKey("WuDecryptionKeyMMAnalytics")
}
