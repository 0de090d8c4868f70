/*
 * Converts an empty-attribute API response into an UpdateRecurringTopUpResponse, copying status,
 * error fields and id through BaseResponseMapper unless data is null.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.UpdateRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class UpdateRecurringTopUpMapper {
    public static UpdateRecurringTopUpResponse toUpdateRecurringTopUpResponse(ApiEmptyAttributeResponse apiRecurringTopup) {
        UpdateRecurringTopUpResponse updateRecurringTopUpResponse = new UpdateRecurringTopUpResponse();

        if (apiRecurringTopup.getData() == null)
            return updateRecurringTopUpResponse;

        else
            BaseResponseMapper.applyEmptyStatus(updateRecurringTopUpResponse,apiRecurringTopup);

        return updateRecurringTopUpResponse;
    }
}
