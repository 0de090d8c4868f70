package gr.dorvovik.whatsup.listeners;

import app.listeners.DialogListener2;

/**
 * The screens' name for a two-button dialog's listener (left, right or cancel).
 */
public interface DialogButtonListener extends DialogListener2 {
}
