/*
 * Wraps one ApiRequestMultipleData under the TSO_DATA key; the constructor prebuilds it, so
 * getData returns a body with its own header and empty attribute lists until setData replaces it.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiMultipleDorvovikOneAttributeResponse {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData data;

    public ApiMultipleDorvovikOneAttributeResponse(){
        this.data = new ApiRequestMultipleData();
    }

    public ApiRequestMultipleData getData() {
        return data;
    }

    public void setData(ApiRequestMultipleData data) {
        this.data = data;
    }

}
