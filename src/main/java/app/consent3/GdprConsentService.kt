/*
 * Declares a callback-style contract for three consent operations: reading the current consent,
 * updating one selected register, and updating four consent values. Each call takes a starting
 * block, a completion block that receives the typed response, and an error block that gets no
 * detail.
 */
package app.consent3

import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse
import gr.dorvovik.whatsup.services.domainmodels.UpdateCustomerGdprResponse

interface GdprConsentService {
    fun updateSelectedRegister(
        selectedRegister11: String,
        startingBlock: () -> Unit,
        completionBlock: (UpdateCustomerGdprResponse) -> Unit,
        errorBlock: () -> Unit
    )
    fun retrieveConsent(
        startingBlock: () -> Unit,
        completionBlock: (RetrieveConsentResponse) -> Unit,
        errorBlock: () -> Unit
    )
    /**
     * The four consent values are plain strings, and their order here matches the order the
     * implementation forwards them.
     */
    fun updateConsent(
        personalizedService: String,
        personalizedAdvertisement: String,
        personalDataProcessing: String,
        profilePreservation: String,
        startingBlock: () -> Unit,
        completionBlock: (UpdateCustomerGdprResponse) -> Unit,
        errorBlock: () -> Unit
    )
}
