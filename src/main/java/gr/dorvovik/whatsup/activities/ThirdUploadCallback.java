/*
 * Handles the result of uploadBackPart in the logged-out chain. On a true status it goes on to
 * uploadThirdPart when the activity holds both a third image and a third file name; otherwise it
 * ends with the success dialog. A false status or an onFailure call offers a retry of the back
 * upload, and an error shows the server message and finishes the screen through ThirdErrorOk.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class ThirdUploadCallback extends ResultCallback<StudentFormBaseResponse> {
    final int participantId;
    final StudentFormFilesActivity activity;

    ThirdUploadCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // Reads the message straight from the ErrorResponse.
        String errorMsg = error.getErrorMessage();
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new ThirdErrorOk(this));
    }


    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new ThirdRetryNegative(this));
    }


    @Override
    public void onSuccess(StudentFormBaseResponse studentformResult) {
        if (studentformResult != null) {
            if (studentformResult.isStatus()) {
                // thirdFileName is set only when hasDoubleTypePass is 1 or 2, so forms without the
                // second part end here.
                if (this.activity.thirdBase64 != null && this.activity.thirdFileName != null) {
                    // Progress stays on; a later callback hides it when the chain ends.
                    this.activity.uploadThirdPart(this.participantId);
                } else {
                    this.activity.hideProgress();
                    this.activity.showSuccessDialog();
                }
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new ThirdRetryPositive(this));
            }
        } else {
            this.activity.hideProgress();
            // A null body gets a dialog with no listener, so the screen stays open.
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);
        }
    }
}
