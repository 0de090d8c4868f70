package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister

/**
 * Receives each state change as a single KmmDorvovikIdRegisterState value, so one update handler
 * covers every screen change.
 */
interface IKmmDorvovikIdRegisterViewModel {

    fun updateKmmDorvovikIdRegisterState(state: KmmDorvovikIdRegisterState)
}
