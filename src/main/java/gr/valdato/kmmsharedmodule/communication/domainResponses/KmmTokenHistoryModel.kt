/*
 * One entry of the list in KmmGetTokenHistoryResponse, holding nullable strings for naming, dates,
 * category, origin, status and redemption.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class KmmTokenHistoryModel {
    var name: String? = null
    var acquireDate: String? = null
    var expDate: String? = null
    var category: String? = null
    var origin: String? = null
    var apiModelName: String? = null
    var type: String? = null
    var status: String? = null
    var redeemDate: String? = null
    var redeemGift: String? = null
    /**
     * Optional nested models, resolved from this same package since neither is imported; either
     * may be null.
     */
    var boxCouponModel: BoxCouponModel? = null
    var contestModel: ContestModel? = null
}
