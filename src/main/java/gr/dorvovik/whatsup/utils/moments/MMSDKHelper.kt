package gr.dorvovik.whatsup.utils.moments

import android.content.Context
import app.config.AppConfigStore
import app.model.ServiceStatus
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager

/**
 * Moments SDK state of the user, as the consent screen reads it.
 */
class MMSDKHelper(
    private var context: Context? = null,
    private var cidManager: DorvovikIdManager
) {
    /** True once the user has a Moments profile (active or revoked); never joined is DOESNT_EXIST or unknown. */
    fun hasSDKConsent(): Boolean {
        val status = AppConfigStore.getInstance().mainOffers
        return status != null && status != ServiceStatus.DOESNT_EXIST
    }
}
