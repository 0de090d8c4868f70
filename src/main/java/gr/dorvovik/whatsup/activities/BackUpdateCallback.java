/*
 * Handles the result of sendBackUpdate, the last step of the logged-in submission chain, which
 * posts the back image with getStudentFormFiles. Every outcome hides the progress first. A true
 * status ends the chain with the success dialog. A false status or an onFailure call offers a
 * retry of sendBackUpdate, and an error shows the server message and finishes the screen once it
 * is confirmed.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class BackUpdateCallback extends ResultCallback<StudentFormBaseResponse> {
    /**
     * Participant id returned by the form submission; the retry listeners reuse it to resend the
     * same image.
     */
    final int participantId;
    final StudentFormFilesActivity activity;

    BackUpdateCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // The message is read straight from the ErrorResponse, not through
        // ApiServiceCalls.getErrorMessage.
        String errorMsg = error.getErrorMessage();
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new BackUpdateErrorOk(this));
    }


    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new BackUpdateRetryNegative(this));
    }


    @Override
    public void onSuccess(StudentFormBaseResponse studentformResult) {
        if (studentformResult != null) {
            if (studentformResult.isStatus()) {
                this.activity.hideProgress();
                this.activity.showSuccessDialog();
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new BackUpdateRetryPositive(this));
            }
        } else {
            this.activity.hideProgress();
            // A null body gets a dialog with no listener, so the screen stays open and nothing is
            // retried.
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);
        }
    }
}
