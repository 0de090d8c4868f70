/*
 * User actions the SIM selection screen forwards; init resets the selection and publishes the
 * starting state.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmSelectSimFlowIntents : Destroyable {
    fun init()
    fun onChoiceClicked(selectionFlow: SelectionFlowEnum)
    fun onViewMoreClicked()
    fun onContinueClicked()
    fun onCloseClicked()
}
