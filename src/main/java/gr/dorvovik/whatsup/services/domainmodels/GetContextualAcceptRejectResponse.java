/*
 * Response that adds nothing to the inherited error, id and status fields.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetContextualAcceptRejectResponse extends BaseResponse {
}
