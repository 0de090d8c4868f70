package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each icon stays null unless the payload supplies it under its exact key.
 */
class SuggestionIcons {
    @JsonName("suggestionIconOne")
    private var suggestionIconOne: String? = null
    @JsonName("suggestionIconTwo")
    private var suggestionIconTwo: String? = null
    @JsonName("suggestionIconThree")
    private var suggestionIconThree: String? = null

}
