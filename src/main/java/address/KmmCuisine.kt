/*
 * Serializable cuisine entry whose defaults (empty id and name, zero position, null for the rest)
 * let decoding skip absent keys.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCuisine")
data class KmmCuisine(
	val id : String = "",
	val name : String = "",
	private val parentCategoryId : String? = null,
	private val title : String? = null,
	private val position : Int = 0,
	val mobileImage : Image? = null,
	val tileImage : Image? = null
)
