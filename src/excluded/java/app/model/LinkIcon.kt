package app.model

import json.JsonName

/**
 * The single URL defaults to null when "linkIconUrl" is absent.
 */
class LinkIcon {
    @JsonName("linkIconUrl")
    private var linkIconUrl: String? = null
}
