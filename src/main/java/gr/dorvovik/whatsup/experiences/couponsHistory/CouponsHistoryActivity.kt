/*
 * Hosts the coupons history screen: onCreate builds a CouponsHistoryViewModel, hands it to
 * TvCouponsHistoryScreen through setKmmContent, then reads the "origin" intent extra and logs an
 * opening event. The screen reports user actions as CouponsHistoryFlow events to updateFlow, which
 * closes the activity, copies a coupon code to the clipboard, or redirects to an experience.
 */
package gr.dorvovik.whatsup.experiences.couponsHistory

import android.os.Bundle
import android.util.Pair
import app.chat.util.ExperienceRedirectionHelper
import app.chat.util.ExperienceRedirectionHelperProps
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import coupon.TvCouponsHistoryScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.CouponsHistoryFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.CouponsHistoryViewModel

class CouponsHistoryActivity : BaseComponentActivity<CouponsHistoryViewModel>() {

    /**
     * Set from the "origin" intent extra in trackOpened; when the extra is absent it stays null
     * and the event logs an empty string.
     */
    private var origin: String? = null

    private fun copyCode(code: String) {
        AppUtils.copyToClipboard(this, code)
    }


    private fun goToDetails(experienceId: Int?){
        // A null id does nothing; otherwise the id goes out as requestCode, and the props always
        // carry the HISTORY origin value rather than this field.
        experienceId?.let {
            val props = ExperienceRedirectionHelperProps(origin = CouponsMetricsOriginValuesEnum.HISTORY.value)
            ExperienceRedirectionHelper.determineRedirection(
                passedActivity = this,
                passedProps = props,
                requestCode = it
            )
        }
    }

    private fun initViewModel() {
        val viewModel = CouponsHistoryViewModel()
        setKmmContent(KmmViewModel(viewModel)) {
            TvCouponsHistoryScreen(
                viewModel = this,
                callbacks = ::updateFlow
            )
        }
    }

    private fun trackOpened() {
        origin = intent.getStringExtra("origin")
        ConfigEventLogger.logEvent(
            "coupon_history_opened",
            Pair("origin", origin ?: "")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        trackOpened()
    }

    fun updateFlow(event: CouponsHistoryFlow) {
        if (event is CouponsHistoryFlow.GoBack) {
            finish()
        } else if (event is CouponsHistoryFlow.CopyCodeToClipboard) {
            copyCode(event.code)
        } else if (event is CouponsHistoryFlow.GoToDetails) {
            goToDetails(event.experienceId)
        }
    }
}
