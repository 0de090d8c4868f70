/*
 * Callback with a single action that takes no arguments.
 */
package app.listeners;

public interface ActionCallback {

    void execute();
}
