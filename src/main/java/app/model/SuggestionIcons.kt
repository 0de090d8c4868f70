/*
 * Gson model holding three optional icon strings, keyed suggestionIconOne through
 * suggestionIconThree, each null unless present in the JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

class SuggestionIcons {
    @SerializedName("suggestionIconOne")
    private var suggestionIconOne: String? = null
    @SerializedName("suggestionIconTwo")
    private var suggestionIconTwo: String? = null
    @SerializedName("suggestionIconThree")
    private var suggestionIconThree: String? = null

}
