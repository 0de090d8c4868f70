/*
 * Dialog callback for left, right and middle buttons and for cancel.
 */
package app.listeners;

public interface TermsDialogCallback {

    void leftButtonPressed();
    void rightButtonPressed();
    void middleButtonPressed();
    void onCancel();
}
