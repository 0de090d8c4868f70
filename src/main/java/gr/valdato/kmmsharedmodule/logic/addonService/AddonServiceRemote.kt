/*
 * Defines the network call that fetches addon eligibility, so the repository can take a substitute
 * implementation through its constructor.
 */
package gr.valdato.kmmsharedmodule.logic.addonService

import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductResponse

interface AddonServiceRemote {

    suspend fun getEligibility(request: KmmApiOnlineProductAddonRequest?): KmmApiOnlineProductResponse

}
