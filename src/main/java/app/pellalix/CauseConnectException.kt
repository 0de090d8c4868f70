package app.pellalix

import java.net.ConnectException

/**
 * Thrown when a client couldn't connect.
 */
class CauseConnectException(
    message: String,
    /**
     * The initial cause of the network exception.
     */
    override val cause: Throwable? = null
) : ConnectException(message)
