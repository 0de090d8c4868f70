/*
 * Holds the details state of a contextual offer as one value. Every property has a default, so a
 * bare constructor call gives a state that is not loading, with no offer, no buttons, no error and
 * an empty bundle list. Changes are made through copy.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class ContextualDetailsState(
    val loading: Boolean = false,
    val offerModel: KmmContextualOfferModel? = null,
    val durationText: String? = null,
    val endDateText: String? = null,
    val bundles: ArrayList<KmmPackageBundleModel> = ArrayList(),
    val offerState: KmmFooterState = KmmFooterState.Normal,
    val balanceExtension: KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None,
    val firstButton: KmmContextualOfferButtonModel? = null,
    val secondButton: KmmContextualOfferButtonModel? = null,
    val successState: KmmFooterState? = null,
    val isDigitalLead: Boolean = false,
    val footerDescriptionText: String? = null,
    val errorMessageTitle: ErrorInfo? = null,
    val activationResultModel: KmmActivationResultModel? = null,
)
