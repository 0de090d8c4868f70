/*
 * Serializable KmmBaseResponse that holds a list of KmmShortCodeModel entries.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import kotlinx.serialization.Serializable

@Serializable
class KmmGetShortCodesResponse : KmmBaseResponse() {
    /**
     * Defaults to an empty list, so a missing field decodes to no entries instead of null.
     */
    var shortCodes: ArrayList<KmmShortCodeModel> = arrayListOf()
}
