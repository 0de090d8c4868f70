/*
 * Pairs a field name with its BSON value as one immutable element.
 */
package bson.core

import org.mongodb.kbson.BsonValue

public data class BsonElement internal constructor(
    public val name: String,
    public val value: BsonValue,
)
