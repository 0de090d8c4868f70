/*
 * Contract for logging errors and warnings with a tag, a description and an optional exception.
 */
package gr.valdato.kmmsharedmodule.base

interface Logger {
    fun logError(tag: String, description: String?, exception: Exception?)
    fun logWarning(tag: String, description: String?, exception: Exception?)
}
