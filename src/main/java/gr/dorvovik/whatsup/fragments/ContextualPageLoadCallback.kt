/*
 * A ServiceCallback for the contextual page load response that passes the activity to its base
 * class. It ignores both outcomes, because its success and error handlers are empty.
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import gr.dorvovik.whatsup.services.domainmodels.GetContextualPageLoadResponse
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel

class ContextualPageLoadCallback(activity: FragmentActivity?) : ServiceCallback<GetContextualPageLoadResponse>(activity) {
    public override fun onSuccess(response: GetContextualPageLoadResponse){
    }

    public override fun onError(model: ErrorMessageAndTitleModel){
    }
}
