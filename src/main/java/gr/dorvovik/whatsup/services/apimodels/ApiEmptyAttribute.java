/*
 * Same header-and-result envelope as the other TSO models, but with TSOattributes held as a plain
 * string, so that key maps to a JSON string rather than an object. Only the header is prebuilt;
 * the result and attributes stay null until set or read from JSON.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiEmptyAttribute {

    public String getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setErrorModel(ApiErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setHeader(ApiRequestHeader header) {
        this.header = header;
    }

    @SerializedName("TSOheader")
    private ApiRequestHeader header;
    @SerializedName("TSOresult")
    private ApiErrorModel errorModel;
    @SerializedName("TSOattributes")
    private String attributes;

    public ApiEmptyAttribute(){
        this.header = new ApiRequestHeader();
    }
}
