/*
 * Builds the body of an authentication call that sends no TOKEN and no PROCESS, only an optional
 * CLIENTID and the app language.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.AppConfig;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class UserAuthenticationFrom3GRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;


	public UserAuthenticationFrom3GRequest()
	{
		requestBody = new ApiRequestMultipleData();

		// CLIENTID is added only when the store's device id is non-null; LANGUAGE is always added.
		if (AppConfigStore.getInstance().getDeviceId() != null)
		{
			ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getDeviceId(), "CLIENTID");
			requestBody.getAttributes().getAttribute().add(attrModel1);
		}


		ApiAttributeModel attrModel2 = new ApiAttributeModel(AppConfig.getLanguage(), "LANGUAGE");
		requestBody.getAttributes().getAttribute().add(attrModel2);
	}


	public ApiRequestMultipleData getRequestBody()
	{
		return requestBody;
	}


	/**
	 * Replaces the whole body, discarding the attributes the constructor built.
	 */
	public void setRequestBody(ApiRequestMultipleData requestBody)
	{
		this.requestBody = requestBody;
	}
}
