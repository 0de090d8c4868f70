package bson.core

/**
 * This exception represents an error that occurred during the serialization of a BSON document.
 */
public class BsonSerializationException(message: String, cause: Throwable? = null) : BsonException(message, cause) {
    /**
     * Prints only the cause's message, not the cause's own toString.
     */
    override fun toString(): String = "BsonSerializationException(message=$message, cause=${cause?.message})"
}
