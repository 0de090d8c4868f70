/*
 * Serializable category record with a description, title, name and eligibility flag; every field
 * is optional and defaults to null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
class XChangeCategoriesResponseModel(
    var description: String? = null,
    var title: String? = null,
    var name: String? = null,
    var eligible: Boolean? = null
)
