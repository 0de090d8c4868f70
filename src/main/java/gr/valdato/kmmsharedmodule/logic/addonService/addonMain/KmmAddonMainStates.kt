/*
 * Lists every state the addon main screen can be put into; since the class is sealed, an
 * exhaustive when over it needs no else branch.
 */
package gr.valdato.kmmsharedmodule.logic.addonService.addonMain

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

sealed class KmmAddonMainStates {
    /**
     * The same state both shows and hides the loader, chosen by the flag.
     */
    data class LoadingState(val shouldShowLoader: Boolean) : KmmAddonMainStates()

    data object InitialState : KmmAddonMainStates()

    data class ServiceErrorState(val errorModel: KmmErrorWrapperModel): KmmAddonMainStates()

    data class ServiceEligibleState(val price: String): KmmAddonMainStates()

    data class UserWithTaxExemptionState(val withTaxExemption: Boolean): KmmAddonMainStates()

    data object ServiceNotEligibleState : KmmAddonMainStates()

    data object CloseState: KmmAddonMainStates()

    /**
     * Prices reach the screen as text here, not as the Double given to init.
     */
    data class RedirectToPaymentMethodState(val hasInvoicingSelected: Boolean, val priceToPay: String): KmmAddonMainStates()

    data object RedirectToLink: KmmAddonMainStates()

}
