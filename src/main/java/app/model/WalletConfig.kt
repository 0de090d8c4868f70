/*
 * Gson-mapped wallet settings: lifetime savings display and currency, paging sizes and visibility
 * flags.
 */
package app.model

import com.google.gson.annotations.SerializedName

class WalletConfig {
    @SerializedName("enableLifetimeSavings") private var enableLifetimeSavings: Boolean? = null
    /**
     * Paging defaults of 5 items first and 10 per load-more stay when JSON omits these keys; an
     * explicit JSON null replaces them with null.
     */
    @SerializedName("initialPageSize") private var initialPageSize: Int? = 5
    @SerializedName("loadMoreSize") private var loadMoreSize: Int? = 10
    @SerializedName("lifetimeSavingsCurrency") private var lifetimeSavingsCurrency: String? = null
    @SerializedName("hideMomentsWalletCard") private var hideMomentsWalletCard: Boolean? = null
    @SerializedName("showESubsidy") private var showESubsidy: Boolean? = null
}
