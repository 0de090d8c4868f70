/*
 * Receives each KmmAddonMainStates value meant for the screen through one update method.
 */
package gr.valdato.kmmsharedmodule.logic.addonService.addonMain

interface IKmmAddonMainViewModel {
    fun updateKmmAddonMainState(state: KmmAddonMainStates)
}
