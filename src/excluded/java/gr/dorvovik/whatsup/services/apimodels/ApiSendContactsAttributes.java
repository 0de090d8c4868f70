package gr.dorvovik.whatsup.services.apimodels;

import si.c_2;

/**
 * Holds one ApiSendContactList, serialized under the list element.
 */
public class ApiSendContactsAttributes {

    public ApiSendContactList getAttributes() {
        return attributes;
    }

    public void setAttributes(ApiSendContactList attributes) {
        this.attributes = attributes;
    }

    @c_2("list")
    ApiSendContactList attributes;

    public ApiSendContactsAttributes(){
        this.attributes = new ApiSendContactList();
    }

}
