/*
 * Mutable, non-persisted holder pairing a nullable name with an expDate string.
 */
package gr.dorvovik.whatsup.models.configurationmodels

class AvailableTokenInfoModel {
    var name: String? = null
    var expDate: String? = null
}
