/*
 * Wraps a SendContactsModel list over BaseResponse; the list starts empty, so getContacts is
 * non-null until setContacts is given null.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetSendContactsResponse extends BaseResponse {
    ArrayList<SendContactsModel> contacts = new ArrayList<>();

    public GetSendContactsResponse() {
    }

    public ArrayList<SendContactsModel> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<SendContactsModel> contacts) {
        this.contacts = contacts;
    }
}
