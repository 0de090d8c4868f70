/*
 * Routes boolean flags through the shared module's optional communication interface; when it is
 * null, reads return false and writes do nothing.
 */
package app.resources

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

class SharedSettings {
    fun readFlag(key: String): Boolean {
        return ModuleEnvironment.communicationInterface?.getFlag(key) ?: false
    }

    fun writeFlag(key: String, value: Boolean) {
        ModuleEnvironment.communicationInterface?.putFlag(key, value)
    }
}
