/*
 * Gson wrapper for a "TSO_DATA" contacts payload. It starts with an empty ApiContactResponse, so
 * getData returns that object when the key is absent.
 */
package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.apimodels.ApiContactResponse;

import com.google.gson.annotations.SerializedName;

public class ApiSendContactsResponse {
    @SerializedName("TSO_DATA")
    private ApiContactResponse data = new ApiContactResponse();

    public ApiContactResponse getData() {
        return data;
    }

    public void setData(ApiContactResponse data) {
        this.data = data;
    }
}
