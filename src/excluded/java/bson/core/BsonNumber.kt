package bson.core

import org.mongodb.kbson.BsonValue

/**
 * Number values are subclasses of this class.
 */
public abstract class BsonNumber internal constructor(
    private val number: Number,
) : BsonValue() {
    /**
     * Returns this value as a [Double].
     * @return this value as a [Double].
     */
    public fun asDouble(): Double = number.toDouble()

    /**
     * Returns this value as a [Int].
     * @return this value as a [Int].
     */
    public fun asInt(): Int = number.toInt()

    /**
     * Returns this value as a [Long].
     * @return this value as a [Long].
     */
    public fun asLong(): Long = number.toLong()
}
