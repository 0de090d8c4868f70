/*
 * Holds a code and its expiration date, both nullable strings that start as null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class KmmEvdaRenCodesModel {

    var code: String? = null
    var expirationDate: String? = null
}
