/*
 * Serializable value pairing an asset number, which defaults to emptyValue(), with an optional
 * nickname.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.util.emptyValue

@Serializable
@SerialName("com.box.sdk.base.logic.domain.BoxSDKKmmAsset")
data class BoxSDKKmmAsset(
    val number: String = emptyValue(),
    val nickName: String? = null,
)
