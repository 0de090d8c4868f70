/*
 * Handle returned by watchScope; close stops the collection that call started.
 */
package gr.valdato.kmmsharedmodule.base

interface Subscription {
    fun close()
}
