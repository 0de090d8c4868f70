/*
 * Lists the actions a box filtering screen can send: set up from an optional existing FilterModel,
 * close, apply with the main button, tear down, and pick a sorting, delivery or payment filter.
 * Delivery and payment choices are nullable, but sorting always needs a value.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.filtering

import gr.valdato.kmmsharedmodule.base.BaseIntents
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ExtraFiltersEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopOrderType

interface KmmBoxFilteringIntents : BaseIntents {
    fun init(filterModel: FilterModel?)
    fun onCloseClicked()
    fun onMainButtonClicked()
    override fun onDestroy()

    fun chooseSortingFilter(filtersSortingEnum: FiltersSortingEnum)

    fun chooseDeliveryFilter(shopOrderType: ShopOrderType?)

    fun choosePaymentFilter(extraFiltersEnum: ExtraFiltersEnum?)
}
