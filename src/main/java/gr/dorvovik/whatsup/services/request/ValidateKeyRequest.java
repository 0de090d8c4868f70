/*
 * Builds a body that carries the store's getPhonePlan2 value as KEY, plus CLIENTID when a device
 * id exists. The body has no getter, so Gson reads the private TSO_DATA field directly.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ValidateKeyRequest
{
	@SerializedName("TSO_DATA")
	private ApiRequestMultipleData requestBody;


	public ValidateKeyRequest()
	{
		requestBody = new ApiRequestMultipleData();

		// KEY is added without the null check that guards CLIENTID.
		ApiAttributeModel keyModel = new ApiAttributeModel(AppConfigStore.getInstance().getPhonePlan2(), "KEY");
		requestBody.getAttributes().getAttribute().add(keyModel);

		if (AppConfigStore.getInstance().getDeviceId() != null)
		{
			ApiAttributeModel attrModel2 = new ApiAttributeModel(AppConfigStore.getInstance().getDeviceId(), "CLIENTID");
			requestBody.getAttributes().getAttribute().add(attrModel2);
		}
	}
}
