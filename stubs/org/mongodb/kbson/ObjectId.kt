// Stand-in for the BSON ObjectId of org.mongodb.kbson (shipped with Realm Kotlin): a 12-byte id, unique in this
// process, from the time in seconds, a random value and a counter, written as 24 hex digits.
package org.mongodb.kbson

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

class ObjectId {
    private val bytes: ByteArray = java.nio.ByteBuffer.allocate(12)
        .putInt((System.currentTimeMillis() / 1000).toInt())
        .put(RANDOM)
        .put((COUNTER.getAndIncrement() and 0xffffff).let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) })
        .array()

    override fun toString(): String = bytes.joinToString("") { "%02x".format(it) }

    override fun equals(other: Any?) = other is ObjectId && other.bytes.contentEquals(bytes)

    override fun hashCode() = bytes.contentHashCode()

    private companion object {
        val RANDOM = ByteArray(5).also { SecureRandom().nextBytes(it) }
        val COUNTER = AtomicInteger(SecureRandom().nextInt())
    }
}
