/*
 * One optional icon URL string that Gson fills from "linkIconUrl".
 */
package app.model

import com.google.gson.annotations.SerializedName

class LinkIcon {
    @SerializedName("linkIconUrl")
    private var linkIconUrl: String? = null
}
