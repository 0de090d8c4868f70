/*
 * Copies the voucher recharge figures from a multiple-attribute API response into a
 * GetVoucherRechargeResponse after BaseResponseMapper.applyMultipleStatus has run. Values are
 * passed through as strings with no number or date parsing. A missing data part, attribute
 * container or flat attribute list returns the response early.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.GetVoucherRechargeResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the voucher recharge response to a domain response.
 * Handles {@code OLDCREDIT}, {@code RECHARGEAMOUNT}, {@code NEWCREDIT},
 * {@code NEWEXPIRY} and {@code ACTUALAMOUNT} attributes.
 */
public class VoucherRechargeMapper {

    public static GetVoucherRechargeResponse mapVoucherRecharge(ApiMultipleAttributeResponse apiResponse) {
        GetVoucherRechargeResponse response = new GetVoucherRechargeResponse();
        // Status is applied only when data exists, so a null data part gives a response with
        // nothing set.
        if(apiResponse.getData() != null) {
            BaseResponseMapper.applyMultipleStatus(response,apiResponse);
            if (apiResponse.getData().getAttributes() == null) {
                return response;
            }
            if (apiResponse.getData().getAttributes().getAttribute() == null) {
                return response;
            }
            // Only flat attributes are read and sublists are ignored. Names must match exactly in
            // upper case, and an unknown name such as "BONUS" falls through the switch without
            // effect.
            for (ApiAttributeModel model : apiResponse.getData().getAttributes().getAttribute()) {
                switch (model.getName()) {
                    case "OLDCREDIT":
                        response.setOldCredit(model.getValue());
                        break;
                    case "RECHARGEAMOUNT":
                        response.setRechargeAmount(model.getValue());
                        break;
                    case "NEWCREDIT":
                        response.setNewCredit(model.getValue());
                        break;
                    case "NEWEXPIRY":
                        response.setNewExpiry(model.getValue());
                        break;
                    case "ACTUALAMOUNT":
                        response.setActualAmount(model.getValue());
                        break;
                }
            }
        }
        return response;
    }

}
