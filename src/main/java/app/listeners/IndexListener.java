/*
 * Receives a selected integer index or a request to reset the selection.
 */
package app.listeners;

public interface IndexListener {
    void onIndexSelected(int index);

    void onReset();
}
