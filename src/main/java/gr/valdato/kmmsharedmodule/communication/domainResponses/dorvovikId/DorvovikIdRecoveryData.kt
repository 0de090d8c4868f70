/*
 * Holds one recovery entry's type, plain value and encrypted value, all nullable.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

class DorvovikIdRecoveryData {
    var type: String? = null
    var value: String? = null
    var encryptedValue: String? = null
}
