/*
 * Gson model of a contacts message, with a header under TSOheader, a result under TSOresult and
 * the contact list under TSOattributes. The no-argument constructor prebuilds a header and an
 * attributes tree; Gson calls it when present, so keys missing from the JSON keep those defaults,
 * while the result stays null.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiContactResponse {

    public ApiSendContactsAttributes getAttributes() {
        return attributes;
    }

    public ApiErrorModel getErrorModel() {
        return errorModel;
    }

    public ApiRequestHeader getHeader() {
        return header;
    }

    public void setAttributes(ApiSendContactsAttributes attributes) {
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
    private ApiSendContactsAttributes attributes;

    public ApiContactResponse(){
        // Building a header draws a new random UUID and reads the stored user id or the HMS token,
        // so every instance does that work.
        this.header = new ApiRequestHeader();
        this.attributes = new ApiSendContactsAttributes();
    }
}
