package app.pellalix

import java.net.SocketTimeoutException

/**
 * Socket timeout exception that keeps the original cause of the failure.
 */
class CauseSocketTimeoutException(
    message: String,
    /**
     * The initial cause of the network exception.
     */
    override val cause: Throwable? = null
) : SocketTimeoutException(message)
