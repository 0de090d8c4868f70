/*
 * Gson model holding two optional Boolean feature flags.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FeatureFlags{
    @SerializedName("showDealDetailOverGameDetail")
    private var showDealDetailOverGameDetail: Boolean? = false

    /**
     * Takes the value of the flag above, which is false, unless the JSON overrides it.
     */
    @SerializedName("disableFFFOnInventoryFinish")
    private var disableFFFOnInventoryFinish: Boolean? = showDealDetailOverGameDetail

}
