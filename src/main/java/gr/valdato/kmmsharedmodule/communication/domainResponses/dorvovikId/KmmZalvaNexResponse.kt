/*
 * Extends KmmBaseResponse with access, id, wu, refresh and correlation tokens, their lifetimes and
 * a guid, all nullable.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmZalvaNexResponse : KmmBaseResponse() {
    var accessToken: String? = null
    var idToken: String? = null
    var wuToken: String? = null
    var correlationToken: String? = null
    /**
     * Nullable, so a missing lifetime stays null and is distinct from zero.
     */
    var accessExpiresIn: Long? = null
    var refreshToken: String? = null
    var refreshExpiresIn: Long? = null
    var guid: String? = null
}
