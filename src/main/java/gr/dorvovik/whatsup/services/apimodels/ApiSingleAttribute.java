/*
 * Holds one attribute model, written under the key attribute; the constructor gives it an empty
 * model, which ApiRequestSingleData replaces with the caller's model.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiSingleAttribute {

    @SerializedName("attribute")
    private ApiAttributeModel attributes;

    public ApiSingleAttribute(){
        this.attributes = new ApiAttributeModel();
    }

    public ApiAttributeModel getAttributes() {
        return attributes;
    }

    public void setAttributes(ApiAttributeModel attributes) {
        this.attributes = attributes;
    }
}
