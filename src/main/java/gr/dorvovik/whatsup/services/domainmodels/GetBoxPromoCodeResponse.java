/*
 * Adds a single box promo code string to the base response; it stays null until set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetBoxPromoCodeResponse extends BaseResponse {
	
	private String boxPromoCode;

	public String getBoxPromoCode() {
		return boxPromoCode;
	}

	public void setBoxPromoCode(String boxPromoCode) {
		this.boxPromoCode = boxPromoCode;
	}
	
}
