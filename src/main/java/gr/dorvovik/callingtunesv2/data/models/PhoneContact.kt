package gr.dorvovik.callingtunesv2.data.models

import com.google.gson.annotations.SerializedName

/**
 * A contact of the host app, as CallingTunesLauncher receives it: the JSON of the host's own
 * phone contacts (whose name fields are "FirstName" and "LastName"). A number picked with no
 * matching contact becomes PhoneContact(name, number).
 */
class PhoneContact(
    var displayName: String? = null,
    var phoneNumber: String? = null,
) {
    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    var avatarInitials: String? = null

    var photoThumbnailUriString: String? = null
}
