package gr.dorvovik.whatsup.listeners;

/**
 * The phone number chosen from a contact's numbers.
 */
public interface OnPhoneChosenListener {

    void onPhoneChosen(String path);
}
