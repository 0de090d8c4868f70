/*
 * Holds one service event as a mutable data class whose seventeen nullable properties all default
 * to null, so callers can set any subset by name. As a data class it gets equals, hashCode,
 * toString and copy over all of them, and copy also runs the init block below.
 */
package gr.dorvovik.whatsup.moments.models

data class MMServiceEventModel(var extras: MMEventExtrasModel? = null,
                               var Service_ID: String? = null,
                               var S_ATTR_category_STR: String? = null,
                               var LOG_TIME: String? = null,
                               var S_ATTRIBUTE_LIST: String? = null,
                               var EVENT_ACTION: String? = null,
                               var USER_ID: String? = null,
                               var S_ATTR_privilege_STR: String? = null,
                               var S_ATTR_MSISDN_Encrypted_STR: String? = null,
                               var ATTR_App_Version_STR: String? = null,
                               var S_ATTR_SID_Encrypted_STR: String? = null,
                               var ATTR_OS_STR: String? = null,
                               var S_ATTR_MSISDN_ID_STR: String? = null,
                               var S_ATTR_service_segment_STR: String? = null,
                               var source: String? = null,
                               var type: String? = null,
                               var timestamp: String? = null) {

    // App version and OS are always fixed, whatever the caller passes
    init {
        // The init block runs after the constructor has stored its arguments, so a passed value is
        // overwritten here, though a later assignment to these vars can still change them.
        ATTR_App_Version_STR = "4.57.2"
        ATTR_OS_STR = "Android"
    }

}
