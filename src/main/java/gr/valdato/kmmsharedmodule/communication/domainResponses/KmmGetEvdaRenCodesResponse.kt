/*
 * Adds a nullable list of KmmEvdaRenCodesModel entries to KmmBaseResponse, null until assigned.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmGetEvdaRenCodesResponse : KmmBaseResponse() {
    var codes: List<KmmEvdaRenCodesModel>? = null
}
