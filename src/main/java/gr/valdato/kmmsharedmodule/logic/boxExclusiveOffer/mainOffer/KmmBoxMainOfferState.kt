/*
 * Defines a closed set of states, each either a payload-free singleton object or a data class
 * carrying the models needed to render or act on that state. Because the class is sealed, a `when`
 * over it can be exhaustive without an else branch, so adding a subclass makes every such `when`
 * handle it.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveEntryConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveMainConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveSortingInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel

/**
 * Object states equal only themselves, while data class states compare by their fields, so two
 * DataState values with equal fields count as the same state wherever equality is checked.
 */
sealed class KmmBoxMainOfferState {
    object LoadingState : KmmBoxMainOfferState()
    data class IntroState(val boxExclusiveMainModel: BoxExclusiveMainConfigurationModel?) : KmmBoxMainOfferState()
    object EmptySearchedShopsState : KmmBoxMainOfferState()
    data class EmptyShopsState(val withoutAddress: Boolean) : KmmBoxMainOfferState()
    /**
     * The shops and cuisines lists are nullable, so a null list must be handled apart from an
     * empty one; filters can never be null.
     */
    data class DataState(val shops: ArrayList<ShopModel>?,
                        val cuisines: ArrayList<CuisinesModel>?,
                        val filters: FilterModel,
                        val isForUpdate: Boolean,
                        val totalEarnings: Long
                        ) : KmmBoxMainOfferState()
    data class ErrorState(val error: KmmErrorWrapperModel, val isForFinish: Boolean) : KmmBoxMainOfferState()
    data class HistoryState(val history: ArrayList<CouponModel>?) : KmmBoxMainOfferState()
    /**
     * Carries the same kind of deepLinkForBox string as BoxRedirectionState, plus an entry
     * configuration that may be null.
     */
    data class TransferBottomSheetState(val boxExclusiveEntry: BoxExclusiveEntryConfigurationModel?, val deepLinkForBox: String) : KmmBoxMainOfferState()
    data class BoxRedirectionState(val deepLinkForBox: String) :  KmmBoxMainOfferState()
    data class InfoState(val boxExclusiveInfo: BoxExclusiveInfoConfigurationModel?) : KmmBoxMainOfferState()
    object FilterState : KmmBoxMainOfferState()
    data class SearchState(val openedSearchView: Boolean) : KmmBoxMainOfferState()
    data class SortingInfoState(val boxSortInfoConfigurationModel: BoxExclusiveSortingInfoConfigurationModel?) : KmmBoxMainOfferState()
    object OpenSelectAddressBottomSheet : KmmBoxMainOfferState()
    object CloseState : KmmBoxMainOfferState()
}
