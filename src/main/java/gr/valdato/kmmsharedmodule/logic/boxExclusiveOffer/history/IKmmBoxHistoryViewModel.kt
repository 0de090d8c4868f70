/*
 * Callback through which the box history view model pushes each new state.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.history

interface IKmmBoxHistoryViewModel {
    fun updateKmmBoxHistoryState(state: KmmBoxHistoryState)
}
