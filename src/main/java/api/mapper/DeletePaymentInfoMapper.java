/*
 * Converts an empty-attribute API response into a DeletePaymentInfoResponse: when data is null the
 * fresh response is returned untouched, otherwise status, error fields and header id are copied.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.DeletePaymentInfoResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class DeletePaymentInfoMapper {
    public static DeletePaymentInfoResponse toDeletePaymentInfoResponse(ApiEmptyAttributeResponse apiInfoResponse) {
        DeletePaymentInfoResponse deletePaymentInfoResponse = new DeletePaymentInfoResponse();

        if (apiInfoResponse.getData()==null)
            return deletePaymentInfoResponse;

        else
            BaseResponseMapper.applyEmptyStatus(deletePaymentInfoResponse,apiInfoResponse);

        return deletePaymentInfoResponse;
    }
}
