/*
 * Envelope for a single attribute model: a header, a result and an ApiSingleAttribute under
 * TSOattributes. The no-argument constructor leaves the attributes null, while the one-argument
 * constructor wraps the given model, so that is the one to use when the message must carry an
 * attribute.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiRequestSingleData {
    @SerializedName("TSOheader")
    private ApiRequestHeader header;
    @SerializedName("TSOresult")
    private ApiErrorModel errorModel;
    @SerializedName("TSOattributes")
    private ApiSingleAttribute attributes;

    public ApiRequestSingleData(){
        this.header = new ApiRequestHeader();
    }

    public ApiRequestSingleData(ApiAttributeModel attribute){
        this.header = new ApiRequestHeader();
        // The placeholder model made by ApiSingleAttribute's constructor is replaced on the next
        // line by the caller's model.
        this.attributes = new ApiSingleAttribute();
        this.attributes.setAttributes(attribute);
    }

    public ApiSingleAttribute getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public void setAttributes(ApiSingleAttribute attributes) {
        this.attributes = attributes;
    }

    public void setErrorModel(ApiErrorModel errorModel) {
        this.errorModel = errorModel;
    }

    public void setHeader(ApiRequestHeader header) {
        this.header = header;
    }
}
