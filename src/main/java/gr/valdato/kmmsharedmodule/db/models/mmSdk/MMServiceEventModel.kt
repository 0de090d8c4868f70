/*
 * Holds one service event for kotlinx serialization: optional nested extras, uppercase-named
 * string attributes, and source, type and timestamp, each nullable and null by default.
 */
package gr.valdato.kmmsharedmodule.db.models.mmSdk

import kotlinx.serialization.Serializable

@Serializable
data class MMServiceEventModel (
    var extras: MMEventExtrasModel? = null,


    var Service_ID: String? = null,
    var S_ATTR_category_STR : String? = null,
    var LOG_TIME : String? = null,
    var S_ATTRIBUTE_LIST : String? = null,
    var EVENT_ACTION: String? = null,
    var USER_ID : String? = null,
    var S_ATTR_privilege_STR : String? = null,
    var S_ATTR_MSISDN_Encrypted_STR : String? = null,
    var ATTR_App_Version_STR : String? = null,
    var S_ATTR_SID_Encrypted_STR : String? = null,
    var ATTR_OS_STR : String? = null,
    var S_ATTR_MSISDN_ID_STR : String? = null,
    var S_ATTR_service_segment_STR : String? = null,


    var source: String? = null,
    var type: String? = null,
    var timestamp: String? = null
)
