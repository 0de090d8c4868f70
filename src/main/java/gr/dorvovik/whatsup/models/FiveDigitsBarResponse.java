/*
 * Adds no members; all fields and behavior come from BaseResponse.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class FiveDigitsBarResponse extends BaseResponse {
}
