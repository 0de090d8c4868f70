/*
 * Delivers a string value or signals a cancellation.
 */
package app.listeners;

public interface ValueCallback2 {

    void onValueReceived(String value);
    void onCancel();
}
