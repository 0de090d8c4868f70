/*
 * Handles the result of uploadFrontPart, the first image upload of the logged-out chain that
 * follows getStudentFormDetailsFull2. On a true status it goes on to uploadBackPart when the
 * activity holds both a back image and a back file name; otherwise it ends with the success
 * dialog. A false status or an onFailure call offers a retry of the front upload, and an error
 * shows a message and finishes the screen.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class BackUploadCallback extends ResultCallback<StudentFormBaseResponse> {
    final int participantId;
    final StudentFormFilesActivity activity;

    BackUploadCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // The message comes from ApiServiceCalls.getErrorMessage rather than from the
        // ErrorResponse directly.
        String errorMsg = ApiServiceCalls.getErrorMessage(error);
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new BackErrorOk(this));
    }


    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new BackRetryNegative(this));
    }


    @Override
    public void onSuccess(StudentFormBaseResponse studentformResult) {
        if (studentformResult != null) {
            if (studentformResult.isStatus()) {
                // Both back fields must be non-null. When hasPassportOrIdentity is 2, backFileName
                // is never set, so the chain stops here.
                if (this.activity.backBase64 != null && this.activity.backFileName != null) {
                    // Progress stays on; a later callback in the chain hides it when the chain
                    // ends.
                    this.activity.uploadBackPart(this.participantId);
                } else {
                    this.activity.hideProgress();
                    this.activity.showSuccessDialog();
                }
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new BackRetryPositive(this));

            }
        } else {
            this.activity.hideProgress();
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);
        }
    }
}
