/*
 * Holds one optional parameter name and value pair, serialized under a fixed serial name instead
 * of the Kotlin class name.
 */
package analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("gr.valdato.kmmsharedmodule.base.resourceUtils.FirebaseEventParameterModel")
data class FirebaseEventParameterModel(
    val parameterName: String? = null,
    val parameterValue: String? = null
)
