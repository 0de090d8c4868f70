/*
 * Envelope that carries a header, a result, a single sublist under list and an attribute list
 * under TSOattributes. The constructor prebuilds the header and an empty ApiAttributeList, so
 * callers can add attributes at once; the sublist and result stay null, and Gson leaves them out
 * by default until they are set.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiRequestMultipleData  {
    @SerializedName("TSOheader")
    private ApiRequestHeader header;
    @SerializedName("TSOresult")
    private ApiErrorModel errorModel;

    @SerializedName("list")
    private ApiAttributeSublist sublist;

    @SerializedName("TSOattributes")
    private ApiAttributeList attributes;

    public ApiRequestMultipleData(){
        this.header = new ApiRequestHeader();
        this.attributes = new ApiAttributeList();
    }

    public ApiAttributeList getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public ApiAttributeSublist getSublist() {
        return sublist;
    }

    public void setAttributes(ApiAttributeList attributes) {
        this.attributes = attributes;
    }

    public void setErrorModel(ApiErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setHeader(ApiRequestHeader header) {
        this.header = header;
    }

    public void setSublist(ApiAttributeSublist sublist) {
        this.sublist = sublist;
    }
}
