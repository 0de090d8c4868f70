/*
 * Serializable status reply whose responseCode stays -1 when no code is set or decoded.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

import kotlinx.serialization.Serializable

@Serializable
class DorvovikIdGenericStatusModel {
    var responseCode: Int = -1
    var responseMessage: String? = null
}
