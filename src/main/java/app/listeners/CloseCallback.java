/*
 * Callback pair reporting either an OK button press or a cancellation.
 */
package app.listeners;

public interface CloseCallback {

    void okButtonPressed();
    void onCancel();
}
