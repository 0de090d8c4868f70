/*
 * Handles a store dialog's buttons: right either requests products or subscribes via the activity,
 * while left and cancel do nothing.
 */
package gr.dorvovik.whatsup.activities

import app.listeners.DialogListener2
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest

class StoreActivationListener(
    private val model: WebServiceMethodModel,
    private val activity: BasicStorePackageDetailsActivity,
    private val request: InquireOnlineProductServiceRequest
) : DialogListener2 {
    override fun leftButtonPressed() {}

    override fun rightButtonPressed() {
        // Only provisionOnline exactly true requests products; false or null calls
        // subscribeWebServiceCall.
        if (model.provisionOnline == true) activity.requestProducts(
            request,
            false,
            true,
            false
        )
        else activity.subscribeWebServiceCall(model)
    }

    override fun onCancel() {
    }
}
