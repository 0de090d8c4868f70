/*
 * Actions the view forwards to the What's new view model, which answers them by changing its
 * state.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmOnBoardingWhatsNewIntents : Destroyable {

    /**
     * Emits CloseState when the feature list is null or empty, otherwise ShowListState with that
     * list.
     */
    fun init()

    fun onCloseClicked()

    override fun onDestroy()
}
