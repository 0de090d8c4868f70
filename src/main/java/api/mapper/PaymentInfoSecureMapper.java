/*
 * Maps a multi-attribute API response into a secure payment-info response: status first, then each
 * flat attribute copied by name onto its matching field. Only isCpCard is converted, through
 * StringUtils.parseBooleanString; every other value, amount included, stays a string. Sublists are
 * not read.
 */
package api.mapper;

import util.StringUtils;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.GetPaymentInfoSecureResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class PaymentInfoSecureMapper {

    public static GetPaymentInfoSecureResponse toPaymentInfoSecure(ApiMultipleAttributeResponse src){
        GetPaymentInfoSecureResponse response = new GetPaymentInfoSecureResponse();

        if (src.getData() != null){

            // Status is set before the attribute checks, so it is kept even when attributes are
            // absent.
            BaseResponseMapper.applyMultipleStatus(response, src);

            if (src.getData().getAttributes() == null) return response;

            // Only the attribute list read by the loop below is required; a null sublist list
            // does not stop the attributes from being read.
            if (src.getData().getAttributes().getAttribute() == null) return response;

            for (ApiAttributeModel att: src.getData().getAttributes().getAttribute()){
                // Unknown names fall through the switch and are ignored, and a repeated name keeps
                // the last value.
                switch (att.getName()){
                    case "amount": response.setAmount(att.getValue());break;
                    case "result": response.setResult(att.getValue());break;
                    case "datacashRef": response.setDatacashRef(att.getValue());break;
                    case "authcode": response.setAuthCode(att.getValue());break;
                    case "isCpCard": response.setCpCard(StringUtils.parseBooleanString(att.getValue()));break;
                    case "maskedPAN": response.setMaskedPan(att.getValue());break;
                    case "brand": response.setCardBrand(att.getValue());break;
                    case "stepId": response.setStepId(att.getValue());break;
                    case "merchantRef": response.setMerchantRef(att.getValue());break;
                    case "dateTime": response.setDateTime(att.getValue());break;
                    // The username attribute is stored through setGuid, so its value appears on
                    // the response as the guid.
                    case "username": response.setGuid(att.getValue());break;
                    case "status": response.setStatus(att.getValue());break;
                }
            }

            return response;
        }

        return  response;
    }
}
