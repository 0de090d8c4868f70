/*
 * Builds the body of a RECURRINGUPDATERECURRING call. The constructor appends ten attributes in a
 * fixed order: TOKEN and PROCESS first, then the stored guid, a fixed service code, the asset and
 * the stored cid_token, and finally the caller's recurring token, date, type and amount.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.PreferencesHelper;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class RecurringUpdateRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;
	/**
	 * Transient: Gson skips it, so it appears in the JSON only as the PROCESS attribute.
	 */
	private transient String       process;

	/**
	 * Each String argument is copied into its attribute as given, with no null or format check.
	 * The parameter order (asset, token, date, amount, type) differs from the attribute order,
	 * where type comes before amount.
	 */
	public RecurringUpdateRequest(String asset, String recurringToken, String recurringDate, String amount, String recurringType)
	{
		requestBody = new ApiRequestMultipleData();
		process = "RECURRINGUPDATERECURRING";

		ApiAttributeModel attrModel1 = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
		requestBody.getAttributes().getAttribute().add(attrModel1);

		ApiAttributeModel attrModel2 = new ApiAttributeModel(process, "PROCESS");
		requestBody.getAttributes().getAttribute().add(attrModel2);

		ApiAttributeModel attrModel3 = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
		requestBody.getAttributes().getAttribute().add(attrModel3);

		// The service code is the constant "1853", the same one TopUpValidateRequest sends.
		ApiAttributeModel attrModel4 = new ApiAttributeModel("1853", "service");
		requestBody.getAttributes().getAttribute().add(attrModel4);

		ApiAttributeModel attrModel5 = new ApiAttributeModel(asset, "asset");
		requestBody.getAttributes().getAttribute().add(attrModel5);

		ApiAttributeModel attrModel6 = new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken"), "cid_token");
		requestBody.getAttributes().getAttribute().add(attrModel6);

		ApiAttributeModel attrModel7 = new ApiAttributeModel(recurringToken, "recurringToken");
		requestBody.getAttributes().getAttribute().add(attrModel7);

		ApiAttributeModel attrModel8 = new ApiAttributeModel(recurringDate, "recurringDate");
		requestBody.getAttributes().getAttribute().add(attrModel8);

		ApiAttributeModel attrModel9 = new ApiAttributeModel(recurringType, "recurringType");
		requestBody.getAttributes().getAttribute().add(attrModel9);

		ApiAttributeModel attrModel10 = new ApiAttributeModel(amount, "amount");
		requestBody.getAttributes().getAttribute().add(attrModel10);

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
