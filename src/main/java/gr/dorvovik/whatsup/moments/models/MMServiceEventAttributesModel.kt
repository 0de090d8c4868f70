/*
 * Data class of six nullable service-event attribute strings, each defaulting to null, so callers
 * can pass any subset by name.
 */
package gr.dorvovik.whatsup.moments.models

data class MMServiceEventAttributesModel(
    var S_ATTR_category_STR: String? = null,
    var S_ATTR_privilege_STR: String? = null,
    var S_ATTR_MSISDN_Encrypted_STR: String? = null,
    var S_ATTR_SID_Encrypted_STR: String? = null,
    var S_ATTR_MSISDN_ID_STR: String? = null,
    var S_ATTR_service_segment_STR: String? = null

)
