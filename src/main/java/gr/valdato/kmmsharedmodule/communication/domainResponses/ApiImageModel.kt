/*
 * Mutable kotlinx-serializable record whose properties are all nullable and default to null, so
 * omitted keys decode as null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class ApiImageModel (
    var name: String? = null,
    var exactUrl: String? = null,
    var id: String? = null,
    var path: String? = null,
    var ext: String? = null,
    var galleryIndex: Int? = null


)
