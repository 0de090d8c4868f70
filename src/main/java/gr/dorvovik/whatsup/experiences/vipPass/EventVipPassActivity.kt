package gr.dorvovik.whatsup.experiences.vipPass

import android.os.Bundle

import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassFlow
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassViewModel

import vippass.EventVipPassScreen

/**
 * Activity to display the Vip Pass Screen view
 * @see EventVipPassScreen
 */
class EventVipPassActivity: BaseComponentActivity<VipPassViewModel>() {
    /**
     * Initialize the ViewModel as [VipPassViewModel]
     */
    private fun initViewModel() {
        // Inside the lambda the holder is the receiver, so the activity's updateFlow needs the
        // qualified this.
        setKmmContent(ViewModelHolder(VipPassViewModel())) {
            EventVipPassScreen(
                viewModel = this,
                updateEvent = this@EventVipPassActivity::updateFlow
            )
        }
    }

    /**
     * Update the different views, based on the given [VipPassFlow] flow.
     * - [VipPassFlow.GoBack]: [finish] the current screen
     * @param event the update flow from the [VipPassViewModel]
     */
    fun updateFlow(event: VipPassFlow) {
        // GoBack is the only case handled here; this screen reads its pass from the prefs written
        // by the dashboard.
        when (event) {
            is VipPassFlow.GoBack -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is built after super.onCreate, so its prefs must already be set when this
        // activity starts.
        initViewModel()
    }
}
