/*
 * Maps a multiple-attribute API response to a DeletePaypalVaultResponse by copying only status,
 * error fields and id; null data returns a fresh, unfilled response.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.services.response.DeletePaypalVaultResponse;

public class DeletePaypalVaultMapper {
    public static DeletePaypalVaultResponse toDeletePaypalVaultResponse(ApiMultipleAttributeResponse apiDeleteResponse) {

        DeletePaypalVaultResponse response = new DeletePaypalVaultResponse();

        if (apiDeleteResponse.getData() == null)
            return response;
        else
            BaseResponseMapper.applyMultipleStatus(response,apiDeleteResponse);

        return response;
    }
}
