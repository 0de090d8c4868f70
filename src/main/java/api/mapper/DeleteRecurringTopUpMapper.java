/*
 * Maps an empty-attribute API response to a DeleteRecurringTopUpResponse, copying status, error
 * fields and id unless data is null, in which case the response is returned as constructed.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.DeleteRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class DeleteRecurringTopUpMapper {
    public static DeleteRecurringTopUpResponse toDeleteRecurringTopUpResponse(ApiEmptyAttributeResponse apiDeleteResponse) {

        DeleteRecurringTopUpResponse response = new DeleteRecurringTopUpResponse();

        if (apiDeleteResponse.getData() == null)
            return response;

        else
            BaseResponseMapper.applyEmptyStatus(response,apiDeleteResponse);

        return response;
    }
}
