/*
 * Serializable FAQ entry with optional platform, question, answer and app version.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import kotlinx.serialization.Serializable

/**
 * Any instance built or decoded without a randomId gets a new value from
 * UuidGenerator().generate().
 */
@Serializable
data class KmmFaqModel(
    var randomId: String = UuidGenerator().generate(),
    var platform: String? = null,
    var question: String? = null,
    var answer: String? = null,
    var appVersion: String? = null,
)
