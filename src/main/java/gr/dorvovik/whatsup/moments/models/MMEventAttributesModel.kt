/*
 * Carries a flat set of nullable string attributes for one event, each defaulting to null so a
 * caller can pass only the ones it has. Properties whose names end in _NUM still hold strings, so
 * any number must be formatted by the caller. As a data class, its equals, hashCode, copy and
 * toString cover every constructor property, including the two that init overwrites.
 */
package gr.dorvovik.whatsup.moments.models

/**
 * Every property is a var, so values can still change after construction; copy() calls this
 * constructor too, so copies also pass through init.
 */
data class MMEventAttributesModel(var ATTR_App_Version_STR: String? = null,
                                  var ATTR_OS_STR: String? = null,
                                  var ATTR_action_STR: String? = null,
                                  var ATTR_available_spot_NUM:String?=null,
                                  var ATTR_campaign_id_STR: String? = null,
                                  var ATTR_campaign_name_STR: String? = null,
                                  var ATTR_category_STR: String? = null,
                                  var ATTR_count_NUM:String?=null,
                                  var ATTR_current_spot_NUM:String?=null,
                                  var ATTR_deeplink_STR: String? = null,
                                  var ATTR_description_STR:String?=null,
                                  var ATTR_fabExpData_STR:String?=null,
                                  var ATTR_feed_category_STR: String? = null,
                                  var ATTR_feed_id_STR: String? = null,
                                  var ATTR_feed_publish_impression_NUM: String? = null,
                                  var ATTR_feed_published_time_NUM: String? = null,
                                  var ATTR_feed_source_id_STR: String? = null,
                                  var ATTR_feed_subcategory_STR: String? = null,
                                  var ATTR_label_STR:String?=null,
                                  var ATTR_magenta_hearts_available_NUM:String?=null,
                                  var ATTR_method_STR: String? = null,
                                  var ATTR_mode_STR: String? = null,
                                  var ATTR_page_STR: String? = null,
                                  var ATTR_real_estate_STR: String? = null,
                                  var ATTR_screen_name_STR: String? = null,
                                  var ATTR_segment_STR: String? = null,
                                  var ATTR_sub_category_STR: String? = null,
                                  var ATTR_type_STR: String? = null
) {
    // Version and platform are always stamped on construction, whatever was passed in.
    init {
        // Any version argument is discarded, even through copy(ATTR_App_Version_STR = "x"); only
        // assigning the property afterwards changes it.
        ATTR_App_Version_STR = "4.57.2"
        // Same rule: a passed OS value never survives construction.
        ATTR_OS_STR = "Android"
    }
}
