/*
 * Holds a serializable bundle of an optional third-party coupon, its history button text and an
 * experience model, each defaulting to null.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import kotlinx.serialization.Serializable

@Serializable
data class DiyThirdPartyCouponModel(
    var coupon: KmmThirdPartyCouponModel? = null,
    var historyButtonText: String? = null,
    var thirdPartyModel: KmmExperienceModel? = null,
) {
    
}
