package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The single URL defaults to null when "linkIconUrl" is absent.
 */
class LinkIcon {
    @JsonName("linkIconUrl")
    private var linkIconUrl: String? = null
}
