package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaymentNativeResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the InitiatePayment response to a domain response.
 */
public class InitiatePaymentMapper {

	/**
	 * Returns without mapping when the flat attribute list is null; otherwise maps each
	 * attribute in that list by name.
	 */
	public static InitiatePaymentNativeResponse mapInitiatePaymentNative(ApiMultipleAttributeResponse apiResponse) {
		InitiatePaymentNativeResponse response = new InitiatePaymentNativeResponse();

		if(apiResponse.getData() != null) {
			BaseResponseMapper.applyMultipleStatus(response,apiResponse);
			if (apiResponse.getData().getAttributes() == null) return response;
			if (apiResponse.getData().getAttributes().getAttribute() == null) return response;

			for (ApiAttributeModel model: apiResponse.getData().getAttributes().getAttribute()) {
				switch (model.getName()) {
					case "refundStatus":response.setRefundStatus(model.getValue());break;
					case "merchantRef":response.setMerchantRef(model.getValue());break;
					case "result":response.setResult(model.getValue());break;
					case "stepId":response.setStepId(model.getValue());break;

				}
			}
		}

		return response;
	}

}
