/*
 * Holds one redeemed token for a history list, pairing its configuration and redeem date with
 * nullable coupon and contest models.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ContestModel

/**
 * redeemDate and redeemDateInMillis are set separately, and nothing here keeps them in agreement.
 */
data class HistoryToken (
    var name: String?,
    var tokenType: TokenConfigurationModel?,
    var redeemDate: String?,
    var redeemDateInMillis: Long?,
    var giftDescription: String?,
    var type: String?,
    var boxCouponModel: BoxCouponModel?,
    var contestModel: ContestModel?
)
