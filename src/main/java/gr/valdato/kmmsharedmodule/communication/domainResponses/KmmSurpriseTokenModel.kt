/*
 * Plain holder of four nullable strings: name, expDate, claimId and availableTokenModelName.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class KmmSurpriseTokenModel {
    var name: String? = null
    var expDate: String? = null
    var claimId: String? = null
    var availableTokenModelName: String? = null
}
