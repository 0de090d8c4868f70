/*
 * Adds a phone plan string and a token string to the base response; both are null until their
 * setters run.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetCheckKeyFromMTSmsResponse extends BaseResponse {
	
	private String phonePlan;
	private String token;
	
	public String getPhonePlan() {
		return phonePlan;
	}
	public String getToken() {
		return token;
	}
	public void setPhonePlan(String phonePlan) {
		this.phonePlan = phonePlan;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
