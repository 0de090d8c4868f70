/*
 * Nine optional icon strings filled by Gson; the no-argument constructor starts each at null, so
 * any key absent from the JSON stays null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BenefitIcons {
    /**
     * Without a use-site target, the annotation lands on the backing field, which is where Gson
     * looks. The same holds for each field below.
     */
    @SerializedName("benefitIconOne")
    private var benefitIconOne: String? = null

    @SerializedName("benefitIconTwo")
    private var benefitIconTwo: String? = null

    @SerializedName("benefitIconThree")
    private var benefitIconThree: String? = null

    @SerializedName("benefitIconFour")
    private var benefitIconFour: String? = null

    @SerializedName("benefitIconFive")
    private var benefitIconFive: String? = null

    @SerializedName("benefitIconSix")
    private var benefitIconSix: String? = null

    @SerializedName("benefitIconSeven")
    private var benefitIconSeven: String? = null

    @SerializedName("benefitIconEight")
    private var benefitIconEight: String? = null

    @SerializedName("benefitIconNine")
    private var benefitIconNine: String? = null
}
