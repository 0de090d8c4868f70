/*
 * Response type that adds no fields of its own beyond what BaseResponse carries.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class DorvovikOneCheckPendingOrdersResponse extends BaseResponse {
}
