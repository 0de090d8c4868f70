/*
 * Returns a new random version 4 UUID on each call, formatted as a 36-character string.
 */
package gr.valdato.kmmsharedmodule.base

import java.util.UUID

class UuidGenerator {
    fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
