/*
 * Gson model with a link icon string, a Boolean read from the suggestionIconThree key, and hearts,
 * which defaults to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

class SuggestionLink {
    @SerializedName("linkIconUrl")
    private var linkIconUrl: String? = null
    @SerializedName("suggestionIconThree")
    private var suggestionIconThree: Boolean? = false
    @SerializedName("hearts")
    private var hearts: Int? = 0
}
