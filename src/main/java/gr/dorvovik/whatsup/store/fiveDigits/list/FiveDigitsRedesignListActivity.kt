/*
 * Shows the five-digits list screen built on a shared view model and turns its flow events into
 * closing the activity. Closing the whole five-digits flow sets RESULT_OK first, so the main
 * activity that started this one finishes too.
 */
package gr.dorvovik.whatsup.store.fiveDigits.list

import android.os.Bundle
import app.fivedigits.ui.FiveDigitsListScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListFlow
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

class FiveDigitsRedesignListActivity : BaseComponentActivity<FiveDigitsListViewModel>() {

    /**
     * closeFlow true reports RESULT_OK before finishing; false leaves the result unset, which
     * Android delivers as RESULT_CANCELED.
     */
    private fun finishScreen(closeFlow: Boolean) {
        if (closeFlow) {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun initViewModel() {
        val vm = FiveDigitsListViewModel()

        setKmmContent(BaseComponentActivity.KmmViewModel(vm)) {
            FiveDigitsListScreen(viewModel = this,
                onFlow = this@FiveDigitsRedesignListActivity::updateFlow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }


    private fun updateFlow(event: FiveDigitsListFlow) {
        when (event) {
            is FiveDigitsListFlow.GoBack -> {
                // Plain back closes only this screen and keeps the caller open.
                finishScreen(false)
            }

            is FiveDigitsListFlow.CloseFiveDigitsFlow -> {
                finishScreen(true)
            }
        }
    }


}
