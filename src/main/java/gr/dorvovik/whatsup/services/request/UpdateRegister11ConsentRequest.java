/*
 * Builds an UPDATECUSTOMERGDPR call body that carries only one value, register11, under the label
 * REGISTER11, after TOKEN and PROCESS.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class UpdateRegister11ConsentRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient; skipped by Gson.
	 */
	private transient String       process;


	/**
	 * register11 is appended as given, without a null or format check.
	 */
	public UpdateRegister11ConsentRequest(String register11)
	{
		requestBody = new ApiRequestMultipleData();
		// The process name is the same as UpdateCustomerGdprRequest's; the two requests differ
		// only in which consent attributes follow PROCESS.
		process = "UPDATECUSTOMERGDPR";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel(register11, "REGISTER11");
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
