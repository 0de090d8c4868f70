/*
 * Builds the body of a SUBSCRIBERACCOUNTINFO call for one phone number. TOKEN, PROCESS and the
 * caller's msisdn are appended in that order to the attribute list that Gson writes under
 * TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class SubscriberAccountInfoRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient; exposed through getProcess but not serialized by Gson.
	 */
	private transient String       process;


	public SubscriberAccountInfoRequest(String msisdn)
	{
		requestBody = new ApiRequestMultipleData();
		process = "SUBSCRIBERACCOUNTINFO";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		// The msisdn is copied unchanged; no null or format check is made here.
		ApiAttributeModel attrModel3 = new ApiAttributeModel(msisdn, "MSISDN");
		requestBody.getAttributes().getAttribute().add(attrModel3);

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
