/*
 * Shows the FAQ screen backed by a KmmRedesignFaqViewModel, which sends links to openUri and flow
 * events to updateFlow.
 */
package gr.dorvovik.whatsup.faqs

import android.os.Bundle
import faq.FaqScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqFlow
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqViewModel

class FaqActivity : BaseComponentActivity<KmmRedesignFaqViewModel>() {

    private fun initViewModel() {
        val viewModel = KmmRedesignFaqViewModel()
        setKmmContent(KmmViewModel(viewModel)) {
            FaqScreen(this, ::updateFlow, { url -> openUri(url) })
        }
    }

    private fun updateFlow(flow: KmmRedesignFaqFlow) {
        // Only Close is acted on, by finishing the activity; every other flow event is ignored.
        when (flow) {
            is KmmRedesignFaqFlow.Close -> finish()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
