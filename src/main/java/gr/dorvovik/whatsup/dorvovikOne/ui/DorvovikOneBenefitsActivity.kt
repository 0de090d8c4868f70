/*
 * Hosts the benefits screen. onCreate builds a fresh view model and passes it, with the screen
 * content, to setKmmContent. The screen reports flow events back through updateFlow and asks for
 * links to be opened through openUri.
 */
package gr.dorvovik.whatsup.dorvovikOne.ui

import android.os.Bundle
import app.ui.button.DorvovikOneBenefitsScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits.DorvovikOneBenefitsFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikOneBenefits.DorvovikOneBenefitsViewModel

@Suppress("TooManyFunctions")
class DorvovikOneBenefitsActivity :
        BaseComponentActivity<DorvovikOneBenefitsViewModel>() {

    private fun initViewModel() {
        val viewModel = DorvovikOneBenefitsViewModel()
        setKmmContent(BaseComponentActivity.KmmViewModel(viewModel)) {
            DorvovikOneBenefitsScreen(
                this,
                this@DorvovikOneBenefitsActivity::updateFlow,
                { url -> openUri(url) }
            )
        }
    }

    /**
     * GoBack closes the activity, and every other event is ignored here.
     */
    private fun updateFlow(event: DorvovikOneBenefitsFlow) {
        if (event == DorvovikOneBenefitsFlow.GoBack) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
