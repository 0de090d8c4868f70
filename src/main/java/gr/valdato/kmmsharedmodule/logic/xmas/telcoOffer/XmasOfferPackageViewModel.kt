/*
 * Runs a holiday gift purchase flow: the intent methods take the user's input and clicks, call the
 * repository, and report every outcome as a new state. The state setter forwards each state to the
 * delegate. The fields donor, recipient and isSelfGift carry values from one step to the next. The
 * recipient eligibility response picks the path: a PREPAID flow goes through product matching to a
 * product purchase, and a POSTPAID flow goes through gift matching to a provision call. init has
 * to run first, because it fills donor and sets the starting state.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer

import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiOnlineProductPurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasProvisionRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasRecipientEligibilityRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasRecipientEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasRecipientEligibilityResponse
import gr.valdato.kmmsharedmodule.logic.xmas.XmasRepository
import java.lang.ref.WeakReference

class XmasOfferPackageViewModel(
    override var delegate: WeakReference<IXmasOfferPackageViewModel>?,
    private val giftModel: ConfigurationXmasGiftModel,
    private val repository: XmasRepository = XmasRepository()
) : KmmBaseViewModel<IXmasOfferPackageViewModel>(), XmasOfferPackageIntents {

    private var donor: String? = null
    private var recipient: String? = null
    private var isSelfGift: Boolean = false
    /**
     * Every assignment is pushed to the delegate while the weak reference still holds it;
     * otherwise the update is dropped. When two states are assigned in a row, such as loader off
     * and then a result, the view gets both, in that order.
     */
    var state: XmasOfferPackageState = XmasOfferPackageState.CleanState
        set(value) {
            field = value
            this.delegate?.get()?.updateState(value)
        }

    companion object {
        /**
         * This length is compared against the recipient after the two-character prefix is added,
         * so it stands for ten typed digits.
         */
        private const val PHONE_LENGTH = 12
    }

    /**
     * Sends the product puid and the donor, using an empty string for either if it is null. A
     * SUCCESS reason gives SuccessState(true) for a gift to someone else and SuccessState(false)
     * for a self purchase.
     */
    private fun callProductPurchase(product: ApiProductResponseModel, isSelf: Boolean) {
        state = XmasOfferPackageState.LoaderState(true)
        repository.getOnlineProductPurchase(
            KmmOnlineProductPurchaseRequest(
                KmmApiOnlineProductPurchaseRequestData(
                    id = product.puid ?: "",
                    donor = donor ?: "",
                    isSelf = isSelf,
                    processValue = "ONLINEPRODUCTSERVICE"
                )
            ),
            completionBlock = { response ->
                if (response.reason == "SUCCESS") {
                    state = XmasOfferPackageState.LoaderState(false)
                    state = XmasOfferPackageState.SuccessState(!isSelf)
                } else {
                    state = XmasOfferPackageState.LoaderState(false)
                    // The failure reason is written onto the product object that was passed in, so
                    // the error state carries it.
                    product.reason = response.reason
                    state = XmasOfferPackageState.EligibilityErrorState(product)
                }
            },
            errorBlock = {
                state = XmasOfferPackageState.LoaderState(false)
                state = XmasOfferPackageState.ServiceErrorState(it)
            }
        )
    }

    /**
     * Asks whether the recipient can receive a gift. The recipient is "SELF" or the typed number,
     * depending on isSelf.
     */
    private fun callRecipientEligibility(isSelf: Boolean) {
        state = XmasOfferPackageState.LoaderState(true)
        repository.getRecipientEligibility(
            KmmXmasRecipientEligibilityRequest(
                KmmApiXmasRecipientEligibilityRequestData(
                    recipient = createRecipientForRequest(isSelf),
                    processValue = "XMASRECIPIENTELIGIBILITY"
                )
            ),
            completionBlock = { response ->
                if (response.flow == "PREPAID") {
                    parseProducts(response, isSelf)
                } else if (response.flow == "POSTPAID") {
                    // This is stored because provision runs later from parseGifts, which has no
                    // isSelf argument; both the recipient and the success flag are read from this
                    // field.
                    isSelfGift = isSelf
                    parseGifts(response)
                }
            },
            errorBlock = {
                state = XmasOfferPackageState.LoaderState(false)
                state = XmasOfferPackageState.ServiceErrorState(it)
            }
        )
    }


    /**
     * The completion block does not look at the response, so any completed call is reported as
     * success.
     */
    private fun callXmasProvision(id: String) {
        state = XmasOfferPackageState.LoaderState(true)
        repository.getXmasProvision(
            KmmXmasProvisionRequest(
                KmmApiXmasProvisionRequestData(
                    recipient = createRecipientForRequest(isSelfGift),
                    giftId = id,
                    processValue = "XMASPROVISION"
                )
            ),
            completionBlock = {
                state = XmasOfferPackageState.LoaderState(false)
                state = XmasOfferPackageState.SuccessState(!isSelfGift)
            },
            errorBlock = {
                state = XmasOfferPackageState.LoaderState(false)
                state = XmasOfferPackageState.ServiceErrorState(it)
            }
        )
    }

    private fun createRecipientForRequest(isSelf: Boolean): String {
        return if (isSelf) {
            "SELF"
        } else {
            // Falls back to an empty string if no number has been typed yet.
            recipient ?: ""
        }
    }

    private fun parseGifts(response: KmmXmasRecipientEligibilityResponse) {
        // Picks the first gift that is marked eligible and whose id equals the configured postpaid
        // service. A null gift list or no match goes to the error branch.
        val item = response.gifts?.firstOrNull { it.eligible == true && it.giftId == giftModel.giftDetails?.postPaidService }
        if (item != null) {
            item.giftId?.let {
                callXmasProvision(id = it)
            }
        } else {
            state = XmasOfferPackageState.LoaderState(false)
            state = XmasOfferPackageState.EligibilityErrorState(null)
        }
    }

    private fun parseProducts(response: KmmXmasRecipientEligibilityResponse, isSelf: Boolean) {
        val item = response.products?.firstOrNull {
            // Products are matched by name against the self title or the donation title, and they
            // must also be eligible and have a non-empty puid.
            val serviceTitle = if (isSelf) giftModel.giftDetails?.prepaidSelf else giftModel.giftDetails?.prepaidDonation
            it.eligible == true && !it.puid.isNullOrEmpty() && it.name == serviceTitle
        }
        if (item != null) {
            callProductPurchase(item, isSelf)
        } else {
            state = XmasOfferPackageState.LoaderState(false)
            // Only products explicitly marked eligible == false count as ineligible here; a
            // product whose eligible is null is not reported.
            val ineligibleProduct = response.products?.firstOrNull { it.eligible == false }

            if (ineligibleProduct != null) {
                state = XmasOfferPackageState.EligibilityErrorState(ineligibleProduct)
            } else {
                state = XmasOfferPackageState.EligibilityErrorState(null)
            }
        }
    }


    override fun closeClicked() {
        state = XmasOfferPackageState.CloseState
    }

    override fun contactsButtonClicked() {
        state = XmasOfferPackageState.OpenContactsState
    }

    override fun giftButtonClicked() {
        // The view gets both states in order and ends in the not-eligible phone state until a
        // full-length number is typed.
        state = XmasOfferPackageState.RecipientState
        state = XmasOfferPackageState.PhoneNumberNotEligibleState
    }

    override fun giftConfirmationButtonClicked() {
        // Gift to another number; the entered recipient is used.
        callRecipientEligibility(false)
    }

    override fun init() {
        // The donor is read once, here, and is sent later with the purchase request.
        donor = AppContext.userSession?.msisdn
        // DonateOnly takes priority over NotRecharged, and CleanState applies only when neither
        // flag is true.
        state = if (giftModel.giftDetails?.isDonateOnly == true) XmasOfferPackageState.DonateOnlyState else if (giftModel.isNotRecharged == true) XmasOfferPackageState.NotRechargedState else XmasOfferPackageState.CleanState
    }

    override fun onRecipientTextChanged(recipientNumber: String) {
        // Prefix the entered number with the country code
        recipient = "30$recipientNumber"
        // Only the length is checked: ten typed digits give twelve characters and the eligible
        // state, while nine digits give eleven and the not-eligible state.
        state = if (recipient?.length == PHONE_LENGTH) XmasOfferPackageState.PhoneNumberEligibleState else XmasOfferPackageState.PhoneNumberNotEligibleState
    }

    override fun selfActivationButtonClicked() {
        // Self gift; the request sends "SELF" instead of the typed number.
        callRecipientEligibility(true)
    }
}
