/*
 * Gson-mapped consent record: its type, version and profile identifiers, display texts, the
 * current value and whether it is mandatory, plus optional links, categories and a list of
 * documentation entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, consentTypeVersion, name, value and mandatory are non-null types; every other field may
 * be absent. marketingConsent and isMarketingConsent are read from two separate JSON keys.
 */
data class Consent(
    @SerializedName("id") val id: String,
    @SerializedName("consentProfileId") val consentProfileId: String?,
    @SerializedName("consentTypeId") val consentTypeId: String?,
    @SerializedName("consentTypeVersion") val consentTypeVersion: String,
    @SerializedName("name") val name: String,
    @SerializedName("consentGroup") val consentGroup: String?,
    @SerializedName("agreeText") val agreeText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("value") val value: Boolean,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("visible") val visible: Boolean?,
    @SerializedName("consentTypeCharacteristicsVersion") val consentTypeCharacteristicsVersion: String?,
    @SerializedName("showCheckbox") val showCheckbox: Boolean?,
    @SerializedName("url") val url: String?,
    @SerializedName("urlName") val urlName: String?,
    @SerializedName("marketingConsent") val marketingConsent: Boolean?,
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("relatedEntityId") val relatedEntityId: String?,
    @SerializedName("isMarketingConsent") val isMarketingConsent: Boolean?,
    @SerializedName("documentationUrls") val documentationUrls: List<DocumentationUrl>?
)
