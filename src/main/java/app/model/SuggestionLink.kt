package app.model

import com.google.gson.annotations.SerializedName as JsonName

class SuggestionLink {
    @JsonName("linkIconUrl")
    private var linkIconUrl: String? = null
    /**
     * This key name matches a SuggestionIcons key but holds a Boolean here.
     */
    @JsonName("suggestionIconThree")
    private var suggestionIconThree: Boolean? = false
    @JsonName("hearts")
    private var hearts: Int? = 0
}
