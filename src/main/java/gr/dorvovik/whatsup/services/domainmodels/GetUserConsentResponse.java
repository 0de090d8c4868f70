/*
 * An empty BaseResponse subtype whose constructor only calls super().
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetUserConsentResponse extends BaseResponse {

    public GetUserConsentResponse() {
        super();
    }
}
