/*
 * Builds the JSON body for a REALTIMEPOSTEVENT call. The constructor fills one attribute list with
 * the auth token, the process name and the caller's event name, in that order, and the body is
 * then read through getRequestBody.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class RealTimePostEventRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient, so Gson leaves it out of the serialized JSON; callers read it through getProcess.
	 */
	private transient String       process;


	public RealTimePostEventRequest(String eventName)
	{
		requestBody = new ApiRequestMultipleData();
		process = "REALTIMEPOSTEVENT";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel(eventName, "EVENTNAME");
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
