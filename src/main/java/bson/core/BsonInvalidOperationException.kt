package bson.core

/**
 * Exception for BSON types whose operation was invalid, meaning they threw an error when operated on such that it is
 * unrecoverable.
 */
public class BsonInvalidOperationException(message: String? = null, cause: Throwable? = null) :
    BsonException(message, cause) {
    /**
     * Omits the error code, because this type never passes one to the base class.
     */
    override fun toString(): String = "BsonInvalidOperationException(message=$message, cause=$cause)"
}
