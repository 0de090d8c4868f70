/*
 * Holds one event as thirty-five mutable, nullable String properties plus an optional
 * MMEventExtrasModel, all null until set. Unlike MMEventExtrasModel it is an ordinary class, so
 * two instances are equal only when they are the same object.
 */
package gr.dorvovik.whatsup.moments.models

class MMEventModel {
    var ATTRIBUTE_LIST:              String? = null
    var ATTR_App_Version_STR:        String? = null
    var ATTR_OS_STR:                 String? = null
    var ATTR_action_STR:             String? = null
    /**
     * Properties whose names end in _NUM are still typed String?, so the code that sets or reads
     * them must convert any numeric value to and from text.
     */
    var ATTR_available_spot_NUM:     String? = null
    var ATTR_campaign_id_STR:        String? = null
    var ATTR_campaign_name_STR:      String? = null
    var ATTR_category_STR:           String? = null
    var ATTR_count_NUM:              String? = null
    var ATTR_current_spot_NUM:       String? = null
    var ATTR_deeplink_STR:           String? = null
    var ATTR_description_STR:        String? = null
    var ATTR_fabExpData_STR:         String? = null
    var ATTR_feed_category_STR:      String? = null
    var ATTR_feed_id_STR:            String? = null
    var ATTR_feed_publish_impression_NUM: String? = null
    var ATTR_feed_published_time_NUM: String? = null
    var ATTR_feed_source_id_STR:     String? = null
    var ATTR_feed_subcategory_STR:   String? = null
    var ATTR_label_STR:              String? = null
    var ATTR_magenta_hearts_available_NUM: String? = null
    var ATTR_method_STR:             String? = null
    var ATTR_mode_STR:               String? = null
    var ATTR_page_STR:               String? = null
    var ATTR_real_estate_STR:        String? = null
    var ATTR_screen_name_STR:        String? = null
    var ATTR_segment_STR:            String? = null
    var ATTR_sub_category_STR:       String? = null
    var ATTR_type_STR:               String? = null
    var EVENT_ACTION:                String? = null
    var LOG_TIME:                    String? = null
    var UA_KEY:                      String? = null
    var UA_VALUE_STR:                String? = null
    var USER_ID:                     String? = null
    var user_profile_segment:        String? = null

    /**
     * Starts null, so any reader of this nested context must handle an event with no extras
     * attached; the object is held by reference and may be shared between events.
     */
    var extras: MMEventExtrasModel? = null
}
