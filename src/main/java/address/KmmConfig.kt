/*
 * Holds the server's configuration as serializable, immutable values: the outer class nests the
 * info screen content, which nests its steps. Every field has a default, so decoding succeeds when
 * a key is missing. Nullable fields stay null when their key is absent or null.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The BOX configuration that the server sends: discover settings, texts per campaign and the
 * "more info" screen, whose texts are string keys resolved by `DefaultStrings`.
 */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmConfig")
data class KmmConfig(
    val showShopsWithBG: Boolean = false,
    val preselectedCampaignIds: List<String> = emptyList(),
    val extraTexts: Map<String, String> = emptyMap(),
    val assetsAndCampaigns: Map<String, String> = emptyMap(),
    val infoScreenContent: InfoScreenContent? = null,
    val partnerName: String = ""
) {
    /**
     * Each key field holds a text key, not the text itself. Null leaves that element without a
     * key.
     */
    @Serializable
    @SerialName("com.box.sdk.base.logic.domain.KmmConfig.InfoScreenContent")
    data class InfoScreenContent(
        val titleKey: String? = null,
        val headerImage: Image? = null,
        val headerDescriptionKey: String? = null,
        val stepsSectionTitleKey: String? = null,
        val steps: List<Step>? = null,
        val stepsFooterTextKey: String? = null,
        val additionalInfoKey: String? = null,
        val ctaTitleKey: String? = null
    ) {
        /**
         * One step of the info screen, with its own text keys and image. The list holding the
         * steps may itself be null.
         */
        @Serializable
        @SerialName("com.box.sdk.base.logic.domain.KmmConfig.InfoScreenContent.Step")
        data class Step(
            val titleKey: String? = null,
            val descriptionTextKey: String? = null,
            val image: Image? = null
        )
    }
}
