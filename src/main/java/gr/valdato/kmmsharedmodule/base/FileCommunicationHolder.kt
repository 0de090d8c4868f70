/*
 * Holds one process-wide TitleProvider, null until setCommunicationInterface is called; each later
 * call replaces it.
 */
package gr.valdato.kmmsharedmodule.base

object FileCommunicationHolder {
    var communicationInterface: TitleProvider? = null
        private set

    fun setCommunicationInterface(communicationInterface: TitleProvider) {
        this.communicationInterface = communicationInterface
    }
}
