/*
 * Adds two independent consent status strings, a first and a second. Each has its own getter and
 * setter, and both stay null until set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetConsentStatusResponse extends BaseResponse {
	
	private String consentStatus;
	private String secondConsentStatus;

	public String getConsentStatus() {
		return consentStatus;
	}
	
	public String getSecondConsentStatus() {
		return secondConsentStatus;
	}
	
	public void setConsentStatus(String consentStatus) {
		this.consentStatus = consentStatus;
	}
	
	public void setSecondConsentStatus(String secondConsentStatus) {
		this.secondConsentStatus = secondConsentStatus;
	}
}
