/*
 * Fields shared by the response types below: an error code, an error description, a UUID id and an
 * int status code, each with a plain getter and setter. The int reads 0 until it is set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.UUID;

public class BaseResponse {
	private String errorCode;
	private String errorDescription;
	private UUID id;
	private int statusCode;
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public String getErrorDescription() {
		return errorDescription;
	}
	
	public UUID getId() {
		return id;
	}
	
	public int getStatusCode() {
		return statusCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}
	
	public void setId(UUID id) {
		this.id = id;
	}
	
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
