/*
 * Receives contacts grouped into nested lists on success, or an error message string on failure.
 */
package app.listeners;

import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.util.ArrayList;

public interface ContactsListener {

    void onContactsLoaded(ArrayList<ArrayList<PhoneContact>> sortedContacts);
    void onContactError(String error);


}
