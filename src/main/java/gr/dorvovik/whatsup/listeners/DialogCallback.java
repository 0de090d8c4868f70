package gr.dorvovik.whatsup.listeners;

import app.listeners.CloseCallback;

/**
 * The screens' name for a one-button dialog's listener (OK or cancel).
 */
public interface DialogCallback extends CloseCallback {
}
