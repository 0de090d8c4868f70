/*
 * Holds one payment card's brand, pan, token and data-cache reference, plus a boxed card flag that
 * reads null rather than false until it is set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.enums.PaymentCardTypeEnum;

public class CreditDebitCardModel {
	private String brand;
	private PaymentCardTypeEnum brandType;
	private String datacacheReference;
	private String pan;
	private String token;
	private Boolean isCpCard;

	public String getBrand() {
		return brand;
	}
	
	/**
	 * Computed from the brand string on every call through PaymentCardTypeEnum.getCardType, so it
	 * always follows the latest setBrand.
	 */
	public PaymentCardTypeEnum getBrandType() {
		return PaymentCardTypeEnum.getCardType(brand);
	}
	
	public String getDatacacheReference() {
		return datacacheReference;
	}
	
	public String getPan() {
		return pan;
	}
	
	public String getToken() {
		return token;
	}
	
	public Boolean isCpCard() {
		return isCpCard;
	}
	
	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	public void setCpCard(Boolean isCpCard) {
		this.isCpCard = isCpCard;
	}
	
	public void setDatacacheReference(String datacacheReference) {
		this.datacacheReference = datacacheReference;
	}
	
	public void setPan(String pan) {
		this.pan = pan;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
