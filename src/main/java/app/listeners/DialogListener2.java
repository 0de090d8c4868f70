/*
 * Dialog callback for left button, right button or cancel events.
 */
package app.listeners;

public interface DialogListener2 {

    void leftButtonPressed();
    void rightButtonPressed();
    void onCancel();
}
