/*
 * Closed set of outcomes the DIY store logic emits for its host to act on: navigation, a clipboard
 * copy, saving a coupon locally, or a purchase result.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyProductsModel

sealed class DiyMainFlow {
    /**
     * Properties are var, so equals and hashCode follow any later change; productPurchased may be
     * null.
     */
    data class PackageActivated(
        var shouldNotRefreshHome: Boolean,
        var productPurchased: DiyProductsModel?,
        var clicks: Int,
    ) : DiyMainFlow()

    data class GoToFaqs(
        var faqs: ArrayList<KmmFaqModel>?,
    ) : DiyMainFlow()
    data class CopyCodeToClipboard(val code: String) : DiyMainFlow()
    data class SaveCouponToLocalDatabase(val coupon: KmmThirdPartyCouponModel) : DiyMainFlow()
    data object GoToCouponsHistory : DiyMainFlow()
    data object GoToBalanceExtension : DiyMainFlow()
    data object RedirectToLogin : DiyMainFlow()
    data object GoBack : DiyMainFlow()
}
