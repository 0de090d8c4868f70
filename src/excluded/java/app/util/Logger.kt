package app.util

import core.AddressInitiator

/**
 * Every call is a no-op when no logger is available.
 */
object Logger {

    fun debug(tag: String, desc: String) {
        AddressInitiator.logger()?.debug(tag, desc, null)
    }

    fun error(tag: String, e: Exception) {
        AddressInitiator.logger()?.error(tag, null, e)
    }

    // Reported through the logger's error channel.
    fun info(tag: String, desc: String) {
        AddressInitiator.logger()?.error(tag, desc, null)
    }

    fun warn(tag: String, desc: String) {
        AddressInitiator.logger()?.warn(tag, desc, null)
    }
}
