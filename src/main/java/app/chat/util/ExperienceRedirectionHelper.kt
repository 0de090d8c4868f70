/*
 * Looks up an experience by id on the main coroutine scope and, for third-party coupon
 * experiences, opens the coupon details screen from the caller's activity. determineRedirection
 * keeps the activity (weakly) and the props in singleton fields, and the later steps read them
 * back once the lookup finishes. A second call made before then replaces what the first one
 * launches with. Only DebugActivity and BaseComponentActivity hosts get a launch.
 */
package app.chat.util

import android.app.Activity
import android.content.Intent
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.coupons.ui.ThirdPartyCouponsDetailsActivity
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import java.lang.ref.WeakReference

object ExperienceRedirectionHelper : KoinComponent {

    /**
     * Held weakly so a pending lookup does not keep a finished activity alive; if it has been
     * collected, openThirdPartyCoupons returns without launching.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var props: ExperienceRedirectionHelperProps? = null

    private val activity: Activity? get() = activityRef?.get()
    private val experienceService by lazy { getKoin().get<ExperienceLocalService>() }

    @JvmStatic
    fun determineRedirection(passedActivity: Activity, passedProps: ExperienceRedirectionHelperProps?, requestCode: Int) {
        activityRef = WeakReference(passedActivity)
        props = passedProps

        // requestCode is used as the experience id; when no experience matches, nothing happens.
        MainScope().launch {
            experienceService.getExperienceById(requestCode)?.let { handleExperience(it) }
        }
    }

    private fun handleExperience(experience: KmmExperienceModel?) {
        // Matches on the enum's type value; a null experience or any other type is ignored.
        when(experience?.type) {
            KmmExperienceTypeEnum.THIRD_PARTY_COUPONS.type -> openThirdPartyCoupons(experience)
            else -> { /* NOOP */ }
        }
    }

    private fun openThirdPartyCoupons(thirdPartyDeal: KmmExperienceModel) {
        val intent = Intent(activity ?: return, ThirdPartyCouponsDetailsActivity::class.java)
        intent.putExtra("origin", props?.origin)
        // Only the history origin adds the isFromHistory flag, while the origin extra is put even
        // when it is null.
        if(props?.origin == CouponsMetricsOriginValuesEnum.HISTORY.value) {
            intent.putExtra("isFromHistory", true)
        }
        if(thirdPartyDeal.couponCampaignId != null) {
            intent.putExtra("couponCampaignId", thirdPartyDeal.couponCampaignId)
        }
        launchIntent(intent)
    }

    private fun launchIntent(intent: Intent) {
        when(val currentActivity = activity) {
            is DebugActivity -> {
                // With a resultCode the debug screen is started for a result under that code;
                // without one it is started plainly.
                props?.resultCode?.let { currentActivity.startActivityForResult(intent, it) }
                    ?: currentActivity.startActivity(intent)
            }
            is BaseComponentActivity<*> -> currentActivity.startIntentForResult(intent, props?.resultAction)
        }
    }
}
