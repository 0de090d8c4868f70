/*
 * Carries what a card payment step returns: saved cards, a merchant reference, gateway, OK and NOK
 * URLs, a security token, result text and five boolean flags. Every member is a plain accessor
 * with no checks. The list and the strings start null and the flags start false, so an unset flag
 * reads the same as one set to false.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetMerchantRefResponse extends BaseResponse {
	/**
	 * Holds CreditDebitCardModel entries; the getter returns the stored list itself, so edits made
	 * by callers change this response.
	 */
	private ArrayList<CreditDebitCardModel> cards;
	private String merchantRef;
	private String nbgGatewayUrl;
	private String nbgNOKUrl;
	private String nbgOKUrl;
	private String responseDesc;
	/**
	 * result and responseDesc are free text kept apart from the boolean isSuccess; the code keeps
	 * no link between them, so each must be set on its own.
	 */
	private String result;
	private String secToken;
	/**
	 * For each flag the getter keeps the is prefix while the setter drops it, as in isOneClick and
	 * setOneClick; a flag renamed in one place must be matched in the other.
	 */
	private boolean isOneClick;
	private boolean isOneClickElligible;
	private boolean isSuccess;
	private boolean isThreeDSEnabled;
	private boolean isTokenizationElligible;

	public ArrayList<CreditDebitCardModel> getCards() {
		return cards;
	}

	public String getMerchantRef() {
		return merchantRef;
	}

	public String getNbgGatewayUrl() {
		return nbgGatewayUrl;
	}

	public String getNbgNOKUrl() {
		return nbgNOKUrl;
	}

	public String getNbgOKUrl() {
		return nbgOKUrl;
	}

	public String getResponseDesc() {
		return responseDesc;
	}

	public String getResult() {
		return result;
	}

	public String getSecToken() {
		return secToken;
	}
	
	public boolean isOneClick() {
		return isOneClick;
	}
	
	public boolean isOneClickElligible() {
		return isOneClickElligible;
	}
	
	public boolean isSuccess() {
		return isSuccess;
	}
	
	public boolean isThreeDSEnabled() {
		return isThreeDSEnabled;
	}
	
	public boolean isTokenizationElligible() {
		return isTokenizationElligible;
	}

	public void setCards(ArrayList<CreditDebitCardModel> cards) {
		this.cards = cards;
	}

	public void setMerchantRef(String merchantRef) {
		this.merchantRef = merchantRef;
	}

	public void setNbgGatewayUrl(String nbgGatewayUrl) {
		this.nbgGatewayUrl = nbgGatewayUrl;
	}

	public void setNbgNOKUrl(String nbgNOKUrl) {
		this.nbgNOKUrl = nbgNOKUrl;
	}

	public void setNbgOKUrl(String nbgOKUrl) {
		this.nbgOKUrl = nbgOKUrl;
	}

	public void setOneClick(boolean isOneClick) {
		this.isOneClick = isOneClick;
	}

	public void setOneClickElligible(boolean isOneClickElligible) {
		this.isOneClickElligible = isOneClickElligible;
	}

	public void setResponseDesc(String responseDesc) {
		this.responseDesc = responseDesc;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSecToken(String secToken) {
		this.secToken = secToken;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setThreeDSEnabled(boolean isThreeDSEnabled) {
		this.isThreeDSEnabled = isThreeDSEnabled;
	}

	public void setTokenizationElligible(boolean isTokenizationElligible) {
		this.isTokenizationElligible = isTokenizationElligible;
	}
}
