package gr.dorvovik.whatsup.models.Comparators;

import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.util.Comparator;

public class ContactsComparator implements Comparator<PhoneContact> {

    /**
     * Compares last names when both exist; otherwise it falls back to the other side's first name.
     * Contacts with neither name sort last, and two such contacts compare as equal.
     */
    @Override
    public int compare(PhoneContact first, PhoneContact second) {
        //LastName comparison
        if (first.getLastName() != null && second.getLastName() != null)
            return (first.getLastName().compareTo(second.getLastName()));
        else if (first.getLastName() != null && second.getLastName() == null) {
            // Only the second contact has no last name, so its first name is used; with no names
            // at all it sorts after the first contact.
            if (second.getFirstName() != null)
                return (first.getLastName().compareTo(second.getFirstName()));
            else
                return -1;
        } else if (first.getLastName() == null && second.getLastName() != null) {
            // Mirror case: the first contact lacks a last name, so its first name stands in; if it
            // has no names it sorts last.
            if (first.getFirstName() != null)
                return (first.getFirstName().compareTo(second.getLastName()));
            else
                return 1;
        } else if (first.getFirstName() != null && second.getFirstName() != null)
            return (first.getFirstName().compareTo(second.getFirstName()));
        else if (first.getFirstName() != null)
            return -1;
        else
            return second.getFirstName() != null ? 1 : 0;
    }
}
