/*
 * Wraps one ApiSendContactList under the list key, and ApiContactResponse holds it as its
 * TSOattributes; the constructor prebuilds it so the chain from response to list is non-null.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.google.gson.annotations.SerializedName;

public class ApiSendContactsAttributes {

    public ApiSendContactList getAttributes() {
        return attributes;
    }

    public void setAttributes(ApiSendContactList attributes) {
        this.attributes = attributes;
    }

    @SerializedName("list")
    ApiSendContactList attributes;

    public ApiSendContactsAttributes(){
        this.attributes = new ApiSendContactList();
    }

}
