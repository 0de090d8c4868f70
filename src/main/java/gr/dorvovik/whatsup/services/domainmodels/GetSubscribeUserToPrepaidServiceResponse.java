/*
 * Adds no fields to BaseResponse; its constructor only calls super().
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetSubscribeUserToPrepaidServiceResponse extends BaseResponse {

    public GetSubscribeUserToPrepaidServiceResponse() {
        super();
    }
}
