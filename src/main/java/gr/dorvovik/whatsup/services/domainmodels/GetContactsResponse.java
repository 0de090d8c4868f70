/*
 * Adds a contacts list that starts empty rather than null, so the getter returns a non-null list
 * until it is set to null.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetContactsResponse extends BaseResponse {
    ArrayList<SendContactsModel> contacts= new ArrayList<>();

    public ArrayList<SendContactsModel> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<SendContactsModel> contacts) {
        this.contacts = contacts;
    }
}
