/*
 * Serializable bundle description in which every field is nullable and defaults to null, so any
 * field may be omitted.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class KmmBundleModel(
    var type: String? = null,
    var category: String? = null,
    var duration: Long? = null,
    var value: Int? = null,
    var isUnlimited: Boolean? = null,
)
