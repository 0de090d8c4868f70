/*
 * Receives the states the SIM selection view model publishes.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection

interface IKmmSelectSimViewModel {
    fun updateSimSelectState(state: KmmSelectionFlowStates)
}
