package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only id, consentTypeVersion, name, value and mandatory are non-null; every other field may be
 * absent.
 */
data class Consent(
    @JsonName("id") val id: String,
    @JsonName("consentProfileId") val consentProfileId: String?,
    @JsonName("consentTypeId") val consentTypeId: String?,
    @JsonName("consentTypeVersion") val consentTypeVersion: String,
    @JsonName("name") val name: String,
    @JsonName("consentGroup") val consentGroup: String?,
    @JsonName("agreeText") val agreeText: String?,
    @JsonName("description") val description: String?,
    @JsonName("value") val value: Boolean,
    @JsonName("mandatory") val mandatory: Boolean,
    @JsonName("visible") val visible: Boolean?,
    @JsonName("consentTypeCharacteristicsVersion") val consentTypeCharacteristicsVersion: String?,
    @JsonName("showCheckbox") val showCheckbox: Boolean?,
    @JsonName("url") val url: String?,
    @JsonName("urlName") val urlName: String?,
    @JsonName("marketingConsent") val marketingConsent: Boolean?,
    @JsonName("categories") val categories: List<String>?,
    @JsonName("relatedEntityId") val relatedEntityId: String?,
    @JsonName("isMarketingConsent") val isMarketingConsent: Boolean?,
    @JsonName("documentationUrls") val documentationUrls: List<DocumentationUrl>?
)
