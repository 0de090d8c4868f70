/*
 * Request data that adds the coupon type as a COUPONTYPE attribute after the base constructor
 * runs; if attributes or its list is null, the type is dropped.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

class KmmGetThirdPartyCouponRequestData(couponType: String,processValue:String) : KmmApiRequestData(processValue){
    init {
        attributes?.attribute?.add(ApiAttributeModel(couponType,"COUPONTYPE"))
    }
}
