/*
 * Holds one process-wide ErrorHandler, null until setCommunicationInterface is called; each later
 * call replaces it.
 */
package gr.valdato.kmmsharedmodule.base

object PushCommunicationHolder {
    var communicationInterface: ErrorHandler? = null
        private set

    fun setCommunicationInterface(communicationInterface: ErrorHandler) {
        this.communicationInterface = communicationInterface
    }
}
