/*
 * Holds a serializable cuisine reference for a merchant, with nullable ids and a main flag.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCuisineByMerchantModel")
data class CuisineId(
	private val id : String?,
	val cuisineId : String?,
	private val main : Boolean
)
