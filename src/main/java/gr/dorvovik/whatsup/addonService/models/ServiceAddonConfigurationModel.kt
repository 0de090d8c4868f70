/*
 * Plain holder for addon service settings: pre-tax price, display texts, recharge exclusions,
 * active flag and service name.
 */
package gr.dorvovik.whatsup.addonService.models

class ServiceAddonConfigurationModel {
    var priceWithoutTax: Double = 0.0
    var containerDescription: String? = null
    var containerButtonText: String? = null
    var detailsInMain: String? = null
    var rechargeExclusionList: List<String>? = null
    var isActive: Boolean = false
    var serviceName: String? = null
}
