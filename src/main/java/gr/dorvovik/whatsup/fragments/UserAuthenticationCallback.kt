/*
 * Handles the result of the user authentication request and clears the fragment's loading state on
 * either outcome. On success it saves the response through AppUtils and then calls the fragment's
 * onPhonePermissionDenied. On error it shows the custom error dialog with the error's own title
 * and message.
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.Utils.DialogUtils
import app.util3.AppUtils
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import java.lang.ref.WeakReference

/**
 * The activity is cast to BaseActivity before it reaches the base class, so any other activity
 * type arrives there as null.
 */
class UserAuthenticationCallback(private val fragment: HomeMainFragment, activity: FragmentActivity?) : ServiceCallback<GetUserAuthenticationWith3GResponse>(activity as? BaseActivity) {
    public override fun onSuccess(response: GetUserAuthenticationWith3GResponse){
        fragment.setLoading(false)
        AppUtils.saveAuthResponse(response)
        fragment.onPhonePermissionDenied()
    }

    public override fun onError(error: ErrorMessageAndTitleModel){
        fragment.setLoading(false)
        val lifecycleActivity = fragment.getLifecycleActivity()
        DialogUtils.showDialog(WeakReference(lifecycleActivity as? BaseActivity), R.layout.item_custom_error_dialog, -1, error.title,
                error.message, null, null)
    }
}
