/*
 * Response type that adds no fields to BaseResponse; only its type differs.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class PurchaseOnlineProductServiceResponse extends BaseResponse{

}
