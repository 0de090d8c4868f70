/*
 * Forwards log calls to ModuleEnvironment's logger interface, passing either an exception or a
 * description, never both; with no logger set, every call does nothing.
 */
package gr.valdato.kmmsharedmodule.utils

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

object AppLogger {

    fun logError(tag: String, e: Exception?) {
        ModuleEnvironment.loggerInterface?.logError(tag, description = null, exception = e)
    }

    fun logInfo(tag: String, desc: String) {
        ModuleEnvironment.loggerInterface?.logError(tag, description = desc, exception = null)
    }

    fun logWarning(tag: String, desc: String) {
        ModuleEnvironment.loggerInterface?.logWarning(tag, description = desc, exception = null)
    }

}
