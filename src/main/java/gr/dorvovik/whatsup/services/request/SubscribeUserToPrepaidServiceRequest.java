/*
 * Builds the body of a prepaid subscription call. TOKEN always comes first, then a PROCESS that
 * the caller may override, then the service name. Two optional attributes follow, OPTION and
 * TARIFFID, each appended only when its value is non-null.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class SubscribeUserToPrepaidServiceRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	private transient String       process;


	public SubscribeUserToPrepaidServiceRequest(String process, String serviceName, String option)
	{
		requestBody = new ApiRequestMultipleData();

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		// A process that passes isNotEmpty, for example "X", becomes both the field and the
		// PROCESS attribute. Otherwise both fall back to SUBSCRIBEUSERTOPREPAIDSERVICE, so
		// getProcess never returns a value the check rejected.
		if (StringUtils.isNotEmpty(process))
		{
			this.process = process;
			ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
			requestBody.getAttributes().getAttribute().add(attrModel2);
		}
		else
		{
			this.process = "SUBSCRIBEUSERTOPREPAIDSERVICE";
			ApiAttributeModel attrModel2 = new ApiAttributeModel("SUBSCRIBEUSERTOPREPAIDSERVICE", "PROCESS");
			requestBody.getAttributes().getAttribute().add(attrModel2);
		}

		ApiAttributeModel attrModel4 = new ApiAttributeModel(serviceName, "SERVICENAME");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		// Only null skips OPTION; an empty string is still sent.
		if (option != null)
		{
			ApiAttributeModel attrModel5 = new ApiAttributeModel(option, "OPTION");
			requestBody.getAttributes().getAttribute().add(attrModel5);
		}

		// TARIFFID takes the store's getPhonePlan2 value, which is read twice here.
		if (AppConfigStore.getInstance().getPhonePlan2() != null)
		{
			ApiAttributeModel attrModel6 = new ApiAttributeModel(AppConfigStore.getInstance().getPhonePlan2(), "TARIFFID");
			requestBody.getAttributes().getAttribute().add(attrModel6);
		}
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
