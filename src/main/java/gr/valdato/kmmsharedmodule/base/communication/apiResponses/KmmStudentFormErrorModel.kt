/*
 * Holds one form error decoded from JSON: the property_path key fills propertyPath, and either
 * field stays null when absent.
 */
package gr.valdato.kmmsharedmodule.base.communication.apiResponses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KmmStudentFormErrorModel (
    @SerialName("property_path")
    val propertyPath: String? = null,
    val message: String? = null,
)
