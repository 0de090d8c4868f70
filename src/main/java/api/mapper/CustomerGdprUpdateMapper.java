/*
 * Builds a customer GDPR update response by copying only the status from an empty-attribute API
 * response; without data, the response keeps its defaults.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.UpdateCustomerGdprResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class CustomerGdprUpdateMapper {

    public static UpdateCustomerGdprResponse toCustomerGdprUpdate(ApiEmptyAttributeResponse src)
    {
        UpdateCustomerGdprResponse response = new UpdateCustomerGdprResponse();

        if (src.getData() != null){

            BaseResponseMapper.applyEmptyStatus(response, src);

            return response;
        }

        return  response;
    }

}
