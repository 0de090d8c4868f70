package gr.dorvovik.whatsup.Services.DomainModels;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

/**
 * Carries only what BaseResponse holds; there are no extra fields.
 */
public class PrePostCustomerAcceptanceResponse extends BaseResponse {

    

    public PrePostCustomerAcceptanceResponse() {
    }
}
