/*
 * Response type that adds nothing to BaseResponse beyond a no-argument constructor.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class PrePostCustomerAcceptanceResponse extends BaseResponse {

    

    public PrePostCustomerAcceptanceResponse() {
    }
}
