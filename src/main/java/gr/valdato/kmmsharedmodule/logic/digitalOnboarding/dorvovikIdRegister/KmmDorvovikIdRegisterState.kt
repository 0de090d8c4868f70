/*
 * Defines each state the register screen can receive as a subclass of one sealed class, so a when
 * over KmmDorvovikIdRegisterState can cover every case without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum

sealed class KmmDorvovikIdRegisterState {
    data class CleanState(val username: String) : KmmDorvovikIdRegisterState()

    data class NameFieldState(val nameState: KmmTextFieldStateEnum) : KmmDorvovikIdRegisterState()
    data class SurnameFieldState(val surnameState: KmmTextFieldStateEnum) : KmmDorvovikIdRegisterState()
    data class PasswordFieldState(val passwordState: KmmTextFieldStateEnum) : KmmDorvovikIdRegisterState()

    data class ValidatedFieldsState(val fieldsAreValid: Boolean) : KmmDorvovikIdRegisterState()

    data class LoadingState(val shouldShowLoader: Boolean) : KmmDorvovikIdRegisterState()

    /**
     * Only username is non-null, so a success can be reported without a token or password.
     */
    data class SuccessfulRegistrationState(
        val username: String,
        val token: String?,
        val password: String?
    ) : KmmDorvovikIdRegisterState()

    data class UnsuccessfulRegistrationState(val errorMessage: String) : KmmDorvovikIdRegisterState()

    /**
     * An object, not a data class, because closing carries no values.
     */
    object CloseState: KmmDorvovikIdRegisterState()

    data class ServiceErrorState(val errorModel: KmmErrorWrapperModel) : KmmDorvovikIdRegisterState()

}
