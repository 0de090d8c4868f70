/*
 * Callback through which the platform history screen receives each published state.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.history

interface IKmmEvdaRenHistoryViewModel {
    fun updateState(state: KmmEvdaRenHistoryState)
}
