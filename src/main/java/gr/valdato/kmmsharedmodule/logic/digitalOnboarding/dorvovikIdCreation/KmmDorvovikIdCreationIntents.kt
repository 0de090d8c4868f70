package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation

import gr.valdato.kmmsharedmodule.base.Destroyable

/**
 * User actions for the Dorvovik ID creation screen; being Destroyable, onDestroy is part of its
 * lifecycle contract.
 */
interface KmmDorvovikIdCreationIntents:Destroyable {
    fun init()
    override fun onDestroy()
    fun onCloseClicked()
    fun updateUsernameValue(value: String)
    fun onContinueButtonClicked()
    fun redirectToLogin()
}
