package gr.dorvovik.whatsup.Services.DomainModels;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

/**
 * Adds no fields; only the shared base fields are read.
 */
public class DorvovikOneCheckPendingOrdersResponse extends BaseResponse {
}
