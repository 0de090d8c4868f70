/*
 * Drives the retry dialog after a failed vault deletion: close or cancel finishes the activity,
 * and the right button deletes the same vault number again.
 */
package gr.dorvovik.whatsup.activities;

import app.listeners.DialogListener2;

class DeleteVaultDialogListener implements DialogListener2 {

    final DeleteVaultCallback callback;

    DeleteVaultDialogListener(DeleteVaultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void leftButtonPressed() {
        callback.activity.finish();
    }

    @Override
    public void onCancel() {
        callback.activity.finish();
    }

    @Override
    public void rightButtonPressed() {
        callback.activity.deleteVault(callback.vaultNumber);
    }
}
