/*
 * Sets the shared success flag on a domain response from an API response's status code.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Transformers;

import gr.dorvovik.whatsup.CallingTunes.Services.DomainModels.CTBaseResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTResponse;

public class CTBaseResponseTransformer {

    public static void populate(CTBaseResponse domainResponse, ApiCTResponse apiResponse){

        // Only exactly 200 counts as success; 201 or 204 give false.
        domainResponse.setSuccessful(apiResponse.getCode() == 200);

    }
}
