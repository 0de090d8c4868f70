/*
 * Holds an optional code and reason as serializable text, both null until set.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyActivationModel{
    var code: String? = null
    var reason: String? = null
}
