package gr.valdato.kmmsharedmodule.logic.experiences.vipPass

import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel

/** What the VIP pass screen shows: the event's pass that the dashboard handed over. */
data class VipPassState(
    var passModel: EventPassModel? = null
)

/** Where the VIP pass screen sends the user. */
sealed class VipPassFlow {
    data object GoBack : VipPassFlow()
}

/** The VIP pass screen's user actions. */
interface VipPassIntents {
    fun onCloseClicked()
}
