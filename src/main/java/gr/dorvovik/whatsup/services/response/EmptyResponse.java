package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

/**
 * Base empty response
 */
public class EmptyResponse extends BaseResponse {

}
