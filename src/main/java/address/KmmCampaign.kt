package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A BOX campaign that an asset (a phone number) takes part in: the discount it gives, in cents, and
 * the minimum order price it needs.
 */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCampaign")
data class KmmCampaign(
    val id: String = "",
    val segments: List<String> = emptyList(),
    val discount: Int = 0,
    val minimumOrderPrice: Int = 0
)
