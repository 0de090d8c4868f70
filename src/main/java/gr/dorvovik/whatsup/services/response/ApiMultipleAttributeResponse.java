/*
 * Gson wrapper for a "TSO_DATA" payload of several attributes. data starts as an empty instance,
 * so getData returns that object when the key is absent.
 */
package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import com.google.gson.annotations.SerializedName;

public class ApiMultipleAttributeResponse {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData data = new ApiRequestMultipleData();

    public ApiRequestMultipleData getData() {
        return data;
    }

    public void setData(ApiRequestMultipleData data) {
        this.data = data;
    }
}
