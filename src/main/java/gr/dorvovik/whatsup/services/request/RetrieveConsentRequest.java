/*
 * Builds the body of a RETRIEVECONSENT call, adding the auth token only when one is present and
 * always adding the process name.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class RetrieveConsentRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient, kept for getProcess and skipped by Gson.
	 */
	private transient String       process;

	public RetrieveConsentRequest()
	{
		requestBody = new ApiRequestMultipleData();
		process = "RETRIEVECONSENT";

		// When the store's token fails the isNotEmpty check, TOKEN is left out entirely, so the
		// list then holds PROCESS alone.
		if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()))
		{
			ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
			requestBody.getAttributes().getAttribute().add(attrModel1);
		}

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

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
