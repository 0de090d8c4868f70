/*
 * Declares no fields of its own; construction just delegates to BaseResponse.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetSuperShareBundleTransferResponse extends BaseResponse {

    public GetSuperShareBundleTransferResponse() { super(); }
}
