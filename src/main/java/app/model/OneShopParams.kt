/*
 * Pairs a nullable list of sort-option strings with a nullable category for Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OneShopParams(
    @field:SerializedName("sortOptions")
    private var sortOptions: List<String>?,

    @field:SerializedName("category")
    private var category: String?
)
