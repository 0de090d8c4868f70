package gr.dorvovik.whatsup.moments.models

import si.c_2

/**
 * Enable and hearts start as false and zero, yet can still be set to null.
 */
class MMInviteFriendSettingsModel {
    var linkIconUrl: String? = null
    @c_2("suggestionIconThree")
    var enable: Boolean? = false
    var hearts: Int? = 0
}
