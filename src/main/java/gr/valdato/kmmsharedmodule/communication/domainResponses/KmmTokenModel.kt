/*
 * Nullable description of a token that groups its names, dates, category, origin and gifts.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class KmmTokenModel {

    var tokenModelName: String? = null
    var name: String? = null
    var acquireDate: String? = null
    var expDate: String? = null
    /**
     * Each gift is a KmmTokenGiftModel; a null list is distinct from an empty one.
     */
    var gifts: List<KmmTokenGiftModel>? = null
    var category: String? = null
    var origin: String? = null



}
