/*
 * Builds the body of an UPDATECUSTOMERGDPR call carrying four consent values. After TOKEN and
 * PROCESS, each String argument is appended under its own upper-case label in parameter order:
 * PERSONALIZEDSERVICE, PERSONALIZEDADVERTISEMENT, PERSONALDATAPROCESSING, PROFILEPRESERVATION.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class UpdateCustomerGdprRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient: excluded from Gson output and returned by getProcess.
	 */
	private transient String       process;


	/**
	 * The values are passed through as strings with no check, so their format is whatever the
	 * caller supplies. UpdateRegister11ConsentRequest uses the same process name with a single
	 * REGISTER11 value instead.
	 */
	public UpdateCustomerGdprRequest(String personalizedService, String personalizedAdvertisement, String personalDataProcessing, String profilePreservation)
	{
		requestBody = new ApiRequestMultipleData();
		process = "UPDATECUSTOMERGDPR";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel(personalizedService, "PERSONALIZEDSERVICE");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		ApiAttributeModel attrModel4 = new ApiAttributeModel(personalizedAdvertisement, "PERSONALIZEDADVERTISEMENT");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		ApiAttributeModel attrModel5 = new ApiAttributeModel(personalDataProcessing, "PERSONALDATAPROCESSING");
		requestBody.getAttributes().getAttribute().add(attrModel5);

		ApiAttributeModel attrModel6 = new ApiAttributeModel(profilePreservation, "PROFILEPRESERVATION");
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
