/*
 * Routes debug, error, info and warning messages to the logger from AddressInitiator and drops
 * them when it is null. Each call passes null for whichever of description or exception it lacks.
 */
package app.util

import addresssdk.AddressInitiator

object Logger {

    fun debug(tag: String, desc: String) {
        AddressInitiator.logger()?.logInfo(tag, desc, null)
    }

    fun error(tag: String, e: Exception) {
        AddressInitiator.logger()?.logError(tag, null, e)
    }

    // Reported through the logger's error channel.
    fun info(tag: String, desc: String) {
        AddressInitiator.logger()?.logError(tag, desc, null)
    }

    fun warn(tag: String, desc: String) {
        AddressInitiator.logger()?.logWarning(tag, desc, null)
    }
}
