package gr.valdato.kmmsharedmodule.logic.addonService.addonMain

import gr.valdato.kmmsharedmodule.utils.formatPrice
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.logic.addonService.KmmAddonServiceRepository
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Every state change is pushed to the delegate through a weak reference, so a released delegate
 * silently misses updates and the view model never keeps it alive.
 */
class KmmAddonViewModel(
    override var delegate: WeakReference<IKmmAddonMainViewModel>?,
    private var repository: KmmAddonServiceRepository = KmmAddonServiceRepository()
) : KmmBaseViewModel<IKmmAddonMainViewModel>(), KmmAddonMainIntents {

    companion object {
       const val PROCESS_VALUE = "ONLINEPRODUCTSERVICE"
       const val ZERO_FLOAT = 0.0
       const val ZERO_FLOAT_STRING = "0.0"
    }

    private var invoicing: Boolean = false
    private var minimumPrice: Double = 0.0
    private lateinit var serviceName: String
    private var fetchedPrice : String = ZERO_FLOAT_STRING

    var state: KmmAddonMainStates = KmmAddonMainStates.ServiceNotEligibleState
        set(value) {
            field = value
            delegate?.get()?.updateKmmAddonMainState(value)
        }

    private fun callEligibilityService() {
        // The loading flag is cleared in both callbacks before the result state, so the delegate
        // always sees loading end before eligibility or error.
        state = KmmAddonMainStates.LoadingState(true)
        repository.getAddonEligibility(
            KmmApiOnlineProductAddonRequest(
                requestBody = KmmApiOnlineProductAddonRequestData(
                    serviceName = serviceName, processValue = PROCESS_VALUE
                )
            ),
            { response ->
                state = KmmAddonMainStates.LoadingState(false)
                checkForEligibility(response)
            },
            { error ->
                state = KmmAddonMainStates.LoadingState(false)
                state = KmmAddonMainStates.ServiceErrorState(error)
            }
        )
    }

    private fun checkForEligibility(response: KmmAddonServiceEligibilityResponse) {
        // Product names are matched case-insensitively with Locale.ROOT, so "Addon" and "ADDON"
        // match regardless of device locale; the first match wins if several share a name.
        val foundProduct =
            response.products?.find { product ->
                product.name?.lowercase(Locale.ROOT) == serviceName.lowercase(Locale.ROOT)
            }

        // A missing product or price falls back to "0.0", which is also what the buy button
        // formats later.
        fetchedPrice = foundProduct?.price ?: ZERO_FLOAT_STRING

        // A null eligible flag or no matching product is treated as not eligible.
        when (foundProduct?.eligible) {
            true -> {
                state = KmmAddonMainStates.ServiceEligibleState(
                    fetchedPrice.formatPrice()
                )
                 // This overwrites the eligible state at once, so a delegate must handle both
                 // updates in sequence.
                 checkUserSubscribedInTaxExclusion(
                     fetchedPrice = foundProduct.price?.toDouble() ?: ZERO_FLOAT
                 )
            }
            else -> state = KmmAddonMainStates.ServiceNotEligibleState
        }
    }

    private fun checkUserSubscribedInTaxExclusion(fetchedPrice: Double) {
        val isSubscribedInTaxExemption = fetchedPrice == minimumPrice
        state =
            KmmAddonMainStates.UserWithTaxExemptionState(withTaxExemption = isSubscribedInTaxExemption)
    }

    override fun init(minimumPrice: Double, serviceName: String) {
       // serviceName is lateinit; only a non-empty name is stored before the request that reads
       // it.
       if(serviceName.isNullOrEmpty()) {
           state = KmmAddonMainStates.ServiceErrorState(KmmErrorWrapperModel())
       } else {
           this.minimumPrice = minimumPrice
           this.serviceName = serviceName
           callEligibilityService()
       }
    }

    /**
     * Uses the last fetched price, or "0.0" if no eligibility response has arrived yet.
     */
    override fun onBuyButtonClicked() {
        this.state = KmmAddonMainStates.RedirectToPaymentMethodState(
            hasInvoicingSelected = this.invoicing,
            priceToPay = fetchedPrice.formatPrice()
        )
    }

    override fun onClosedClicked() {
        this.state = KmmAddonMainStates.CloseState
    }

    override fun onLinkClicked() {
        this.state = KmmAddonMainStates.RedirectToLink
    }

    override fun updateInVoiceOption(needsInvoice: Boolean) {
        invoicing = needsInvoice
    }
}
