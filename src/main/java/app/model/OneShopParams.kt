package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are nullable; a null sortOptions differs from an empty list.
 */
data class OneShopParams(
    @field:JsonName("sortOptions")
    private var sortOptions: List<String>?,

    @field:JsonName("category")
    private var category: String?
)
