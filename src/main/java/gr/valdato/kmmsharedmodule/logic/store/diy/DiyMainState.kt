/*
 * Holds the whole state of the DIY store screen as one value: loading flag, package and
 * configuration models, chosen product and indexes, footer text and state, balance extension,
 * activation result and coupon.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyProductsModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Every field has a default, so DiyMainState() is a starting state: nothing is loaded, the footer
 * is UserNotEligible and balanceExtension is None. As a data class, copy() makes an updated state
 * that keeps the other fields, and equality compares every field.
 */
data class DiyMainState(
    val loading: Boolean = false,
    val packageModel: KmmStorePackageModel? = null,
    val configurationModel: DiyConfigurationModel? = null,
    val footerState: KmmFooterState = KmmFooterState.UserNotEligible,
    val footerDescription: String? = null,
    val selectedProduct: DiyProductsModel? = null,
    val footerButtonText: String? = null,
    val footerButtonPrice: String? = null,
    val selectedIndexes: ArrayList<Int>? = null,
    val extraInfoSelectionText: String? = null,
    val mustScrollForExtraInfo: Boolean = false,
    val balanceExtension: KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None,
    val activationResultModel: KmmActivationResultModel? = null,
    val coupon: DiyThirdPartyCouponModel? = null
)
