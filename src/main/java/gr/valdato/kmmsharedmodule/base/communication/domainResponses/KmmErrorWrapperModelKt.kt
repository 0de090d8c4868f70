/*
 * Treats a Throwable as a connection error when it is a Ktor socket or connect timeout.
 */
@file:JvmName("KmmErrorWrapperModelKt")

package gr.valdato.kmmsharedmodule.base.communication.domainResponses

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException

fun Throwable.isConnectionError(): Boolean {
    return this is SocketTimeoutException || this is ConnectTimeoutException
}
