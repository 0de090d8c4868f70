/*
 * Serializable KmmBaseResponse that carries a bar status string plus whitelist and blacklist
 * entries.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmGetBarStatusResponse : KmmBaseResponse() {
    var barStatus: String? = null
    /**
     * Both lists default to empty, not null, so when the input omits them callers can still
     * iterate without null checks.
     */
    var whitelist: ArrayList<String> = arrayListOf()
    var blacklist: ArrayList<String> = arrayListOf()
}
