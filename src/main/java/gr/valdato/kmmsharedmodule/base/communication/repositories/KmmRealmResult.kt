/*
 * Holds either data of type T or a KmmErrorWrapperModel, so a when over it must handle both
 * Success and Error.
 */
package gr.valdato.kmmsharedmodule.base.communication.repositories

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

sealed class KmmRealmResult<out T> {
    data class Success<out T>(val data: T) : KmmRealmResult<T>()
    data class Error<T>(val error: KmmErrorWrapperModel) : KmmRealmResult<T>()
}
