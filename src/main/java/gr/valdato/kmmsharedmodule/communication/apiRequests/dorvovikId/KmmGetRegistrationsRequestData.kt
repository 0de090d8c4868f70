/*
 * Builds the token-free payload for the registrations call by appending named attributes, during
 * construction, to the attribute list inherited from KmmApiRequestDataWithoutToken.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable

class KmmGetRegistrationsRequestData(
	actionValue: String,
	deviceInfo: String,
	email: String? = null,
	msisdn: String? = null,
	context: String? = null,
	fields: String? = null
) : KmmApiRequestDataWithoutToken(actionValue = actionValue) {

    /**
     * Device info is appended before the optional values, and each null optional is skipped; the
     * safe calls add nothing when the inherited attributes or their list is null.
     */
    init {
		// Required - X-Device-Info
		attributes?.attribute?.add(ApiAttributeModel(deviceInfo, "X-Device-Info"))

		//Additional optional fields
		email?.let {
			attributes?.attribute?.add(ApiAttributeModel(it, "email"))
		}

		msisdn?.let {
			attributes?.attribute?.add(ApiAttributeModel(it, "msisdn"))
		}

		context?.let {
			attributes?.attribute?.add(ApiAttributeModel(it, "context"))
		}

		fields?.let {
			attributes?.attribute?.add(ApiAttributeModel(it, "fields"))
		}
    }
}
