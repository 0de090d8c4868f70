/*
 * Builds VipPassViewModel directly, feeds it a pass through ViewModelPrefs, and records its flows
 * and view states. open subscribes, calls init, and idles the main looper so that init's posted
 * work has run before the assertions.
 */
package gr.valdato.kmmsharedmodule

import android.os.Looper
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassFlow
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassState
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The VIP pass screen's view model, built as EventVipPassActivity builds it, reads the pass that the event
 * dashboard stored (ExperienceEventsActivity.openVipPass) and leaves when there is none.
 */
@RunWith(RobolectricTestRunner::class)
class VipPassTest {
    private val flows = mutableListOf<VipPassFlow>()
    /**
     * Nullable because the view state can emit null.
     */
    private val states = mutableListOf<VipPassState?>()

    private fun open(): VipPassViewModel {
        val viewModel = VipPassViewModel()
        // Subscribed before init so the flows and states emitted during init are recorded.
        viewModel.flow.watchScope { flows.add(it) }
        viewModel.viewState.watchScope { states.add(it) }
        viewModel.init()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun thePassFromTheDashboardIsShownAndCloseLeaves() {
        // Stores a default EventPassModel where the view model reads its pass.
        ViewModelPrefs.saveVipPassPrefs(VipPassViewModel.Prefs(passModel = EventPassModel()))
        val viewModel = open()
        assertNotNull(states.last()?.passModel)
        // No flow is emitted while a pass is present.
        assertEquals(emptyList<VipPassFlow>(), flows)
        viewModel.onCloseClicked()
        // Lets the close click's emission run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(VipPassFlow.GoBack), flows)
    }

    @Test
    fun withoutAPassTheScreenLeaves() {
        // With null stored, init emits GoBack on its own, without any click.
        ViewModelPrefs.saveVipPassPrefs(null)
        open()
        assertEquals(listOf(VipPassFlow.GoBack), flows)
    }
}
