/*
 * View-side callback that receives every state the info view model sets.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.info

interface IKmmBoxInfoViewModel {
    fun updateKmmBoxInfoState(state: KmmBoxInfoState)
}
