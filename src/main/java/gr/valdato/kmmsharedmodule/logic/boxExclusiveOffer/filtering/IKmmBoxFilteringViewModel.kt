/*
 * Callback through which the filtering view model pushes each new screen state.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.filtering

interface IKmmBoxFilteringViewModel {
    fun updateKmmBoxFilteringState(state: KmmBoxFilteringState)
}
