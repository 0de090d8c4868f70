/*
 * Receives each new offer screen state pushed through updateState.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer

interface IXmasOfferPackageViewModel {
    fun updateState(state: XmasOfferPackageState)
}
