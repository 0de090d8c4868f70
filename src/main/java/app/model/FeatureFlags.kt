package app.model

import com.google.gson.annotations.SerializedName as JsonName

class FeatureFlags{
    @JsonName("showDealDetailOverGameDetail")
    private var showDealDetailOverGameDetail: Boolean? = false

    /**
     * Initialised from the other flag's default, so both start false unless the payload sets them.
     */
    @JsonName("disableFFFOnInventoryFinish")
    private var disableFFFOnInventoryFinish: Boolean? = showDealDetailOverGameDetail

}
