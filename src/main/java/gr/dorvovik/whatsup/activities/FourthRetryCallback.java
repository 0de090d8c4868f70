/*
 * Handles the result of uploadFourthPart, the last step of the logged-out upload chain, and hides
 * the progress on each outcome. A true status shows the success dialog. A false status or an
 * onFailure call offers a retry of the fourth upload through FourthDoneRetryPositive or
 * FourthDoneRetryNegative, and an error shows the server message and finishes the screen through
 * FourthDoneOk.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class FourthRetryCallback extends ResultCallback<StudentFormBaseResponse> {
    final int participantId;
    final StudentFormFilesActivity activity;

    FourthRetryCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // The text is read straight from the ErrorResponse, not through
        // ApiServiceCalls.getErrorMessage as BackUploadCallback does.
        String errorMsg = error.getErrorMessage();
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new FourthDoneOk(this));
    }

    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FourthDoneRetryNegative(this));
    }

    @Override
    public void onSuccess(StudentFormBaseResponse studentFormBaseResponse) {
        if (studentFormBaseResponse != null) {
            if (studentFormBaseResponse.isStatus()) {
                this.activity.hideProgress();
                // Reaching this branch means every image the form required has been accepted one
                // after another.
                this.activity.showSuccessDialog();
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FourthDoneRetryPositive(this));
            }
        } else {
            this.activity.hideProgress();
            // With a null body the dialog has no listener, so the screen stays open and nothing is
            // retried.
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);
        }
    }
}
