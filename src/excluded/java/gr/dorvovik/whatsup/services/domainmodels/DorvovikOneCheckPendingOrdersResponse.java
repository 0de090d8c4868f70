package gr.dorvovik.whatsup.Services.DomainModels;

/**
 * Adds no fields; only the shared base fields are read.
 */
public class DorvovikOneCheckPendingOrdersResponse extends BaseResponse {
}
