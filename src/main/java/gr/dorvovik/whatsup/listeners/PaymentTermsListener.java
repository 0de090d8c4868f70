package gr.dorvovik.whatsup.listeners;

import app.listeners.TermsDialogCallback;

/**
 * The screens' name for the listener of the three-button terms dialog (accept, read, cancel).
 */
public interface PaymentTermsListener extends TermsDialogCallback {
}
