/*
 * Gson wrapper for a "TSO_DATA" payload holding single attribute data; unlike the
 * multiple-attribute wrapper, data has no default and is null when absent.
 */
package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.apimodels.ApiRequestSingleData;

import com.google.gson.annotations.SerializedName;

public class ApiSingleAttributeResponse {
    @SerializedName("TSO_DATA")
    private ApiRequestSingleData data;

    public ApiRequestSingleData getData() {
        return data;
    }

    public void setData(ApiRequestSingleData data) {
        this.data = data;
    }
}
