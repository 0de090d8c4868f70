/*
 * Sealed set of three outcomes, so a `when` over it is exhaustive: show an error, go back, or open
 * an event dashboard.
 */
package gr.valdato.kmmsharedmodule.logic.stories

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

sealed class KmmStoriesFlow {
    data class ShowError(var error: KmmErrorWrapperModel) : KmmStoriesFlow()
    data object GoBack : KmmStoriesFlow()
    data class GoToEventDashboard(var id: Int?) : KmmStoriesFlow()
}
