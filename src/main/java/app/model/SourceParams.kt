package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The one field is private and nullable, so a null value is accepted.
 */
data class SourceParams(
    @JsonName("oneShopParams") private var oneShopParams: OneShopParams?
)
