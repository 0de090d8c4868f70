/*
 * Holds the texts and images of an informational screen, with defaults so that an empty state can
 * be built. Each step carries an optional title, description and image.
 */
package moreinfo

import app.util.emptyValue
import address.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class KmmMoreInfoState(
    val title: String = emptyValue(),
    val headerImage: Image? = null,
    val headerDescription: String? = null,
    val stepsSectionTitle: String? = null,
    val steps: List<MoreInfoStep> = emptyList(),
    val stepsFooterText: String? = null,
    val additionalInfo: String? = null,
    val ctaTitle: String? = null
) {
    /**
     * The fixed serial name keeps the encoded type name independent of this package.
     */
    @Serializable
    @SerialName("com.box.sdk.base.logic.moreInfo.KmmMoreInfoState.MoreInfoStep")
    data class MoreInfoStep(
        val title: String? = null,
        val descriptionText: String? = null,
        val image: Image? = null
    )
}
