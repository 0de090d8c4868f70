package gr.valdato.kmmsharedmodule.base

/**
 * The exception argument may be null for messages without a cause.
 */
interface Logger {
    fun logError(tag: String, desc: String, e: Exception?)
    fun logWarning(tag: String, desc: String, e: Exception?)
}
