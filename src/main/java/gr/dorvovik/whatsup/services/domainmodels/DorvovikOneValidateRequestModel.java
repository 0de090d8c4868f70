/*
 * Request body that pairs a customer id with a list of serial numbers. The constructor and setter
 * store the caller's list reference itself, so the caller's later edits show through
 * getSerialNumbers.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class DorvovikOneValidateRequestModel{

	private String customerId;
	private ArrayList<String> serialNumbers;
	
	public DorvovikOneValidateRequestModel(String customerId, ArrayList<String> serialNumbers) {
		this.customerId = customerId;
		this.serialNumbers = serialNumbers;
	}
	
	public String getCustomerId() {
		return customerId;
	}
	
	public ArrayList<String> getSerialNumbers() {
		return serialNumbers;
	}
	
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	
	public void setSerialNumbers(ArrayList<String> serialNumbers) {
		this.serialNumbers = serialNumbers;
	}	
}
