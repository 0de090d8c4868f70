package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Nine independent slots, each null unless its key appears, so a payload may fill any subset in
 * any order.
 */
class BenefitIcons {
    @JsonName("benefitIconOne")
    private var benefitIconOne: String? = null

    @JsonName("benefitIconTwo")
    private var benefitIconTwo: String? = null

    @JsonName("benefitIconThree")
    private var benefitIconThree: String? = null

    @JsonName("benefitIconFour")
    private var benefitIconFour: String? = null

    @JsonName("benefitIconFive")
    private var benefitIconFive: String? = null

    @JsonName("benefitIconSix")
    private var benefitIconSix: String? = null

    @JsonName("benefitIconSeven")
    private var benefitIconSeven: String? = null

    @JsonName("benefitIconEight")
    private var benefitIconEight: String? = null

    @JsonName("benefitIconNine")
    private var benefitIconNine: String? = null
}
