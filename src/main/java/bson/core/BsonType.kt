package bson.core

/**
 * BSON type specification with the byte representation of each type.
 *
 * @property code The byte encoding of the type.
 */
public enum class BsonType(private val code: Byte) {
    /**
     * Hex literals are Int, so each needs toByte() to fit the Byte parameter.
     */
    END_OF_DOCUMENT(0x00.toByte()),
    DOUBLE(0x01.toByte()),
    STRING(0x02.toByte()),
    DOCUMENT(0x03.toByte()),
    ARRAY(0x04.toByte()),
    BINARY(0x05.toByte()),
    UNDEFINED(0x06.toByte()),
    OBJECT_ID(0x07.toByte()),
    BOOLEAN(0x08.toByte()),
    DATE_TIME(0x09.toByte()),
    NULL(0x0A.toByte()),
    REGULAR_EXPRESSION(0x0B.toByte()),
    DB_POINTER(0x0C.toByte()),
    JAVASCRIPT(0x0D.toByte()),
    SYMBOL(0x0E.toByte()),
    JAVASCRIPT_WITH_SCOPE(0x0F.toByte()),
    INT32(0x10.toByte()),
    TIMESTAMP(0x11.toByte()),
    INT64(0x12.toByte()),
    DECIMAL128(0x13.toByte()),
    /**
     * 0xFF becomes -1 as a signed Byte, the lowest code here; 0x7F below is Byte.MAX_VALUE.
     */
    MIN_KEY(0xFF.toByte()),
    MAX_KEY(0x7F.toByte()),
    ;
}
