/*
 * Carries invite-friend settings as nullable fields.
 */
package gr.dorvovik.whatsup.moments.models

import com.google.gson.annotations.SerializedName

class MMInviteFriendSettingsModel {
    var linkIconUrl: String? = null
    /**
     * Gson maps this flag to the JSON key suggestionIconThree, not enable.
     */
    @SerializedName("suggestionIconThree")
    var enable: Boolean? = false
    var hearts: Int? = 0
}
