/*
 * Holds an optional image and optional text for a coupon description.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

import dev.icerock.moko.resources.ImageResource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class KmmCouponDescriptionProps(
    @Transient val descriptionImage: ImageResource? = null,
    val descriptionText: String? = null,
)
