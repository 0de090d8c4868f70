/*
 * Creates eligibility-check request data: the base is built from processValue, then an ACTION
 * attribute and a PRODUCTS sublist naming the requested service are appended to the inherited
 * attributes.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.addonService

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductAddonRequestData : KmmApiRequestData {

	constructor(serviceName: String, processValue: String) : super(processValue) {
		// Adds the eligibility action and the requested service as a product entry
		val model = ApiAttributeModel("CHECKELIGIBILITYSPECIFICBUNDLES", "ACTION")
		// Safe calls silently skip these additions if attributes or its collections are null.
		attributes?.attribute?.add(model)

		val list = ArrayList<ApiAttributeModel>()
		list.add(ApiAttributeModel(serviceName, "SERVICENAME"))
		val sublist = ApiAttributeSublist("PRODUCTS", list)
		attributes?.list?.add(sublist)
	}
}
