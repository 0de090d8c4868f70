/*
 * Serializable asset record: a number defaulting to emptyValue(), an optional nickname, and
 * segment and campaign lists that default to empty.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.util.emptyValue

@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmAsset")
data class KmmAsset(
    val number: String = emptyValue(),
    val nickName: String? = null,
    val segments: List<String> = emptyList(),
    val campaigns: List<KmmCampaign> = emptyList(),
)
