/*
 * Handles the result of sendFrontUpdate, the first image post of the logged-in chain that follows
 * getStudentFormDetails2. On a true status it goes on to sendBackUpdate when the activity holds
 * both a back image and a back file name; otherwise it ends with the success dialog. This path has
 * no step for the third and fourth images. A false status or an onFailure call offers a retry, and
 * an error shows a message and finishes the screen.
 */
package gr.dorvovik.whatsup.activities;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.Services.ResultCallback;
import gr.dorvovik.whatsup.Services.ErrorResponse;
import gr.dorvovik.whatsup.Utils.DialogUtils;

import java.lang.ref.WeakReference;

class FrontUploadCallback extends ResultCallback<StudentFormBaseResponse> {
    final int participantId;
    final StudentFormFilesActivity activity;

    FrontUploadCallback(StudentFormFilesActivity activity, int id) {
        this.activity = activity;
        this.participantId = id;
    }

    @Override
    public void onError(ErrorResponse error) {
        this.activity.hideProgress();
        // The message goes through ApiServiceCalls.getErrorMessage, as in BackUploadCallback.
        String errorMsg = ApiServiceCalls.getErrorMessage(error);
        DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), errorMsg, "OK", new FrontErrorOk(this));
    }

    @Override
    public void onFailure(String message) {
        this.activity.hideProgress();
        DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FrontRetryNegative(this));
    }

    @Override
    public void onSuccess(StudentFormBaseResponse studentformResult) {
        if (studentformResult != null) {
            if (studentformResult.isStatus()) {
                // Both back fields must be non-null. With hasPassportOrIdentity 2, backFileName
                // stays null, so the chain ends here.
                if (this.activity.backBase64 != null && this.activity.backFileName != null) {
                    // Progress stays on until BackUpdateCallback hides it.
                    this.activity.sendBackUpdate(this.participantId);
                } else {
                    this.activity.hideProgress();
                    this.activity.showSuccessDialog();
                }
            } else {
                this.activity.hideProgress();
                DialogUtils.showRetryDialog(new WeakReference<>(this.activity), -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "Ακύρωση", "Προσπάθησε ξανά", new FrontRetryPositive(this));

            }
        } else {
            this.activity.hideProgress();
            DialogUtils.showInfoDialog(new WeakReference<>(this.activity), -1, -1, this.activity.getString(R.string.failure_alert_title), this.activity.getString(R.string.failure_alert_message), "OK", null);
        }
    }
}
