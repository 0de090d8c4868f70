/*
 * Single-method callback that delivers a string result.
 */
package app.listeners;

public interface StringListener {

    void onStringResult(String text);
}
