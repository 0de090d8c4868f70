/*
 * Wraps optional OneShopParams read from the oneShopParams key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SourceParams(
    @SerializedName("oneShopParams") private var oneShopParams: OneShopParams?
)
