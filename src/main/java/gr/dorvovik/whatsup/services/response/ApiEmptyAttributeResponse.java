/*
 * Gson wrapper that reads the "TSO_DATA" object into an ApiEmptyAttribute; data stays null when
 * the key is absent.
 */
package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.apimodels.ApiEmptyAttribute;

import com.google.gson.annotations.SerializedName;

public class ApiEmptyAttributeResponse {
    @SerializedName("TSO_DATA")
    private ApiEmptyAttribute data;

    public ApiEmptyAttribute getData() {
        return data;
    }

    public void setData(ApiEmptyAttribute data) {
        this.data = data;
    }
}
