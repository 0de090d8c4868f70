package bson.core

/**
 * Base class for exceptions thrown by methods in this module.
 *
 * @property errorCode An optional error code associated with the exception, if applicable.
 */
public open class BsonException internal constructor(
    message: String? = null,
    cause: Throwable? = null,
    private val errorCode: Int? = null,
) : RuntimeException(message, cause) {
    /**
     * Prints errorCode, which is private and so otherwise not visible to callers.
     */
    override fun toString(): String =
        "BsonException(message=$message, cause=$cause, errorCode=$errorCode)"
}
