/*
 * Adds no members to BaseResponse and serves as a distinct response type.
 */
package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class DeletePaypalVaultResponse extends BaseResponse {

}
