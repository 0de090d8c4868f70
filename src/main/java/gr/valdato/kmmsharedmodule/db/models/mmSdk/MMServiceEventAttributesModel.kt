/*
 * Holds six optional string attributes of a service event for kotlinx serialization; each defaults
 * to null, so callers may set any subset.
 */
package gr.valdato.kmmsharedmodule.db.models.mmSdk

import kotlinx.serialization.Serializable

@Serializable
data class MMServiceEventAttributesModel(
    var S_ATTR_category_STR: String? = null,
    var S_ATTR_privilege_STR: String? = null,
    var S_ATTR_MSISDN_Encrypted_STR: String? = null,
    var S_ATTR_SID_Encrypted_STR: String? = null,
    var S_ATTR_MSISDN_ID_STR: String? = null,
    var S_ATTR_service_segment_STR: String? = null
)
