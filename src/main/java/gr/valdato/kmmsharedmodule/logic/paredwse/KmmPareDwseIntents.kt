/*
 * User actions for the pareDwse screen: choosing the options to take and give, activating the
 * package, resetting the choices and leaving.
 */
package gr.valdato.kmmsharedmodule.logic.paredwse

interface KmmPareDwseIntents {
    fun onUpdateOptionToTake(optionIndex: Int)
    fun onUpdateOptionToGive(optionIndex: Int)
    fun onPackageActivationClicked()
    fun onOptionsReset()
    fun onBackPressed()
    fun onDestroy()
}
