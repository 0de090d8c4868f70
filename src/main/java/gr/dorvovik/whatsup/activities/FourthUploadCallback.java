/*
 * Handles the result of uploadThirdPart in the logged-out chain. On a true status it goes on to
 * uploadFourthPart when the activity holds both a fourth image and a fourth file name; otherwise
 * it ends with the success dialog. A false status or an onFailure call offers a retry of the third
 * upload, and an error shows the message and finishes the screen through FourthErrorOk.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class FourthUploadCallback extends ResultCallback<StudentFormBaseResponse> {

    final int participantId;
    final StudentFormFilesActivity activity;

    FourthUploadCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // Reads the message straight from the ErrorResponse.
        String errorMsg = error.getErrorMessage();
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new FourthErrorOk(this));
    }


    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FourthRetryNegative(this));
    }


    @Override
    public void onSuccess(StudentFormBaseResponse studentformResult) {
        if (studentformResult != null) {
            if (studentformResult.isStatus()) {
                // fourthFileName is set only when hasDoubleTypePass is 2, so for any other form
                // the chain ends here.
                if (this.activity.fourthBase64 != null && this.activity.fourthFileName != null) {
                    // Progress stays on; FourthRetryCallback hides it on every outcome.
                    this.activity.uploadFourthPart(this.participantId);
                } else {
                    this.activity.hideProgress();
                    this.activity.showSuccessDialog();
                }
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FourthRetryPositive(this));
            }
        } else {
            this.activity.hideProgress();
            // A null body gets a dialog with no listener, so the screen stays open.
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);

        }
    }
}
