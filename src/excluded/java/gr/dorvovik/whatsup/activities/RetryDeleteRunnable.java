/*
 * Resends the deletion of the callback's card through its activity, scheduled after a retryable
 * error.
 */
package gr.dorvovik.whatsup.activities;

class RetryDeleteRunnable implements Runnable {
    final DeleteCardCallback callback;

    RetryDeleteRunnable(DeleteCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.deleteCard(callback.cardModel);
    }
}
