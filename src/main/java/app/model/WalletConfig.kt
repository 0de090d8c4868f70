package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Paging sizes start at 5 and 10; the other fields start null until set.
 */
class WalletConfig {
    @JsonName("enableLifetimeSavings") private var enableLifetimeSavings: Boolean? = null
    @JsonName("initialPageSize") private var initialPageSize: Int? = 5
    @JsonName("loadMoreSize") private var loadMoreSize: Int? = 10
    @JsonName("lifetimeSavingsCurrency") private var lifetimeSavingsCurrency: String? = null
    @JsonName("hideMomentsWalletCard") private var hideMomentsWalletCard: Boolean? = null
    @JsonName("showESubsidy") private var showESubsidy: Boolean? = null
}
