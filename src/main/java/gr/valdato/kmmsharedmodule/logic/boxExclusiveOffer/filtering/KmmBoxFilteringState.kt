/*
 * Models the three screen states: initial, closed, and applying a filter, which carries the chosen
 * FilterModel.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.filtering

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel

sealed class KmmBoxFilteringState {
    object InitState : KmmBoxFilteringState()

    object CloseState : KmmBoxFilteringState()

    data class ApplyFilteringState(val filters: FilterModel) : KmmBoxFilteringState()
}
