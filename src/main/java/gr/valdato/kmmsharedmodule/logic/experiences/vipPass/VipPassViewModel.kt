package gr.valdato.kmmsharedmodule.logic.experiences.vipPass

import app.prefs3.ViewModelPrefs
import app.prefs3.PrefsClearable

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * The event's VIP pass: the dashboard stores the pass of the selected tab's section in the prefs
 * before it opens the screen; without one the screen leaves, as the event dashboard does without
 * its event.
 */
class VipPassViewModel(override val prefs: PrefsClearable? = null): BaseViewModel<PrefsClearable, VipPassState, VipPassFlow>(), VipPassIntents {

    @Serializable
    data class Prefs(var passModel: EventPassModel? = null): PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveVipPassPrefs(null)
        }
    }

    override fun init() {
        val passModel = ViewModelPrefs.loadVipPassPrefs()?.passModel
        updateState { VipPassState(passModel = passModel) }
        // Sent once the screen watches the flow, as the dashboard's view model leaves.
        if (passModel == null) {
            MainScope().launch(Dispatchers.Main) { updateFlow(VipPassFlow.GoBack) }
        }
    }

    override fun onCloseClicked() {
        updateFlow(VipPassFlow.GoBack)
    }
}
