/*
 * Builds the body of a RECURRINGPAYMENTINFO call with no caller input. Every value comes from
 * AppConfigStore or stored preferences, is read once when the constructor runs, and is appended as
 * TOKEN, PROCESS, guid and cid_token.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.PreferencesHelper;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class RecurringPaymentInfoRequest
{
	/**
	 * Gson writes this object under the JSON key TSO_DATA; the transient process below is left
	 * out.
	 */
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	private transient String       process;

	public RecurringPaymentInfoRequest()
	{
		requestBody = new ApiRequestMultipleData();
		process = "RECURRINGPAYMENTINFO";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		// The store's getStatusMessage value goes out under the label guid.
		ApiAttributeModel attrModel3 = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		// The same preference key string is passed as both arguments to getStringPref.
		ApiAttributeModel attrModel4 = new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken"), "cid_token");
		requestBody.getAttributes().getAttribute().add(attrModel4);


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
