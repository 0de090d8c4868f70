/*
 * Handles the reply to an interest request only by logging it. Failure and success each write one
 * error-level line and ignore their argument, and the base callback is built with null.
 */
package gr.dorvovik.whatsup.activities

import android.util.Log
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.services.domainmodels.GetContextualGetInterestResponse
import gr.dorvovik.whatsup.Services.ServiceCallback

internal class InterestCallback constructor() :
    ServiceCallback<GetContextualGetInterestResponse>(null) {
    override fun onFailure(model: ErrorMessageAndTitleModel?) {
        Log.e("Failure", "interest not done")
    }

    override fun onSuccess(response: GetContextualGetInterestResponse?) {
        Log.e("Successful", "interest done")
    }
}
