/*
 * Single-method callback invoked when an operation finishes.
 */
package app.listeners;

public interface FinishCallback {

    void onFinish();
}
