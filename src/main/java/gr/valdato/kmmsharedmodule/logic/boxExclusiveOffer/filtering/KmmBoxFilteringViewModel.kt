/*
 * Holds the filter choices for the box filtering screen and reports screen transitions to a weakly
 * held delegate. The choose methods change one shared FilterModel in place. The init, close and
 * main button intents each set state, and every assignment is forwarded to the delegate if it is
 * still alive. The screen should call init first when it has existing filters, so later choices
 * change those filters.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.filtering

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ExtraFiltersEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopOrderType
import java.lang.ref.WeakReference

class KmmBoxFilteringViewModel constructor(delegate: WeakReference<IKmmBoxFilteringViewModel>?) :
    KmmBaseViewModel<IKmmBoxFilteringViewModel>(), KmmBoxFilteringIntents {
    /**
     * The base class field is declared here as null and filled from the constructor argument in
     * the init block below.
     */
    override var delegate: WeakReference<IKmmBoxFilteringViewModel>? = null
    /**
     * The working selection that the choose methods change and that apply sends out.
     */
    private var filterModel: FilterModel = FilterModel()

    /**
     * The initializer writes the backing field directly without going through the setter, so the
     * delegate is not told about InitState at construction.
     */
    var state: KmmBoxFilteringState = KmmBoxFilteringState.InitState
        set(value) {
            field = value
            // A cleared weak reference or a null delegate drops the update silently.
            delegate?.get()?.updateKmmBoxFilteringState(value)
        }

    init {
        this.delegate = delegate
    }

    override fun chooseDeliveryFilter(shopOrderType: ShopOrderType?) {
        filterModel.selectedDeliveryFilter = shopOrderType
    }

    override fun choosePaymentFilter(extraFiltersEnum: ExtraFiltersEnum?) {
        filterModel.selectedExtraFilters = extraFiltersEnum
    }

    override fun chooseSortingFilter(filtersSortingEnum: FiltersSortingEnum) {
        filterModel.sortingType = filtersSortingEnum
    }


    /**
     * A non-null argument is stored as the same object, not copied, so later choices also change
     * the caller's model. A null argument keeps the current selection. InitState is always emitted
     * again.
     */
    override fun init(filterModel: FilterModel?) {
        filterModel?.let {
            this.filterModel = it
        }
        this.state = KmmBoxFilteringState.InitState
    }

    override fun onCloseClicked() {
        this.state = KmmBoxFilteringState.CloseState
    }

    override fun onMainButtonClicked() {
        // Wraps the live filterModel reference, so any later choose call also changes the model
        // that was already emitted.
        this.state = KmmBoxFilteringState.ApplyFilteringState(filterModel)
    }

}
