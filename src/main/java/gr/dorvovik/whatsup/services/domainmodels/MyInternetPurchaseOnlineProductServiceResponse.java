/*
 * Response type that adds no fields to BaseResponse; only its type differs.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class MyInternetPurchaseOnlineProductServiceResponse extends BaseResponse{

}
