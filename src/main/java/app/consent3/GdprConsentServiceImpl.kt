/*
 * Implements the consent contract by forwarding each request to ApiServiceCalls and adapting its
 * BaseResponseHandler callbacks to the caller's three blocks. Each method runs startingBlock
 * synchronously before it issues the request. It then calls completionBlock with the typed
 * response, or errorBlock on failure. No state is kept between calls.
 */
package app.consent3

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse
import gr.dorvovik.whatsup.services.domainmodels.UpdateCustomerGdprResponse

class GdprConsentServiceImpl : GdprConsentService {
    override fun updateSelectedRegister(
        selectedRegister11: String,
        startingBlock: () -> Unit,
        completionBlock: (UpdateCustomerGdprResponse) -> Unit,
        errorBlock: () -> Unit
    ) {
        // This runs before the request is issued, so a caller can show progress first, and it
        // fires even when the request later fails.
        startingBlock()
        ApiServiceCalls.updateRegister11Consent2(selectedRegister11,
            object : BaseResponseHandler<UpdateCustomerGdprResponse>() {
                // The title and message in the error model are dropped, so errorBlock takes no
                // arguments and callers cannot tell one failure from another.
                override fun onFailure(model: ErrorMessageAndTitleModel) {
                    errorBlock()
                }

                override fun onResponse(response: UpdateCustomerGdprResponse) {
                    completionBlock(response)
                }

            })
    }

    override fun retrieveConsent(
        startingBlock: () -> Unit,
        completionBlock: (RetrieveConsentResponse) -> Unit,
        errorBlock: () -> Unit
    ) {
        startingBlock()
        ApiServiceCalls.retrieveConsent2(object : BaseResponseHandler<RetrieveConsentResponse>() {
            override fun onFailure(model: ErrorMessageAndTitleModel) {
                errorBlock()
            }

            override fun onResponse(response: RetrieveConsentResponse) {
                completionBlock(response)
            }

        })
    }

    override fun updateConsent(
        personalizedService: String,
        personalizedAdvertisement: String,
        personalDataProcessing: String,
        profilePreservation: String,
        startingBlock: () -> Unit,
        completionBlock: (UpdateCustomerGdprResponse) -> Unit,
        errorBlock: () -> Unit
    ) {
        startingBlock()
        // The four strings are forwarded unchanged and in the declared order, so reordering these
        // arguments would send each value under a different consent parameter.
        ApiServiceCalls.updateCustomerGdpr2(personalizedService,
            personalizedAdvertisement,
            personalDataProcessing,
            profilePreservation,
            object : BaseResponseHandler<UpdateCustomerGdprResponse>() {
                override fun onFailure(model: ErrorMessageAndTitleModel) {
                    errorBlock()
                }

                override fun onResponse(response: UpdateCustomerGdprResponse) {
                    completionBlock(response)
                }

            })
    }
}
