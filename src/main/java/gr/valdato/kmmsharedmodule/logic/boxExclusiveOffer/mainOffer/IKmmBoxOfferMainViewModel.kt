/*
 * View-side callback that receives each main offer state from its view model.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer

interface IKmmBoxOfferMainViewModel{
    fun updateKmmBoxMainOfferState(state: KmmBoxMainOfferState)
}
