/*
 * Builds the body of a RECURRINGELIGIBILITYCHECK call. After TOKEN and PROCESS it appends a fixed
 * service of ReceiveTopUP, the recurrent flag, an optional day and the asset.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class TopUpEligibilityCheckRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	private transient String       process;

	/**
	 * The arguments and the store's token are read once, when the constructor runs.
	 */
	public TopUpEligibilityCheckRequest(boolean recurrent, String day, String asset)
	{
		requestBody = new ApiRequestMultipleData();
		process = "RECURRINGELIGIBILITYCHECK";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel("ReceiveTopUP", "service");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		// String.valueOf turns the boolean into "true" or "false".
		ApiAttributeModel attrModel4 = new ApiAttributeModel(String.valueOf(recurrent), "recurrent");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		// The day attribute is left out entirely when isNotEmpty rejects it, so asset then
		// directly follows recurrent.
		if (StringUtils.isNotEmpty(day))
		{
			ApiAttributeModel attrModel5 = new ApiAttributeModel(day, "day");
			requestBody.getAttributes().getAttribute().add(attrModel5);
		}

		// asset is always appended last, whether or not day was added.
		ApiAttributeModel attrModel6 = new ApiAttributeModel(asset, "asset");
		requestBody.getAttributes().getAttribute().add(attrModel6);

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
