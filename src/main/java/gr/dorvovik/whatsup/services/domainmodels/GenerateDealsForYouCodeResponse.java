/*
 * Adds an order id, a code, its partners and an expiry date to the base response. All four are
 * plain strings, so the expiry date is kept as text and is neither parsed nor checked here.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GenerateDealsForYouCodeResponse extends BaseResponse {

	private String orderId;
	private String code ;
	private String codePartners ;
	private String codeExpiryDate ;
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getCodePartners() {
		return codePartners;
	}
	public void setCodePartners(String codePartners) {
		this.codePartners = codePartners;
	}
	public String getCodeExpiryDate() {
		return codeExpiryDate;
	}
	public void setCodeExpiryDate(String codeExpiryDate) {
		this.codeExpiryDate = codeExpiryDate;
	} 
}
