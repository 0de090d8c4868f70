/*
 * Ktor ResponseException subtype that sessionDidExpire checks to tell an expired session from
 * other platform errors.
 */
package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class SessionExpiredException(
    response: HttpResponse,
    cachedResponseText: String
) : ResponseException(
    response,
    cachedResponseText
)
