/*
 * Builds the body of a RECURRINGVALIDATERECURRING call for one asset. TOKEN, PROCESS, the fixed
 * service code "1853", the stored guid and the caller's asset are appended in that order.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class TopUpValidateRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient; read through getProcess and skipped by Gson.
	 */
	private transient String       process;

	/**
	 * The asset is copied in without a check.
	 */
	public TopUpValidateRequest(String asset)
	{
		requestBody = new ApiRequestMultipleData();
		process = "RECURRINGVALIDATERECURRING";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		// This is the same service constant as in RecurringUpdateRequest, but here it precedes
		// guid, whereas that class sends guid first.
		ApiAttributeModel attrModel3 = new ApiAttributeModel("1853", "service");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		// The store's getStatusMessage value is sent under the label guid.
		ApiAttributeModel attrModel4 = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		ApiAttributeModel attrModel5 = new ApiAttributeModel(asset, "asset");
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
