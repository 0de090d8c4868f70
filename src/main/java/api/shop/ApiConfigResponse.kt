package api.shop

import apiResponses.ApiStepResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The BOX configuration: the app's texts, the discover screen's settings, the texts and tags of the
 * assets and campaigns, and the info screen's content.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiConfigResponse")
data class ApiConfigResponse(
    val appTexts: List<KeyValue>? = null,
    val discover: Discover? = null,
    val assetsAndCampaigns: AssetsAndCampaigns? = null,
    val infoScreenContent: ApiProductGroup? = null
) {
    @Serializable
    @SerialName(value = "com.box.sdk.api.apiResponses.ApiConfigResponse.KeyValue")
    data class KeyValue(val key: String = "", val value: String = "")

    @Serializable
    @SerialName(value = "com.box.sdk.api.apiResponses.ApiConfigResponse.Discover")
    data class Discover(
        val shouldShowShopsWithBGImage: Boolean? = null,
        val preselectedCampaignIds: List<String>? = null
    )

    @Serializable
    @SerialName(value = "com.box.sdk.api.apiResponses.ApiConfigResponse.AssetsAndCampaigns")
    data class AssetsAndCampaigns(
        val extraTexts: List<KeyValue>? = null,
        val tags: List<KeyValue>? = null
    )
}

/** The info screen's content: its header, its steps and the texts around them, by text key. */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiProductGroup")
data class ApiProductGroup(
    val titleKey: String? = null,
    val image: ApiImage? = null,
    val headerDescriptionKey: String? = null,
    val stepsTitleKey: String? = null,
    val steps: List<ApiStepResponse>? = null,
    val stepsFooterTextKey: String? = null,
    val additionalInfoKey: String? = null,
    val ctaTitleKey: String? = null
)
