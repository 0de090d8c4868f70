/*
 * Closed set of screen states. Payload states carry loader visibility, an error, a product model
 * or a donation flag, and the rest are singleton signals.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel

sealed class XmasOfferPackageState{
    /**
     * mustShow is nullable, so a receiver must decide what null means.
     */
    data class LoaderState(val mustShow: Boolean?): XmasOfferPackageState()
    data class ServiceErrorState(val error: KmmErrorWrapperModel?): XmasOfferPackageState()
    data class EligibilityErrorState(val productModel: ApiProductResponseModel?): XmasOfferPackageState()
    data class SuccessState(val isDonation: Boolean?): XmasOfferPackageState()
    /**
     * Objects carry no data, so every use is the same instance and needs no construction.
     */
    object OpenContactsState: XmasOfferPackageState()
    object DonateOnlyState: XmasOfferPackageState()
    object RecipientState: XmasOfferPackageState()
    object PhoneNumberEligibleState: XmasOfferPackageState()
    object PhoneNumberNotEligibleState: XmasOfferPackageState()
    object CloseState: XmasOfferPackageState()
    object NotRechargedState: XmasOfferPackageState()
    object CleanState: XmasOfferPackageState()
}
