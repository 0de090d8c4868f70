/*
 * One limit entry whose value, type and userCase are all nullable strings.
 */
package gr.dorvovik.whatsup.services.domainmodels

class GameCheckLimit {
    var limitValue: String? = null
    var type: String? = null
    var userCase: String? = null
}
