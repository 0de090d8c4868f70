/*
 * Names two error kinds, platformError and businessResponseError.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

enum class ErrorType {
    platformError,
    businessResponseError
}
