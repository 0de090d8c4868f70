/*
 * Actions the intermediate view reports: destruction, closing, and offer clicks.
 */
package gr.valdato.kmmsharedmodule.logic.store.intermediate

interface IntermediateViewIntents {
    fun onDestroy()

    fun onCloseClicked()

    fun onGroupOfferClicked(groupOffer: GroupOfferModel)
}
