/*
 * Reports a submission to three fixed recipient slots, each holding a recipient string and a
 * matching error string. It also carries a failed-attempts count and a remaining-recipients count,
 * all as plain accessors on top of the base response.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetMspSubmitResponse extends BaseResponse {

	/**
	 * Both int counters read 0 until set, which cannot be told apart from a real zero.
	 * numberOfRemainingRecipients is stored as given and is not tied to how many slots are filled.
	 */
	private int failedAttempts ;
	/**
	 * Slots are positional: firstRecipientError pairs with firstRecipient, secondRecipientError
	 * with secondRecipient, and so on. Every slot string, error or not, is null until its setter
	 * runs.
	 */
	private String firstRecipient ;
	private String secondRecipient ;
	private String thirdRecipient ;
	private String firstRecipientError ;
	private String secondRecipientError ;
	private String thirdRecipientError ;
	private int numberOfRemainingRecipients ;
	
	public int getFailedAttempts() {
		return failedAttempts;
	}
	public String getFirstRecipient() {
		return firstRecipient;
	}
	public String getFirstRecipientError() {
		return firstRecipientError;
	}
	public int getNumberOfRemainingRecipients() {
		return numberOfRemainingRecipients;
	}
	public String getSecondRecipient() {
		return secondRecipient;
	}
	public String getSecondRecipientError() {
		return secondRecipientError;
	}
	public String getThirdRecipient() {
		return thirdRecipient;
	}
	public String getThirdRecipientError() {
		return thirdRecipientError;
	}
	public void setFailedAttempts(int failedAttempts) {
		this.failedAttempts = failedAttempts;
	}
	public void setFirstRecipient(String firstRecipient) {
		this.firstRecipient = firstRecipient;
	}
	public void setFirstRecipientError(String firstRecipientError) {
		this.firstRecipientError = firstRecipientError;
	}
	public void setNumberOfRemainingRecipients(int numberOfRemainingRecipients) {
		this.numberOfRemainingRecipients = numberOfRemainingRecipients;
	}
	public void setSecondRecipient(String secondRecipient) {
		this.secondRecipient = secondRecipient;
	}
	public void setSecondRecipientError(String secondRecipientError) {
		this.secondRecipientError = secondRecipientError;
	}
	public void setThirdRecipient(String thirdRecipient) {
		this.thirdRecipient = thirdRecipient;
	}
	public void setThirdRecipientError(String thirdRecipientError) {
		this.thirdRecipientError = thirdRecipientError;
	}
}
