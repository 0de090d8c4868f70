/*
 * Handles the server's reply to the contact upload that HomeActivity.uploadPhoneContacts starts:
 * on success it hands the returned contacts to ContactsSaveTask, whose callback makes the activity
 * fetch contacts again.
 */
package gr.dorvovik.whatsup.activities

import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.Utils.ContactsSaveTask
import gr.dorvovik.whatsup.managers.SessionManager
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel

class ContactsSendCallback(private val activity: HomeActivity) :
    ServiceCallback<GetSendContactsResponse>(activity) {

    override fun onRequestError(errorModel: ErrorMessageAndTitleModel, message: String) {
        // Retry stays on only for a "NetworkError" failure; any other error message turns it off.
        SessionManager.getInstance().setContactsRetry(message == "NetworkError")
    }

    override fun onRequestSuccess(response: GetSendContactsResponse?) {
        ContactsSaveTask {
            refreshContactsAfterSave(activity)
        }.execute(*arrayOf(response?.contacts))
    }

    private fun refreshContactsAfterSave(activity: HomeActivity) {
        activity.refreshContacts()
    }
}
