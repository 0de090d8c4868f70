/*
 * Handles the authentication response for the home fragment: it hides progress and saves the
 * response, then refreshes account info on a WhatsUp plan, or else blanks the stored tokens and
 * calls forwardF3(false). Both failure overloads only hide progress and call forwardF3(false).
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import app.chat.util.UserInfoStore
import app.config.AppConfigStore
import app.util3.AppHelper
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse

class AuthResponseCallback(private val fragment: HomeMainFragment, activity: FragmentActivity?) :
    BaseResponseHandler<GetUserAuthenticationWith3GResponse>(activity as? DebugActivity) {

    override fun onResponse(result: GetUserAuthenticationWith3GResponse?) {
        fragment.setProgressVisible(false)
        AppUtils.saveAuthResponse(result)

        if (AppHelper.isWhatsUpPlan()) {
            fragment.refreshAccountInfo()
        } else {
            // Both token stores are blanked before forwarding.
            UserInfoStore.saveToken("")
            AppConfigStore.getInstance().authToken = ""
            fragment.forwardF3(false)
        }
    }

    override fun onFailure(error: ErrorMessageAndTitleModel) {
        fragment.setProgressVisible(false)
        fragment.forwardF3(false)
    }

    override fun onFailure(error: ErrorMessageAndTitleModel, errorCode: String) {
        fragment.setProgressVisible(false)
        fragment.forwardF3(false)
    }
}
