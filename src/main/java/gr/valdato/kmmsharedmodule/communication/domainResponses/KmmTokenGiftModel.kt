/*
 * One gift entry that KmmTokenModel lists, with nullable purchaseId, type, names and a nullable
 * preferred flag.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class KmmTokenGiftModel {

    var purchaseId: String? = null
    var type: String? = null
    var preferred: Boolean? = null
    var giftName: String? = null
    var giftModelName: String? = null
}
