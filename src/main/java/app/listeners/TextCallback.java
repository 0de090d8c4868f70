/*
 * Receives entered text and a separate confirmation signal.
 */
package app.listeners;

public interface TextCallback {

    void onTextEntered(String text);
    void onConfirm();
}
