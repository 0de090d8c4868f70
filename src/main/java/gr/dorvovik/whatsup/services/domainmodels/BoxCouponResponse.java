/*
 * Response that adds one box coupon string to the inherited base fields.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class BoxCouponResponse extends BaseResponse {

	private String boxCoupon;

	public String getBoxCoupon() {
		return boxCoupon;
	}

	public void setBoxCoupon(String boxCoupon) {
		this.boxCoupon = boxCoupon;
	}	
}
