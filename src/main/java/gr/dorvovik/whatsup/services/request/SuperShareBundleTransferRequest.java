/*
 * Builds the body of a SUPERSHAREBUNDLETRANSFER call from two phone numbers and a caller value,
 * appended after TOKEN and PROCESS as MSISDN1, MSISDN2 and CALLER.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class SuperShareBundleTransferRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient, so only the PROCESS attribute carries it into the JSON.
	 */
	private transient String       process;


	/**
	 * Argument order maps straight to labels: msisdn1 becomes MSISDN1 and msisdn2 becomes MSISDN2,
	 * so swapping them at the call site swaps them in the request. No argument is checked.
	 */
	public SuperShareBundleTransferRequest(String msisdn1, String msisdn2, String caller)
	{
		requestBody = new ApiRequestMultipleData();
		process = "SUPERSHAREBUNDLETRANSFER";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel(msisdn1, "MSISDN1");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		ApiAttributeModel attrModel4 = new ApiAttributeModel(msisdn2, "MSISDN2");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		ApiAttributeModel attrModel5 = new ApiAttributeModel(caller, "CALLER");
		requestBody.getAttributes().getAttribute().add(attrModel5);

	}


	public String getProcess()
	{
		return process;
	}


	public ApiRequestMultipleData getRequestBody()
	{
		return requestBody;
	}
}
