/*
 * Shows the five-digits main screen on a shared view model and routes its flow events to going
 * back, logging out, or opening the list activity. The list is started for a result. When the list
 * reports RESULT_OK, meaning it closed the whole five-digits flow, this activity finishes as well,
 * so both screens close together.
 */
package gr.dorvovik.whatsup.store.fiveDigits.main

import android.content.Intent
import android.os.Bundle
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.store.fiveDigits.list.FiveDigitsRedesignListActivity
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainFlow
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main.FiveDigitsMainViewModel
import store.fiveDigits.screen.FiveDigitsMainScreen

class FiveDigitsRedesignMainActivity : BaseComponentActivity<FiveDigitsMainViewModel>() {

    private fun initViewModel() {
        val vm = FiveDigitsMainViewModel()

        setKmmContent(BaseComponentActivity.KmmViewModel(vm)) {
            FiveDigitsMainScreen(viewModel = this,
                                 callbacks = this@FiveDigitsRedesignMainActivity::updateFlow)
        }
    }

    private fun openList() {
        val intent = Intent(this@FiveDigitsRedesignMainActivity, FiveDigitsRedesignListActivity::class.java)
        // Only RESULT_OK finishes this activity; any other result, such as going back from the
        // list, leaves the main screen open.
        startIntentForResult(intent = intent, onResult = {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        })
    }

    private fun redirectToLogin() {
        // RedirectToLogin is handled by calling AppUtils.logout with this activity as both of its
        // first two arguments.
        AppUtils.logout(this, this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view model is created on each onCreate, so nothing carries over across recreation
        // here.
        initViewModel()
    }

    private fun updateFlow(event: FiveDigitsMainFlow) {
        when (event) {
            is FiveDigitsMainFlow.GoBack -> finish()
            is FiveDigitsMainFlow.RedirectToLogin -> redirectToLogin()
            is FiveDigitsMainFlow.GoToListActivity -> openList()
        }
    }

}
