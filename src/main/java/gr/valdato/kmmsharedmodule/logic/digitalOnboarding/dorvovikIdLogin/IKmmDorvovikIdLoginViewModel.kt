/*
 * Callback a view implements to receive each new login state.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin

interface IKmmDorvovikIdLoginViewModel {

    fun updateKmmDorvovikIdLoginState(state: KmmDorvovikIdLoginState)
}
